/*
 * Holds typed references to the seek bar and text view of the dialog_volume layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or the library's bind, passing the default
 * binding component when none is given, so the concrete subclass decides how the views are looked
 * up.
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
 * Typed view holder for R.layout.dialog_volume.
 */
public abstract class DialogVolumeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; both point at the live widgets of the
   * inflated layout.
   */
  @NonNull
  public final android.widget.SeekBar seekBarVolume;

  @NonNull
  public final android.widget.TextView tvVolume;

  protected DialogVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.SeekBar seekBarVolume,
      android.widget.TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarVolume = seekBarVolume;
    this.tvVolume = tvVolume;
  }

  @NonNull
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVolumeBinding>inflateInternal(inflater, R.layout.dialog_volume, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVolumeBinding>inflateInternal(inflater, R.layout.dialog_volume, null, false, component);
  }

  public static DialogVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_volume layout.
    return (DialogVolumeBinding)bind(component, view, R.layout.dialog_volume);
  }
}
