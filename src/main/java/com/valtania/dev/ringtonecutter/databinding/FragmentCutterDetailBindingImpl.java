/*
 * Wires the cutter detail layout into the binding and routes ten click events to the
 * FragmentCutterDetail listener. The constructor lets mapBindings fill a 28-slot array and hands
 * those views to the base class. Slot 0 is the root and slots 1 to 10 are the clickable views;
 * slots 11 to 27 are found by id through sViewsWithIds. It then calls invalidateAll. Changing the
 * listener sets a dirty bit and requests a rebind. executeBindings takes and clears the dirty bits
 * under a lock, then attaches cached forwarding listeners, or null ones when no listener is set.
 * Dirty bit 0x1 means listener changed and 0x4 means rebind everything.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutterDetail;
import com.valtania.dev.ringtonecutter.viewmodel.CutViewModel;

public class FragmentCutterDetailBindingImpl extends FragmentCutterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; the slot numbers must match
        // the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_top, 11);
        sViewsWithIds.put(R.id.guide_line_middle, 12);
        sViewsWithIds.put(R.id.guide_line_bottom, 13);
        sViewsWithIds.put(R.id.guide_line_footer, 14);
        sViewsWithIds.put(R.id.view_line_top, 15);
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_duration, 18);
        sViewsWithIds.put(R.id.wave_view, 19);
        sViewsWithIds.put(R.id.iv_tutorial_cut, 20);
        sViewsWithIds.put(R.id.tv_start_time, 21);
        sViewsWithIds.put(R.id.tv_end_time, 22);
        sViewsWithIds.put(R.id.layout_footer, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.tv_progress, 25);
        sViewsWithIds.put(R.id.guide_line, 26);
        sViewsWithIds.put(R.id.loading, 27);
    }
    /**
     * One cached forwarding listener per clickable view, created on first use in executeBindings
     * and reused on later passes, so a rebind only retargets them with setValue instead of
     * allocating new objects.
     */
    private OnClickListenerImpl7 mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mListenerOnClickCutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mListenerOnClickEndMinusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickEndPlusAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mListenerOnClickForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mListenerOnClickPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickRewindAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickStartMinusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickStartPlusAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mListenerOnClickTutorialAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCutterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array; slots 0 to 27 are all read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCutterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (com.dalvoza.audiowave.AudioWaveView) bindings[19]
            );
        // Clears the tags the layout placed on the root and the ten clickable views, which
        // mapBindings used to locate them; the views found by id need no clearing.
        this.btCut.setTag(null);
        this.flTutorial.setTag(null);
        this.ivBack.setTag(null);
        this.ivEndMinus.setTag(null);
        this.ivEndPlus.setTag(null);
        this.ivForward.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStartMinus.setTag(null);
        this.ivStartPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.rewind.setTag(null);
        // Records this binding on the root, so a later lookup or bind on the same view tree finds
        // this instance.
        setRootTag(root);
        // Forces a first binding pass even if setListener is never called, so the click handlers
        // are set, to null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies every dirty check
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidateAll or setListener until executeBindings clears the flags.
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
        // Id 1 is the listener and id 2 the view model. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setListener((FragmentCutterDetail) variable);
        }
        else if (2 == variableId) {
            setViewModel((CutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable FragmentCutterDetail Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is the listener bit checked, together with 0x4, by the 0x5 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property observers that variable 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CutViewModel ViewModel) {
        // Only stores the reference that getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields; the constructor passes a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setListener arriving
            // during this pass sets a fresh bit and schedules another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the listener once keeps all ten handlers bound to the same instance within this
        // pass.
        FragmentCutterDetail listener = mListener;
        OnClickListenerImpl listenerOnClickCut = null;
        OnClickListenerImpl1 listenerOnClickEndPlus = null;
        OnClickListenerImpl2 listenerOnClickStartPlus = null;
        OnClickListenerImpl3 listenerOnClickStartMinus = null;
        OnClickListenerImpl4 listenerOnClickRewind = null;
        OnClickListenerImpl5 listenerOnClickEndMinus = null;
        OnClickListenerImpl6 listenerOnClickTutorial = null;
        OnClickListenerImpl7 listenerOnClickBack = null;
        OnClickListenerImpl8 listenerOnClickForward = null;
        OnClickListenerImpl9 listenerOnClickPlay = null;

        // 0x5 combines 0x1 and 0x4. For example, after construction and a setListener the flags
        // are 0x4 | 0x1 = 0x5, and a later setListener alone gives 0x1; both are nonzero under the
        // mask and rebind the handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            // cached click handlers are only (re)bound while a listener is set
            if (listener != null) {
                // Each cached listener is created only if it is null, then retargeted with
                // setValue, which returns the same object because listener is non-null here.
                listenerOnClickCut = ((mListenerOnClickCutAndroidViewViewOnClickListener == null) ? (mListenerOnClickCutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCutAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickEndPlus = ((mListenerOnClickEndPlusAndroidViewViewOnClickListener == null) ? (mListenerOnClickEndPlusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickEndPlusAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickStartPlus = ((mListenerOnClickStartPlusAndroidViewViewOnClickListener == null) ? (mListenerOnClickStartPlusAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickStartPlusAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickStartMinus = ((mListenerOnClickStartMinusAndroidViewViewOnClickListener == null) ? (mListenerOnClickStartMinusAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickStartMinusAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickRewind = ((mListenerOnClickRewindAndroidViewViewOnClickListener == null) ? (mListenerOnClickRewindAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickRewindAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickEndMinus = ((mListenerOnClickEndMinusAndroidViewViewOnClickListener == null) ? (mListenerOnClickEndMinusAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mListenerOnClickEndMinusAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickTutorial = ((mListenerOnClickTutorialAndroidViewViewOnClickListener == null) ? (mListenerOnClickTutorialAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mListenerOnClickTutorialAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickBack = ((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickForward = ((mListenerOnClickForwardAndroidViewViewOnClickListener == null) ? (mListenerOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mListenerOnClickForwardAndroidViewViewOnClickListener).setValue(listener);
                listenerOnClickPlay = ((mListenerOnClickPlayAndroidViewViewOnClickListener == null) ? (mListenerOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mListenerOnClickPlayAndroidViewViewOnClickListener).setValue(listener);
            }
        }
        // Runs even when the listener is null; the locals then stay null and every previous click
        // handler is removed from the views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btCut.setOnClickListener(listenerOnClickCut);
            this.flTutorial.setOnClickListener(listenerOnClickTutorial);
            this.ivBack.setOnClickListener(listenerOnClickBack);
            this.ivEndMinus.setOnClickListener(listenerOnClickEndMinus);
            this.ivEndPlus.setOnClickListener(listenerOnClickEndPlus);
            this.ivForward.setOnClickListener(listenerOnClickForward);
            this.ivPlay.setOnClickListener(listenerOnClickPlay);
            this.ivStartMinus.setOnClickListener(listenerOnClickStartMinus);
            this.ivStartPlus.setOnClickListener(listenerOnClickStartPlus);
            this.rewind.setOnClickListener(listenerOnClickRewind);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; it is replaced on every binding pass
         * that has a non-null listener.
         */
        private FragmentCutterDetail value;
        /**
         * Returns null for a null value, so a caller passing the result to setOnClickListener
         * clears the handler instead of attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; this works because executeBindings only calls
            // setValue with a non-null listener before attaching this object to btCut.
            this.value.onClickCut(arg0); 
        }
    }
    /**
     * Attached to ivEndPlus and forwards each click, with the clicked view, to onClickEndPlus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl1 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEndPlus(arg0); 
        }
    }
    /**
     * Attached to ivStartPlus and forwards each click to onClickStartPlus.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl2 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStartPlus(arg0); 
        }
    }
    /**
     * Attached to ivStartMinus and forwards each click to onClickStartMinus.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl3 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStartMinus(arg0); 
        }
    }
    /**
     * Attached to the rewind button and forwards each click to onClickRewind.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl4 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRewind(arg0); 
        }
    }
    /**
     * Attached to ivEndMinus and forwards each click to onClickEndMinus.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl5 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEndMinus(arg0); 
        }
    }
    /**
     * Attached to the flTutorial frame rather than to ivTutorialCut, and forwards each click to
     * onClickTutorial.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl6 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTutorial(arg0); 
        }
    }
    /**
     * Attached to ivBack and forwards each click to onClickBack.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl7 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Attached to ivForward and forwards each click to onClickForward.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl8 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForward(arg0); 
        }
    }
    /**
     * Attached to ivPlay and forwards each click to onClickPlay.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private FragmentCutterDetail value;
        public OnClickListenerImpl9 setValue(FragmentCutterDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like the other forwarders, this has no null check and relies on being attached only
            // after a non-null setValue.
            this.value.onClickPlay(arg0); 
        }
    }
}
