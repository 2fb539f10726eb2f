/*
 * Implements the merge-screen binding: it finds the layout's views once, then routes clicks on
 * five of them to the FragmentMerge listener. mDirtyFlags records pending work under the object's
 * own lock, with bit 0x1 set when setListener changes the listener and 0x2 when everything is
 * invalidated. requestRebind leads to executeBindings, which snapshots and clears the flags and,
 * if either bit was set, installs one reusable OnClickListenerImpl stub per view. Each stub
 * forwards its click to one FragmentMerge method, and a null listener leaves all five views with
 * null handlers.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtania.dev.ringtonecutter.R;

public class FragmentMergeBindingImpl extends FragmentMergeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are absent because
        // those six views are found by their binding tag instead; 19 slots in total are passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_middle, 6);
        sViewsWithIds.put(R.id.guide_line_top, 7);
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.relative_layout_search, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.rv_audio, 12);
        sViewsWithIds.put(R.id.tv_no_audio, 13);
        sViewsWithIds.put(R.id.bottom_sheet, 14);
        sViewsWithIds.put(R.id.view_drag, 15);
        sViewsWithIds.put(R.id.tv_msg_count_item, 16);
        sViewsWithIds.put(R.id.group, 17);
        sViewsWithIds.put(R.id.rv_audio_selected, 18);
    }
    // click listeners, created once and reused on every rebind
    private OnClickListenerImpl mListenerOnClickCrossAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 19 views indexed by slot; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must line up with sViewsWithIds and the tagged slots: R.id.bottom_sheet maps to
        // 14, so bindings[14] is passed as bottomSheet.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // These are the views in slots 0 to 5, which mapBindings located by tag; their tags are
        // cleared once they are mapped.
        this.btCross.setTag(null);
        this.btNext.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearch.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvCancelSearch.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs the click wiring even if no listener
        // has been set yet, in which case all five views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; that is harmless because
                // 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, i.e. between a change and the executeBindings pass
            // that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled and the value is cast to FragmentMerge, so a value of
        // another type throws ClassCastException; any other id returns false and leaves state
        // untouched.
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit under the same lock executeBindings uses, so a change made
            // while bindings run is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 1, the same id setVariable accepts, before asking for
        // a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; anything dirtied after this sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five handlers are built from the same listener even if setListener runs
        // meanwhile.
        com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge listener = mListener;
        android.view.View.OnClickListener listenerOnClickNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickCrossAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickCancelSearchAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the listener bit and the invalidate bit. Example: after
        // construction the flags are 0x2, and a following setListener ORs in 0x1 to give 0x3;
        // either value passes, so the five handlers are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each stub is created on first use and reused afterwards, with setValue pointing
                // it at the current listener; when listener is null this block is skipped and the
                // locals stay null.
                if (listener != null) {
                    // read listener::onClickCross
                    listenerOnClickCrossAndroidViewViewOnClickListener = (((mListenerOnClickCrossAndroidViewViewOnClickListener == null) ? (mListenerOnClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCrossAndroidViewViewOnClickListener).setValue(listener));
                    // read listener.onClickSearch
                    listenerOnClickSearchAndroidViewViewOnClickListener = (((mListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickSearchAndroidViewViewOnClickListener).setValue(listener));
                    // read listener.onClickNext
                    listenerOnClickNextAndroidViewViewOnClickListener = (((mListenerOnClickNextAndroidViewViewOnClickListener == null) ? (mListenerOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickNextAndroidViewViewOnClickListener).setValue(listener));
                    // read listener.onClickBack
                    listenerOnClickBackAndroidViewViewOnClickListener = (((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener));
                    // read listener.onClickCancelSearch
                    listenerOnClickCancelSearchAndroidViewViewOnClickListener = (((mListenerOnClickCancelSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickCancelSearchAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit was set, so a null listener removes the handlers from all
            // five views instead of leaving the earlier ones in place.
            this.btCross.setOnClickListener(listenerOnClickCrossAndroidViewViewOnClickListener);
            this.btNext.setOnClickListener(listenerOnClickNextAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(listenerOnClickBackAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(listenerOnClickSearchAndroidViewViewOnClickListener);
            this.tvCancelSearch.setOnClickListener(listenerOnClickCancelSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value;
        /**
         * Returns null for a null value, so the caller's setOnClickListener clears the handler
         * instead of installing a stub whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to FragmentMerge.onClickCross; this stub is installed on
            // btCross.
            this.value.onClickCross(arg0);
        }
    }
    /**
     * Installed on ivSearch; forwards to onClickSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0);
        }
    }
    /**
     * Installed on btNext; forwards to onClickNext.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }
    /**
     * Installed on ivBack; forwards to onClickBack.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value;
        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Installed on tvCancelSearch; forwards to onClickCancelSearch.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value;
        public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSearch(arg0);
        }
    }
}
