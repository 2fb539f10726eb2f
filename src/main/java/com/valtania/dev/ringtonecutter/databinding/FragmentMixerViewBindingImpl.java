/*
 * Binds the mixer screen layout to a MixerViewModel and a FragmentMixerView listener. The
 * constructor maps the inflated views into fields, and executeBindings later pushes state into
 * them. Four Boolean LiveData values from the view model control the visibility of the loading
 * view, a view at binding index 13, the tutorial layout with the mixer view, and the fake status
 * bar, while the listener supplies nine click handlers. Every change path (the setters, LiveData
 * callbacks and invalidateAll) only sets bits in the shared mDirtyFlags under a lock and requests
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * matches.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtania.dev.ringtonecutter.R;

/**
 * Bit layout of mDirtyFlags used by every method here: 0x1 liveIsLoading, 0x2 liveAudioLoss, 0x4
 * liveShowTutorial, 0x8 isShownDialogCut, 0x10 listener, 0x20 viewModel, 0x40 full invalidation;
 * every update mask includes 0x40, so invalidateAll reaches every view.
 */
public class FragmentMixerViewBindingImpl extends FragmentMixerViewBinding  {

    /**
     * No included sub-layouts, so mapBindings has only plain views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 14–38 for views located by id; slots 0–13 are the views
     * located by binding tag, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Guidelines take slots 14–19; they are passed to the base class but executeBindings never
        // updates them.
        sViewsWithIds.put(R.id.guide_line_top, 14);
        sViewsWithIds.put(R.id.guide_line_vol_first, 15);
        sViewsWithIds.put(R.id.guide_line_vol_second, 16);
        sViewsWithIds.put(R.id.guide_line_bottom_sheet, 17);
        sViewsWithIds.put(R.id.guide_line_bottom, 18);
        sViewsWithIds.put(R.id.guide_line_footer, 19);
        sViewsWithIds.put(R.id.view_line_top, 20);
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 21);
        sViewsWithIds.put(R.id.ivCutList, 22);
        sViewsWithIds.put(R.id.title_audio_first, 23);
        sViewsWithIds.put(R.id.tv_popup_first, 24);
        sViewsWithIds.put(R.id.seek_bar_first, 25);
        sViewsWithIds.put(R.id.tv_vol_first, 26);
        sViewsWithIds.put(R.id.title_audio_Second, 27);
        sViewsWithIds.put(R.id.tv_popup_second, 28);
        sViewsWithIds.put(R.id.seek_bar_second, 29);
        sViewsWithIds.put(R.id.tv_vol_second, 30);
        sViewsWithIds.put(R.id.layout_cut_ready, 31);
        sViewsWithIds.put(R.id.clLayoutCut, 32);
        sViewsWithIds.put(R.id.ivPlayCutDone, 33);
        sViewsWithIds.put(R.id.cutView, 34);
        sViewsWithIds.put(R.id.tv_popup_cut, 35);
        sViewsWithIds.put(R.id.seek_bar_cut, 36);
        sViewsWithIds.put(R.id.tv_vol_cut, 37);
        // Slot 38 is the highest index, which is why mapBindings is asked for 39 slots.
        sViewsWithIds.put(R.id.pvTutorial, 38);
    }
    // views
    @NonNull
    private final android.view.View boundView13;
    // listeners
    private OnClickListenerImpl mListenerOnDialogCutClickAndroidViewViewOnClickListener;
    /**
     * Click-forwarder caches, one per listener method, created on the first pass that has a
     * non-null listener and reused afterwards, so each later rebind only swaps the target instead
     * of allocating a new handler.
     */
    private OnClickListenerImpl1 mListenerOnClickDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickMixAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickTutorialAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mListenerOnClickForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mListenerOnClickPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mListenerOnClickRewindAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mListenerOnPlayAudioCutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 39-slot array (indices 0–38), which
     * the private constructor then unpacks into typed fields.
     */
    public FragmentMixerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData observation slots, matching localFieldId 0–3
     * in onFieldChange and the indices given to updateLiveDataRegistration.
     */
    private FragmentMixerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout (layoutRoot); each cast must match the view type in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (com.valtania.dev.ringtonecutter.ui.mixer.customview.cut.CutView) bindings[34]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.valtania.dev.ringtonecutter.ui.mixer.customview.mix.MixerView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[36]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[20]
            );
        // Views found through binding tags (slots 0–13) have their tags cleared so the layout's
        // binding markers no longer occupy the views' tags.
        this.bottomSheet.setTag(null);
        this.btCut.setTag(null);
        this.btDone.setTag(null);
        this.fakeStatusBar.setTag(null);
        this.ivBack.setTag(null);
        this.ivForward.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlayCut.setTag(null);
        this.layoutRoot.setTag(null);
        this.llTutorial.setTag(null);
        this.loading.setTag(null);
        // Slot 13 has no field in the base class, so it is held here; its visibility follows
        // liveAudioLoss.
        this.boundView13 = (android.view.View) bindings[13];
        this.boundView13.setTag(null);
        this.mixerView.setTag(null);
        this.rewind.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Forces the first executeBindings pass to update every view, replacing the all-ones
        // initial flag value with 0x40.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in: 0x40 is part of every update mask, so any bits already
     * pending add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Only schedules a rebind; the views change on the next executeBindings pass.
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until the executeBindings pass that clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 1 or 2, so a caller can tell the variable does
     * not belong to this layout; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: listener, 2: viewModel
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.valtania.dev.ringtonecutter.viewmodel.MixerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x10, so the next pass re-reads the listener and re-attaches the nine click
     * handlers while leaving all visibilities as they are; a null listener removes every handler.
     */
    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 matches the listener id used in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which belongs to all four LiveData masks (0x61, 0x62, 0x64, 0x68), so the
     * next pass re-reads and re-registers every LiveData from the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.valtania.dev.ringtonecutter.viewmodel.MixerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property id 2 matches the viewModel id used in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so the slot order here and there must stay in
     * step. Returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveAudioLoss((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveShowTutorial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShownDialogCut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed and sets bit 0x1, so only the loading
     * visibility is recomputed; other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModelLiveIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives only the visibility of the slot-13 view.
     */
    private boolean onChangeViewModelLiveAudioLoss(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveAudioLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which recomputes both llTutorial and mixerView visibility.
     */
    private boolean onChangeViewModelLiveShowTutorial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveShowTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which recomputes fakeStatusBar visibility.
     */
    private boolean onChangeViewModelIsShownDialogCut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShownDialogCut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass: take the dirty bits, compute values group by group, then apply them to the
     * views. Each step is gated by the same mask, so groups that did not change are skipped
     * entirely.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and view model are each read once into locals, so the whole pass works from
        // one snapshot even if a setter runs in between.
        com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView listener = mListener;
        int viewModelShowTutorialViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveIsLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsShownDialogCutViewVISIBLEViewGONE = 0;
        // Boxed locals start at false and keep that value when the view model or the LiveData is
        // null, so every null case falls to the false branch below.
        java.lang.Boolean viewModelLiveShowTutorialGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveAudioLoss = null;
        com.valtania.dev.ringtonecutter.viewmodel.MixerViewModel viewModel = mViewModel;
        int viewModelLiveIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShownDialogCutGetValue = false;
        java.lang.Boolean viewModelLiveIsLoadingGetValue = false;
        java.lang.Boolean viewModelLiveAudioLossGetValue = false;
        int viewModelShowTutorialViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShownDialogCut = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveShowTutorial = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTutorialGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShownDialogCutGetValue = false;
        android.view.View.OnClickListener listenerOnDialogCutClick = null;
        android.view.View.OnClickListener listenerOnClickDone = null;
        android.view.View.OnClickListener listenerOnClickMix = null;
        android.view.View.OnClickListener listenerOnClickTutorial = null;
        android.view.View.OnClickListener listenerOnClickBack = null;
        android.view.View.OnClickListener listenerOnClickForward = null;
        android.view.View.OnClickListener listenerOnClickPlay = null;
        android.view.View.OnClickListener listenerOnClickRewind = null;
        android.view.View.OnClickListener listenerOnPlayAudioCut = null;

        // 0x6f is the union of the four LiveData masks; for example a listener-only change (0x10)
        // skips this whole block, while setViewModel (0x20) enters all four inner groups.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 combines full invalidation, the view model and liveIsLoading.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.liveIsLoading
                        viewModelLiveIsLoading = viewModel.getLiveIsLoading();
                    }
                    // Re-registers slot 0 whenever this group runs, so a new view model's LiveData
                    // replaces the old one; passing null when viewModel is null drops the earlier
                    // observation.
                    updateLiveDataRegistration(0, viewModelLiveIsLoading);


                    // getValue returns null while the LiveData has no value, and safeUnbox then
                    // maps that null to false, so the loading view becomes GONE instead of the
                    // pass throwing.
                    if (viewModelLiveIsLoading != null) {
                        // read ViewModel.liveIsLoading.getValue()
                        viewModelLiveIsLoadingGetValue = viewModelLiveIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveIsLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveIsLoadingGetValue);
                // Records in the local flag copy which branch was taken: 0x10000 for true, 0x8000
                // for false.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveIsLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveIsLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLiveIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLiveIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for slot 1 (mask 0x62): liveAudioLoss true shows the slot-13 view,
            // while false or null hides it with GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.liveAudioLoss
                        viewModelLiveAudioLoss = viewModel.getLiveAudioLoss();
                    }
                    updateLiveDataRegistration(1, viewModelLiveAudioLoss);


                    if (viewModelLiveAudioLoss != null) {
                        // read ViewModel.liveAudioLoss.getValue()
                        viewModelLiveAudioLossGetValue = viewModelLiveAudioLoss.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveAudioLoss.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveAudioLossGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveAudioLoss.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 (mask 0x64) produces two opposite visibilities from one value. True gives
            // llTutorial VISIBLE and mixerView INVISIBLE; false or null gives llTutorial GONE and
            // mixerView VISIBLE. INVISIBLE keeps the mixer's space in the layout while the
            // tutorial is shown.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.liveShowTutorial
                        viewModelLiveShowTutorial = viewModel.getLiveShowTutorial();
                    }
                    updateLiveDataRegistration(2, viewModelLiveShowTutorial);


                    if (viewModelLiveShowTutorial != null) {
                        // read ViewModel.liveShowTutorial.getValue()
                        viewModelLiveShowTutorialGetValue = viewModelLiveShowTutorial.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveShowTutorial.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTutorialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveShowTutorialGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTutorialGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveShowTutorial.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowTutorialViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowTutorialGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveShowTutorial.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelShowTutorialViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowTutorialGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Slot 3 (mask 0x68): isShownDialogCut true shows fakeStatusBar, and false or null
            // makes it GONE; the getter is isShownDialogCut() rather than a get-prefixed name.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShownDialogCut
                        viewModelIsShownDialogCut = viewModel.isShownDialogCut();
                    }
                    updateLiveDataRegistration(3, viewModelIsShownDialogCut);


                    if (viewModelIsShownDialogCut != null) {
                        // read ViewModel.isShownDialogCut.getValue()
                        viewModelIsShownDialogCutGetValue = viewModelIsShownDialogCut.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShownDialogCut.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShownDialogCutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShownDialogCutGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShownDialogCutGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShownDialogCut.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShownDialogCutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShownDialogCutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x50 combines full invalidation and the listener, so a view-model or LiveData change
        // alone never rebuilds the click handlers.
        if ((dirtyFlags & 0x50L) != 0) {

            // With a null listener all nine locals stay null, so the setOnClickListener calls
            // below remove every handler.
            if (listener != null) {
                // read listener::onDialogCutClick
                listenerOnDialogCutClick = (((mListenerOnDialogCutClickAndroidViewViewOnClickListener == null) ? (mListenerOnDialogCutClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnDialogCutClickAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickDone
                listenerOnClickDone = (((mListenerOnClickDoneAndroidViewViewOnClickListener == null) ? (mListenerOnClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickDoneAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickMix
                listenerOnClickMix = (((mListenerOnClickMixAndroidViewViewOnClickListener == null) ? (mListenerOnClickMixAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickMixAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickTutorial
                listenerOnClickTutorial = (((mListenerOnClickTutorialAndroidViewViewOnClickListener == null) ? (mListenerOnClickTutorialAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickTutorialAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickBack
                listenerOnClickBack = (((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickForward
                listenerOnClickForward = (((mListenerOnClickForwardAndroidViewViewOnClickListener == null) ? (mListenerOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mListenerOnClickForwardAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickPlay
                listenerOnClickPlay = (((mListenerOnClickPlayAndroidViewViewOnClickListener == null) ? (mListenerOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mListenerOnClickPlayAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickRewind
                listenerOnClickRewind = (((mListenerOnClickRewindAndroidViewViewOnClickListener == null) ? (mListenerOnClickRewindAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mListenerOnClickRewindAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onPlayAudioCut
                listenerOnPlayAudioCut = (((mListenerOnPlayAudioCutAndroidViewViewOnClickListener == null) ? (mListenerOnPlayAudioCutAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mListenerOnPlayAudioCutAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        // Apply phase: each view setter runs under the same mask as the value it uses, so a value
        // is applied only in the pass that computed it.
        if ((dirtyFlags & 0x68L) != 0) {

            this.fakeStatusBar.setVisibility(viewModelIsShownDialogCutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // bottomSheet forwards to onDialogCutClick and btCut to onClickMix; the remaining
            // views pair directly (btDone with onClickDone, ivPlayCut with onPlayAudioCut,
            // llTutorial with onClickTutorial, rewind with onClickRewind).
            this.bottomSheet.setOnClickListener(listenerOnDialogCutClick);
            this.btCut.setOnClickListener(listenerOnClickMix);
            this.btDone.setOnClickListener(listenerOnClickDone);
            this.ivBack.setOnClickListener(listenerOnClickBack);
            this.ivForward.setOnClickListener(listenerOnClickForward);
            this.ivPlay.setOnClickListener(listenerOnClickPlay);
            this.ivPlayCut.setOnClickListener(listenerOnPlayAudioCut);
            this.llTutorial.setOnClickListener(listenerOnClickTutorial);
            this.rewind.setOnClickListener(listenerOnClickRewind);
        }
        // Both views are set from one value, so within a pass they are never both VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.llTutorial.setVisibility(viewModelShowTutorialViewVISIBLEViewGONE);
            this.mixerView.setVisibility(viewModelShowTutorialViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.loading.setVisibility(viewModelLiveIsLoadingViewVISIBLEViewGONE);
        }
        // Worked case: liveAudioLoss emits true and onFieldChange sets 0x2. This pass sees 0x2 &
        // 0x62 != 0, re-reads the value and makes the slot-13 view VISIBLE; no other view is
        // touched.
        if ((dirtyFlags & 0x62L) != 0) {

            this.boundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAudioLossGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwarding target, stored by setValue before the handler is attached and replaced on
         * each listener rebind.
         */
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        /**
         * Returns null for a null target, so the view ends up with no click listener instead of
         * one pointing at nothing.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the listener.
            this.value.onDialogCutClick(arg0); 
        }
    }
    /**
     * Same forwarding shape as the first handler, bound to onClickDone and attached to btDone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDone(arg0); 
        }
    }
    /**
     * Forwards to onClickMix and is attached to btCut.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMix(arg0); 
        }
    }
    /**
     * Forwards to onClickTutorial and is attached to llTutorial.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTutorial(arg0); 
        }
    }
    /**
     * Forwards to onClickBack and is attached to ivBack.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards to onClickForward and is attached to ivForward.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl5 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForward(arg0); 
        }
    }
    /**
     * Forwards to onClickPlay and is attached to ivPlay.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl6 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlay(arg0); 
        }
    }
    /**
     * Forwards to onClickRewind and is attached to rewind.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl7 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRewind(arg0); 
        }
    }
    /**
     * Forwards to onPlayAudioCut and is attached to ivPlayCut.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value;
        public OnClickListenerImpl8 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires that setValue stored a non-null listener before this instance was attached,
            // which the listener != null check in executeBindings ensures.
            this.value.onPlayAudioCut(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
