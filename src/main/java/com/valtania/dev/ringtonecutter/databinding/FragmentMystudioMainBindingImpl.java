/*
 * Concrete binding for fragment_mystudio_main that wires four toolbar buttons to the current
 * FragmentMyStudio. Construction maps the view tree into an 11-slot array, passes the slots to the
 * base type, clears the mapping tags and requests a first pass. setListener stores the listener
 * and sets a dirty bit. executeBindings then takes and clears the bits under the lock, reuses or
 * creates one small handler object per button, points it at the listener and installs it. Each
 * handler class forwards a click to one FragmentMyStudio method.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtania.dev.ringtonecutter.R;

public class FragmentMystudioMainBindingImpl extends FragmentMystudioMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.relative_layout_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        // Slots 5 to 10 are found by id. Slots 0 to 4 are the root and the four buttons, found
        // through binding tags in the layout, which is why the array below has 11 entries.
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    // variables
    private OnClickListenerImpl mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickCrossAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMystudioMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMystudioMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order. For example, btCross takes slot
        // 3, ivBack slot 1, ivSearch slot 2, layoutRoot slot 0 and tvCancelSearch slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Only the five views mapped through binding tags, slots 0 to 4, have those tags cleared.
        this.btCross.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearch.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvCancelSearch.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means rebind everything. It replaces the all-ones initial value, so
                // a freshly constructed binding has exactly 0x2 pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio Listener) {
        // The field is written before the dirty bit, so the pass requested below reads the new
        // listener. Bit 0 (0x1) marks a listener change, notifyPropertyChanged(1) informs
        // observers, and requestRebind schedules executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The snapshot and clear happen under one lock. A setListener racing with this pass
            // either lands in the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio listener = mListener;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;
        OnClickListenerImpl3 androidViewViewOnClickListener3 = null;

        // Mask 0x3 covers both bits, so either a new listener (0x1) or a full invalidate (0x2)
        // rebuilds the handlers. For example, after construction and setListener(f) the flags are
        // 0x3, and all four handlers are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the four locals stay null, and the installs below then
                // clear the buttons' click listeners.
                if (listener != null) {
                    // read listener::onClickBack
                    androidViewViewOnClickListener = (((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickSearch
                    androidViewViewOnClickListener1 = (((mListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickSearchAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickCross
                    androidViewViewOnClickListener2 = (((mListenerOnClickCrossAndroidViewViewOnClickListener == null) ? (mListenerOnClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickCrossAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickCancelSearch
                    androidViewViewOnClickListener3 = (((mListenerOnClickCancelSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickCancelSearchAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btCross.setOnClickListener(androidViewViewOnClickListener2);
            this.ivBack.setOnClickListener(androidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(androidViewViewOnClickListener1);
            this.tvCancelSearch.setOnClickListener(androidViewViewOnClickListener3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target of this button's clicks. The object is kept and retargeted on each pass that
         * has a listener.
         */
        private com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value;
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value) {
            this.value = value;
            // A null target yields null, which the caller can hand to setOnClickListener to remove
            // the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to FragmentMyStudio.onClickBack. The other three classes
            // differ only in the method they call.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCross(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value;
        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
