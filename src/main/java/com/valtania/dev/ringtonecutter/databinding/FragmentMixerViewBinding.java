/*
 * Wraps the view hierarchy of the fragment_mixer_view layout in one object, exposing each named
 * view as a final field and holding two bindable variables, a MixerViewModel and a
 * FragmentMixerView listener. Instances come only from the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding and use the default binding component unless one is given.
 * The constructor passes the root view and local field count to ViewDataBinding, then stores every
 * view it receives. The variables are written through abstract setters left to a concrete subclass
 * and read back through the plain getters here.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixerView;
import com.valtania.dev.ringtonecutter.ui.mixer.customview.cut.CutView;
import com.valtania.dev.ringtonecutter.ui.mixer.customview.mix.MixerView;
import com.valtania.dev.ringtonecutter.viewmodel.MixerViewModel;

/**
 * Abstract, so the view fields can be shared while a subclass supplies how the variables are
 * applied to the views.
 */
public abstract class FragmentMixerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btCut;

  @NonNull
  public final Button btDone;

  @NonNull
  public final CoordinatorLayout clLayoutCut;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineBottomSheet;

  @NonNull
  public final Guideline guideLineFooter;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineVolFirst;

  @NonNull
  public final Guideline guideLineVolSecond;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivForward;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageButton ivPlayCut;

  @NonNull
  public final FrameLayout layoutCutReady;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llTutorial;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final MixerView mixerView;

  @NonNull
  public final PlayerView pvTutorial;

  @NonNull
  public final RelativeLayout relativeLayoutToolBar;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final AppCompatSeekBar seekBarCut;

  @NonNull
  public final AppCompatSeekBar seekBarFirst;

  @NonNull
  public final AppCompatSeekBar seekBarSecond;

  @NonNull
  public final TextView titleAudioFirst;

  @NonNull
  public final TextView titleAudioSecond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopupCut;

  @NonNull
  public final TextView tvPopupFirst;

  @NonNull
  public final TextView tvPopupSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolCut;

  @NonNull
  public final TextView tvVolFirst;

  @NonNull
  public final TextView tvVolSecond;

  @NonNull
  public final View viewLineTop;

  @Bindable
  protected MixerViewModel mViewModel;

  /**
   * The listener variable, handled the same way as the view model through setListener and
   * getListener.
   */
  @Bindable
  protected FragmentMixerView mListener;

  /**
   * Each view argument lands in the field of the same name, so callers must pass the views in
   * exactly this order, with matching types.
   */
  protected FragmentMixerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, Button btCut, Button btDone, CoordinatorLayout clLayoutCut,
      CutView cutView, View fakeStatusBar, Guideline guideLineBottom,
      Guideline guideLineBottomSheet, Guideline guideLineFooter, Guideline guideLineTop,
      Guideline guideLineVolFirst, Guideline guideLineVolSecond, ImageButton ivBack,
      ImageButton ivForward, ImageButton ivPlay, ImageButton ivPlayCut, FrameLayout layoutCutReady,
      ConstraintLayout layoutRoot, LinearLayout llTutorial, LinearLayout loading,
      MixerView mixerView, PlayerView pvTutorial, RelativeLayout relativeLayoutToolBar,
      ImageButton rewind, AppCompatSeekBar seekBarCut, AppCompatSeekBar seekBarFirst,
      AppCompatSeekBar seekBarSecond, TextView titleAudioFirst, TextView titleAudioSecond,
      TextView tvName, TextView tvPopupCut, TextView tvPopupFirst, TextView tvPopupSecond,
      TextView tvTitle, TextView tvVolCut, TextView tvVolFirst, TextView tvVolSecond,
      View viewLineTop) {
    // Must come first under Java rules; it hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btCut = btCut;
    this.btDone = btDone;
    this.clLayoutCut = clLayoutCut;
    this.cutView = cutView;
    this.fakeStatusBar = fakeStatusBar;
    this.guideLineBottom = guideLineBottom;
    this.guideLineBottomSheet = guideLineBottomSheet;
    this.guideLineFooter = guideLineFooter;
    this.guideLineTop = guideLineTop;
    this.guideLineVolFirst = guideLineVolFirst;
    this.guideLineVolSecond = guideLineVolSecond;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivPlay = ivPlay;
    this.ivPlayCut = ivPlayCut;
    this.layoutCutReady = layoutCutReady;
    this.layoutRoot = layoutRoot;
    this.llTutorial = llTutorial;
    this.loading = loading;
    this.mixerView = mixerView;
    this.pvTutorial = pvTutorial;
    this.relativeLayoutToolBar = relativeLayoutToolBar;
    this.rewind = rewind;
    this.seekBarCut = seekBarCut;
    this.seekBarFirst = seekBarFirst;
    this.seekBarSecond = seekBarSecond;
    this.titleAudioFirst = titleAudioFirst;
    this.titleAudioSecond = titleAudioSecond;
    this.tvName = tvName;
    this.tvPopupCut = tvPopupCut;
    this.tvPopupFirst = tvPopupFirst;
    this.tvPopupSecond = tvPopupSecond;
    this.tvTitle = tvTitle;
    this.tvVolCut = tvVolCut;
    this.tvVolFirst = tvVolFirst;
    this.tvVolSecond = tvVolSecond;
    this.viewLineTop = viewLineTop;
  }

  /**
   * A subclass stores the value in mViewModel and decides how the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable MixerViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which is null if nothing has been stored yet.
   */
  @Nullable
  public MixerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass stores the value in mListener, which getListener then returns.
   */
  public abstract void setListener(@Nullable FragmentMixerView listener);

  @Nullable
  public FragmentMixerView getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the inflated
   * layout is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMixerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the other inflate overloads call it or its
   * sibling, so the layout id is fixed here.
   */
  @Deprecated
  @NonNull
  public static FragmentMixerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMixerViewBinding>inflateInternal(inflater, R.layout.fragment_mixer_view, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component and inflates without a parent, so the result is not
   * attached to any ViewGroup.
   */
  @NonNull
  public static FragmentMixerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMixerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view hierarchy whose root parameters
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentMixerViewBinding>inflateInternal(inflater, R.layout.fragment_mixer_view, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  public static FragmentMixerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMixerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id tells the
    // binder which layout the view is expected to come from.
    return (FragmentMixerViewBinding)bind(component, view, R.layout.fragment_mixer_view);
  }
}
