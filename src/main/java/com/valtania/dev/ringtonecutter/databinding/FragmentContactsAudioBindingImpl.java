/*
 * Wires a FragmentAudio instance to five click targets of fragment_contacts_audio. setListener
 * records the fragment and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a
 * rebind. executeBindings takes and clears the bits under the object's lock and, when either bit
 * is set, reuses or creates one small listener object per button, points it at the fragment and
 * installs it. Each listener object forwards its click to one fragment method, so a click reaches
 * the fragment that was current at the last binding pass.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class FragmentContactsAudioBindingImpl extends FragmentContactsAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions take slots 6 to 12; slots 0 to 5 are the root
        // and the five buttons, found through their binding tags, which gives the array size of
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.relative_layout_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.rv_audio, 10);
        sViewsWithIds.put(R.id.tv_no_audio, 11);
        sViewsWithIds.put(R.id.layout_footer, 12);
    }
    /**
     * Cached per binding so later passes reuse the same listener objects; each is created on the
     * first pass that sees a non-null fragment.
     */
    private OnClickListenerImpl mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickCrossAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickDoneAndroidViewViewOnClickListener;
    /**
     * All bits set at construction; the constructor's invalidateAll narrows it to 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactsAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentContactsAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]);
        // Clears the binding markers from the root and the five tagged buttons; setRootTag then
        // attaches this binding to the root for later lookup.
        this.layoutRoot.setTag(null);
        this.btCross.setTag(null);
        this.btDone.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearch.setTag(null);
        this.tvCancelSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind; it is assigned rather than or-ed, so a pending 0x1 is
            // dropped, which changes nothing because the 0x3 mask rebinds everything either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted and any other id returns false; a value that is not a
        // FragmentAudio fails the cast with ClassCastException.
        if (com.valtania.dev.ringtonecutter.BR.listener == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio Listener) {
        // The field is written before the lock is taken, so any pass that later reads bit 0x1
        // under the same lock also sees this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for BR.listener, then schedules a pass instead of running
        // one now; executePendingBindings applies it at once.
        notifyPropertyChanged(com.valtania.dev.ringtonecutter.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setListener racing with
            // this pass either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio listener = mListener;
        OnClickListenerImpl listenerOnClickBack = null;
        OnClickListenerImpl1 listenerOnClickSearch = null;
        OnClickListenerImpl2 listenerOnClickCross = null;
        OnClickListenerImpl3 listenerOnClickCancelSearch = null;
        OnClickListenerImpl4 listenerOnClickDone = null;

        // 0x3 covers both the listener bit and the full-rebind bit. Example: right after
        // construction flags are 0x2, so with a null listener all five views get a null click
        // listener; after setListener(fragment) flags are 0x1 and five handlers pointing at that
        // fragment are installed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                listenerOnClickBack = ((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickSearch = ((mListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickSearchAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickCross = ((mListenerOnClickCrossAndroidViewViewOnClickListener == null) ? (mListenerOnClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickCrossAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickCancelSearch = ((mListenerOnClickCancelSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickCancelSearchAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickDone = ((mListenerOnClickDoneAndroidViewViewOnClickListener == null) ? (mListenerOnClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickDoneAndroidViewViewOnClickListener).setValue(listener);
            }
        }
        // Runs even when listener is null, so clearing the fragment removes every click handler
        // rather than leaving the old ones active.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listenerOnClickBack);
            this.ivSearch.setOnClickListener(listenerOnClickSearch);
            this.btCross.setOnClickListener(listenerOnClickCross);
            this.tvCancelSearch.setOnClickListener(listenerOnClickCancelSearch);
            this.btDone.setOnClickListener(listenerOnClickDone);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value;
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener; a non-null value returns this same cached object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, because executeBindings only
            // installs it after setValue with a non-null fragment.
            this.value.onClickBack(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl; installed on ivSearch and routes the click to
     * onClickSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0);
        }
    }

    /**
     * Same pattern; installed on btCross and routes the click to onClickCross.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCross(arg0);
        }
    }

    /**
     * Same pattern; installed on tvCancelSearch and routes the click to onClickCancelSearch.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value;
        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSearch(arg0);
        }
    }

    /**
     * Same pattern; installed on btDone and routes the click to onClickDone.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value;
        public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDone(arg0);
        }
    }
}
