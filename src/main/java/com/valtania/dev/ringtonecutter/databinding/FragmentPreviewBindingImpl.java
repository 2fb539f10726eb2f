/*
 * Concrete binding for fragment_preview that connects five buttons to a FragmentPreview listener.
 * The constructor maps the view tree into 16 slots, hands them to the base type in its parameter
 * order, clears the binding tags of the tag-mapped views and requests the first pass. setListener
 * stores the listener and sets a dirty bit. executeBindings takes and clears the bits under the
 * lock, retargets one cached click handler per button at the listener and installs it. Each
 * handler class forwards a click to one FragmentPreview method.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 15. Slots 0 to 5 are the root and the five clickable buttons,
        // reached through binding tags, so the array below has 16 entries.
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.layout_progress, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.tv_percent, 11);
        sViewsWithIds.put(R.id.layout_player, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.tv_current, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
    }
    /**
     * Cached per button and reused across passes, so a new listener only retargets them instead of
     * creating new objects.
     */
    private OnClickListenerImpl mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickSetAsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickDeleteAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots. btDelete is slot 5, btSetAs slot 3,
        // btShare slot 4, ivBack slot 1, ivPlay slot 2 and layoutRoot slot 0, and the id-mapped
        // views follow.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.SeekBar) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]);
        // These six are the tag-mapped views. Clearing their tags removes the markers mapBindings
        // used, before setRootTag records this binding on the root.
        this.layoutRoot.setTag(null);
        this.btDelete.setTag(null);
        this.btSetAs.setTag(null);
        this.btShare.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. 0x1 is reserved for a listener change.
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
        // Matched against BR.listener. Any other id returns false, and nothing is stored.
        if (com.valtania.dev.ringtonecutter.BR.listener == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview Listener) {
        // The field is written first and then bit 0x1 is set under the lock, so the pass requested
        // at the end reads the new value. notifyPropertyChanged informs observers of the listener
        // property.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and clearing the flags under one lock means a concurrent setListener either falls
        // into this snapshot or leaves 0x1 for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview listener = mListener;
        OnClickListenerImpl listenerOnClickBack = null;
        OnClickListenerImpl1 listenerOnClickPlay = null;
        OnClickListenerImpl2 listenerOnClickSetAs = null;
        OnClickListenerImpl3 listenerOnClickShare = null;
        OnClickListenerImpl4 listenerOnClickDelete = null;

        // Either bit in 0x3 triggers a rebuild. After construction plus setListener(p) the
        // snapshot is 0x3, and all five handlers are retargeted at p.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no listener the five locals stay null, so the installs below remove any click
            // handler a previous listener left on the buttons.
            if (listener != null) {
                listenerOnClickBack = ((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickPlay = ((mListenerOnClickPlayAndroidViewViewOnClickListener == null) ? (mListenerOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickPlayAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickSetAs = ((mListenerOnClickSetAsAndroidViewViewOnClickListener == null) ? (mListenerOnClickSetAsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickSetAsAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickShare = ((mListenerOnClickShareAndroidViewViewOnClickListener == null) ? (mListenerOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickShareAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickDelete = ((mListenerOnClickDeleteAndroidViewViewOnClickListener == null) ? (mListenerOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickDeleteAndroidViewViewOnClickListener).setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither bit is set, this block is skipped and the buttons keep the handlers
            // from the last pass.
            this.ivBack.setOnClickListener(listenerOnClickBack);
            this.ivPlay.setOnClickListener(listenerOnClickPlay);
            this.btSetAs.setOnClickListener(listenerOnClickSetAs);
            this.btShare.setOnClickListener(listenerOnClickShare);
            this.btDelete.setOnClickListener(listenerOnClickDelete);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Current target of the clicks. It is overwritten on each pass that has a non-null
         * listener.
         */
        private com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value;
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value) {
            this.value = value;
            // A null target yields null, which the caller can hand to setOnClickListener to remove
            // the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to FragmentPreview.onClickBack. Impl1 to Impl4 forward the
            // same way to onClickPlay, onClickSetAs, onClickShare and onClickDelete.
            this.value.onClickBack(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlay(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetAs(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value;
        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value;
        public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDelete(arg0);
        }
    }
}
