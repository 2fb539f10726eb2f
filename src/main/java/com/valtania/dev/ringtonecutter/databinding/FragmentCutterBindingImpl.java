/*
 * Binds the cutter-screen layout to a FragmentCutter listener, wiring four clickable views to its
 * onClickCross, onClickBack, onClickSearch and onClickCancelSearch. The constructor maps the
 * layout into 13 slots, passes them to FragmentCutterBinding and requests a full rebind.
 * setListener stores the listener and sets bit 0x1. executeBindings snapshots and clears the flags
 * under the object lock, then attaches cached wrappers, or nulls when no listener is set.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class FragmentCutterBindingImpl extends FragmentCutterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ID-only views take slots 5 to 12, while slots 0 to 4 hold the root and the four
        // clickable views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_middle, 5);
        sViewsWithIds.put(R.id.guide_line_top, 6);
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.relative_layout_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.rv_audio, 11);
        sViewsWithIds.put(R.id.tv_no_audio, 12);
    }
    /**
     * These wrappers are created lazily and then reused, so only their target changes between
     * rebinds.
     */
    private OnClickListenerImpl mListenerOnClickCrossAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentCutterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCutterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed last as tvTitle, after slot 12 as tvNoAudio, because the order follows
        // the superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[3],
                (android.widget.EditText) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[5],
                (android.view.View) bindings[6], (android.widget.ImageButton) bindings[1],
                (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.ImageButton) bindings[4],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[8]);
        // Only the five views from slots 0 to 4 have their tags reset.
        this.btCross.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearch.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvCancelSearch.setTag(null);
        setRootTag(root);
        // The flags move from -1 to 0x2, so the first pass runs and leaves all four click
        // listeners null until a listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags; the 0x3 mask in executeBindings still covers any
            // earlier listener bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding stays pending while any bit remains set, and only executeBindings zeroes the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted and cast to FragmentCutter, so a non-null object of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * After construction the flags are 0x2, so this call makes them 0x3. A second call before the
     * pass leaves them at 0x3.
     */
    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to registered callbacks, then schedules the pass that rebinds
        // the click listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observed fields exist, because zero local fields were given to the superclass, so nothing
     * here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and zeroing the flags under the lock lets a setListener call during this pass
     * set a new bit for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;
        OnClickListenerImpl3 androidViewViewOnClickListener3 = null;
        com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter listener = mListener;

        // Either dirty bit leads here, and the wrappers are updated only for a non-null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                androidViewViewOnClickListener = (mListenerOnClickCrossAndroidViewViewOnClickListener == null) ? (mListenerOnClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCrossAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(listener);
                androidViewViewOnClickListener1 = (mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickBackAndroidViewViewOnClickListener;
                androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(listener);
                androidViewViewOnClickListener2 = (mListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickSearchAndroidViewViewOnClickListener;
                androidViewViewOnClickListener2 = androidViewViewOnClickListener2.setValue(listener);
                androidViewViewOnClickListener3 = (mListenerOnClickCancelSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
                androidViewViewOnClickListener3 = androidViewViewOnClickListener3.setValue(listener);
            }
        }
        // With a null listener all four locals stay null, which removes earlier click handlers
        // from the views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btCross.setOnClickListener(androidViewViewOnClickListener);
            this.ivBack.setOnClickListener(androidViewViewOnClickListener1);
            this.ivSearch.setOnClickListener(androidViewViewOnClickListener2);
            this.tvCancelSearch.setOnClickListener(androidViewViewOnClickListener3);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the fragment that receives clicks; it is replaced on every rebind.
         */
        private com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value;

        /**
         * Returns null for a null target, otherwise this cached wrapper.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCross(arg0);
        }
    }

    /**
     * Forwards clicks to onClickBack. OnClickListenerImpl2 and OnClickListenerImpl3 forward to
     * onClickSearch and onClickCancelSearch in the same way.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value;

        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value;

        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value;

        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSearch(arg0);
        }
    }
}
