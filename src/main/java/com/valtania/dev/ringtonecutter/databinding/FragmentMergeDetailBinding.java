/*
 * Exposes the views of the fragment_merge_detail layout as final fields together with a bindable
 * FragmentMergeDetail listener, and provides static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_merge_detail and casts the result to this type. A subclass fills the fields
 * through the protected constructor and implements setListener, and getListener returns whatever
 * listener that subclass stored.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.merge.FragmentMergeDetail;

public abstract class FragmentMergeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btMerge;

  @NonNull
  public final Guideline guideLineMiddle;

  @NonNull
  public final View guideLineTop;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout relativeLayoutSelected;

  @NonNull
  public final RecyclerView rvAudioSelected;

  @NonNull
  public final TextView tvTitleSelected;

  /**
   * Written by the subclass's setListener and null until one is set; getListener returns it
   * unchanged.
   */
  @Bindable
  protected FragmentMergeDetail mListener;

  /**
   * Assigns the parameters in order. bottomSheet and layoutRoot are both ConstraintLayouts and
   * btAdd and btMerge are both Buttons, so swapping either pair still compiles but wires the wrong
   * views.
   */
  protected FragmentMergeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, Button btAdd, Button btMerge, Guideline guideLineMiddle,
      View guideLineTop, ImageButton ivBack, FrameLayout layoutContainer,
      ConstraintLayout layoutRoot, RelativeLayout relativeLayoutSelected,
      RecyclerView rvAudioSelected, TextView tvTitleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btAdd = btAdd;
    this.btMerge = btMerge;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineTop = guideLineTop;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.relativeLayoutSelected = relativeLayoutSelected;
    this.rvAudioSelected = rvAudioSelected;
    this.tvTitleSelected = tvTitleSelected;
  }

  /**
   * The subclass is expected to store the listener here and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setListener(@Nullable FragmentMergeDetail listener);

  @Nullable
  public FragmentMergeDetail getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMergeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and with attachToRoot false it
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeDetailBinding>inflateInternal(inflater, R.layout.fragment_merge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMergeDetailBinding>inflateInternal(inflater, R.layout.fragment_merge_detail, null, false, component);
  }

  public static FragmentMergeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMergeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view is the root of an inflated fragment_merge_detail
    // layout.
    return (FragmentMergeDetailBinding)bind(component, view, R.layout.fragment_merge_detail);
  }
}
