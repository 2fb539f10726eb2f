/*
 * Exposes the five views of a selected-merge row, including a position text, as final fields for
 * callers that fill them directly. Static factories inflate R.layout.item_audio_merge_selected or
 * attach to an existing root view, and all of them reach ViewDataBinding.inflateInternal or bind.
 * Overloads without a component pass DataBindingUtil's default component. The protected
 * constructor is the only way the fields get set, so a subclass must supply every view.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

/**
 * Typed view holder for R.layout.item_audio_merge_selected (the adapter finds its views by id).
 */
public abstract class ItemAudioMergeSelectedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivWaveform;

  @NonNull
  public final android.widget.TextView tvDuration;

  /**
   * The only field this row has beyond the plain merge row.
   */
  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive in name order (ivPlay, ivWaveform, tvDuration, tvPosition, tvTitle), so a
   * subclass must reorder its slots to match.
   */
  protected ItemAudioMergeSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivWaveform,
      android.widget.TextView tvDuration,
      android.widget.TextView tvPosition,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivWaveform = ivWaveform;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAudioMergeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioMergeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioMergeSelectedBinding>inflateInternal(inflater, R.layout.item_audio_merge_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioMergeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioMergeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row without parent layout params.
    return ViewDataBinding.<ItemAudioMergeSelectedBinding>inflateInternal(inflater, R.layout.item_audio_merge_selected, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ItemAudioMergeSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioMergeSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_audio_merge_selected layout.
    return (ItemAudioMergeSelectedBinding)bind(component, view, R.layout.item_audio_merge_selected);
  }
}
