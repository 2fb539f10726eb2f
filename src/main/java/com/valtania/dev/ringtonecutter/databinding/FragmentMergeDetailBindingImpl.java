/*
 * Wires a merge-detail screen's views to a FragmentMergeDetail listener so that three views
 * forward their clicks to it. The constructor collects the layout's views into an 11-slot array,
 * hands them to the parent's typed fields, and marks the binding dirty. setListener sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the
 * instance lock and, if either is set, attaches reusable click stubs to the back, add and merge
 * views. With a null listener those views get no click listener.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtania.dev.ringtonecutter.R;

public class FragmentMergeDetailBindingImpl extends FragmentMergeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array. Slots 4 to 10 are filled by looking
        // up these ids, and slots 0 to 3 hold the views mapBindings finds by itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_middle, 4);
        sViewsWithIds.put(R.id.guide_line_top, 5);
        sViewsWithIds.put(R.id.relative_layout_selected, 6);
        sViewsWithIds.put(R.id.tv_title_selected, 7);
        sViewsWithIds.put(R.id.bottom_sheet, 8);
        sViewsWithIds.put(R.id.rv_audio_selected, 9);
        sViewsWithIds.put(R.id.layout_container, 10);
    }
    // variables
    private OnClickListenerImpl mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickMergeAudioAndroidViewViewOnClickListener;

    public FragmentMergeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array as slots 0 to 10, so it must stay above the largest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMergeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // report. Each slot is cast to the type the parent expects, so a view that moves to
        // another slot or type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.btAdd.setTag(null);
        this.btMerge.setTag(null);
        this.ivBack.setTag(null);
        this.layoutRoot.setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        // Setting bit 0x2 guarantees a first executeBindings pass even if setListener is never
        // called. With no listener, that pass sets all three click listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Id 1 is the only variable accepted. The cast throws for any other type, and any other id
        // returns false without changing state.
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail Listener) {
        // The listener is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setListener that runs during this pass sets a
        // fresh bit and triggers another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;

        // Example: after setListener alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the views are
        // rebound. After invalidateAll, 0x2 & 0x3 = 2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each stub is created once per binding and then retargeted by setValue. When
                // listener is null, all three locals stay null.
                if (listener != null) {
                    // read listener::onClickBack
                    androidViewViewOnClickListener = (((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickMergeAudio
                    androidViewViewOnClickListener1 = (((mListenerOnClickMergeAudioAndroidViewViewOnClickListener == null) ? (mListenerOnClickMergeAudioAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickMergeAudioAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAdd
                    androidViewViewOnClickListener2 = (((mListenerOnClickAddAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickAddAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // This runs even when the locals are null, so clearing the listener also removes the
        // views' old click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btAdd.setOnClickListener(androidViewViewOnClickListener2);
            this.btMerge.setOnClickListener(androidViewViewOnClickListener1);
            this.ivBack.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail value;
        /**
         * Returns null for a null value, so a stub is attached to a view only while it holds a
         * non-null listener.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onClickMergeAudio.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickMergeAudio(arg0); 
        }
    }
    /**
     * Same pattern again, but it forwards to onClickAdd.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
