/*
 * Exposes the views of the fragment_merge layout as final fields together with a bindable
 * FragmentMerge listener, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_merge and casts
 * the result to this abstract type. FragmentMergeBindingImpl is the subclass in this document that
 * fills the fields through the protected constructor and implements setListener. Callers read the
 * listener back through getListener, while the subclass reads it when it rebinds the click
 * handlers.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge;

public abstract class FragmentMergeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton btCross;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideLineMiddle;

  @NonNull
  public final View guideLineTop;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final RelativeLayout relativeLayoutToolBar;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvAudioSelected;

  @NonNull
  public final ImageButton tvCancelSearch;

  @NonNull
  public final TextView tvMsgCountItem;

  @NonNull
  public final TextView tvNoAudio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDrag;

  /**
   * Written only by the subclass's setListener, which also marks the binding dirty; it stays null
   * until a listener is set, and getListener returns it as is.
   */
  @Bindable
  protected FragmentMerge mListener;

  /**
   * Stores each view exactly as the subclass passes it. Several parameters share a type (three
   * ImageButtons, two RecyclerViews, two ConstraintLayouts), so swapping two arguments still
   * compiles but wires the wrong views to the fields.
   */
  protected FragmentMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, ImageButton btCross, Button btNext, EditText etSearch,
      Group group, Guideline guideLineMiddle, View guideLineTop, ImageButton ivBack,
      ImageView ivSearch, ConstraintLayout layoutRoot, RelativeLayout relativeLayoutSearch,
      RelativeLayout relativeLayoutToolBar, RecyclerView rvAudio, RecyclerView rvAudioSelected,
      ImageButton tvCancelSearch, TextView tvMsgCountItem, TextView tvNoAudio, TextView tvTitle,
      View viewDrag) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentMergeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btCross = btCross;
    this.btNext = btNext;
    this.etSearch = etSearch;
    this.group = group;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineTop = guideLineTop;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.relativeLayoutToolBar = relativeLayoutToolBar;
    this.rvAudio = rvAudio;
    this.rvAudioSelected = rvAudioSelected;
    this.tvCancelSearch = tvCancelSearch;
    this.tvMsgCountItem = tvMsgCountItem;
    this.tvNoAudio = tvNoAudio;
    this.tvTitle = tvTitle;
    this.viewDrag = viewDrag;
  }

  /**
   * The implementation stores the listener and requests a rebind; passing null leaves all five
   * clickable views with no click handler after the next rebind.
   */
  public abstract void setListener(@Nullable FragmentMerge listener);

  @Nullable
  public FragmentMerge getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeBinding>inflateInternal(inflater, R.layout.fragment_merge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeBinding>inflateInternal(inflater, R.layout.fragment_merge, null, false, component);
  }

  public static FragmentMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view is the root of an inflated fragment_merge layout.
    return (FragmentMergeBinding)bind(component, view, R.layout.fragment_merge);
  }
}
