/*
 * Gives typed access to the views of the cutter detail layout and holds two bindable variables: a
 * FragmentCutterDetail listener and a CutViewModel. The constructor only stores view references it
 * is handed; it does not inflate anything itself. Each inflate or bind overload without a
 * component argument delegates to its deprecated twin, passing DataBindingUtil's default
 * component. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_cutter_detail. FragmentCutterDetailBindingImpl supplies the views and
 * implements the two abstract setters.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutterDetail;
import com.valtania.dev.ringtonecutter.viewmodel.CutViewModel;
import com.dalvoza.audiowave.AudioWaveView;

/**
 * Abstract because the setters for the listener and view model are implemented by the subclass,
 * which also decides how a variable change triggers a rebind.
 */
public abstract class FragmentCutterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btCut;

  @NonNull
  public final FrameLayout flTutorial;

  /**
   * Declared as a FrameLayout, unlike the four Guideline fields that follow it.
   */
  @NonNull
  public final FrameLayout guideLine;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineFooter;

  @NonNull
  public final Guideline guideLineMiddle;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivEndMinus;

  @NonNull
  public final ImageView ivEndPlus;

  @NonNull
  public final ImageButton ivForward;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageView ivStartMinus;

  @NonNull
  public final ImageView ivStartPlus;

  @NonNull
  public final ImageView ivTutorialCut;

  @NonNull
  public final View layoutFooter;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutToolBar;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final AudioWaveView waveView;

  /**
   * Read back by getListener and assigned only through the subclass's setListener; it is null
   * until that call.
   */
  @Bindable
  protected FragmentCutterDetail mListener;

  /**
   * Read back by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected CutViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its bindings array. _localFieldCount goes straight to ViewDataBinding and
   * counts the observable fields the binding tracks.
   */
  protected FragmentCutterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCut, FrameLayout flTutorial, FrameLayout guideLine, Guideline guideLineBottom,
      Guideline guideLineFooter, Guideline guideLineMiddle, Guideline guideLineTop,
      ImageButton ivBack, ImageView ivEndMinus, ImageView ivEndPlus, ImageButton ivForward,
      ImageButton ivPlay, ImageView ivStartMinus, ImageView ivStartPlus, ImageView ivTutorialCut,
      View layoutFooter, ConstraintLayout layoutRoot, FrameLayout loading, ProgressBar progressBar,
      RelativeLayout relativeLayoutToolBar, ImageButton rewind, TextView tvDuration,
      TextView tvEndTime, TextView tvProgress, TextView tvStartTime, TextView tvTitle,
      View viewLineTop, AudioWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCut = btCut;
    this.flTutorial = flTutorial;
    this.guideLine = guideLine;
    this.guideLineBottom = guideLineBottom;
    this.guideLineFooter = guideLineFooter;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineTop = guideLineTop;
    this.ivBack = ivBack;
    this.ivEndMinus = ivEndMinus;
    this.ivEndPlus = ivEndPlus;
    this.ivForward = ivForward;
    this.ivPlay = ivPlay;
    this.ivStartMinus = ivStartMinus;
    this.ivStartPlus = ivStartPlus;
    this.ivTutorialCut = ivTutorialCut;
    this.layoutFooter = layoutFooter;
    this.layoutRoot = layoutRoot;
    this.loading = loading;
    this.progressBar = progressBar;
    this.relativeLayoutToolBar = relativeLayoutToolBar;
    this.rewind = rewind;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvProgress = tvProgress;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewLineTop = viewLineTop;
    this.waveView = waveView;
  }

  /**
   * The subclass implementation stores the listener, marks it dirty and requests a rebind, so
   * click handlers are rewired on the next binding pass.
   */
  public abstract void setListener(@Nullable FragmentCutterDetail listener);

  public abstract void setViewModel(@Nullable CutViewModel viewModel);

  @Nullable
  public CutViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FragmentCutterDetail getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent, so the root is not attached and no parent layout params are
   * generated.
   */
  @NonNull
  public static FragmentCutterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false means the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentCutterDetailBinding>inflateInternal(inflater, R.layout.fragment_cutter_detail, null, false, component);
  }

  @NonNull
  public static FragmentCutterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated layout is added to parent; otherwise parent is
    // only used for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCutterDetailBinding>inflateInternal(inflater, R.layout.fragment_cutter_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCutterDetailBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fragment_cutter_detail instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout resolving to a FragmentCutterDetailBinding subclass, which is
    // what ViewDataBinding.bind returns for this layout id.
    return (FragmentCutterDetailBinding)bind(component, view, R.layout.fragment_cutter_detail);
  }
}
