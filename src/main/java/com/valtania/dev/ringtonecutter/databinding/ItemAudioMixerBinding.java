/*
 * Exposes the checkbox and four other views of an audio mixer row as final fields that callers
 * fill and read directly. Static factories inflate R.layout.item_audio_mixer or attach to an
 * existing root view, all ending in ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms. The protected
 * constructor receives the views from a subclass that has already located them.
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
 * Typed view holder for R.layout.item_audio_mixer (the adapter finds its views by id).
 */
public abstract class ItemAudioMixerBinding extends ViewDataBinding {
  /**
   * Selection checkbox of the mixer row; the state it holds belongs to whoever reads it.
   */
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivWaveform;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in name order (cbSelect, ivPlay, ivWaveform, tvDuration, tvTitle), so the
   * subclass must map its slots onto this order.
   */
  protected ItemAudioMixerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelect,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivWaveform,
      android.widget.TextView tvDuration,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPlay = ivPlay;
    this.ivWaveform = ivWaveform;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAudioMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root provides layout params, and attachToRoot chooses whether the
    // row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioMixerBinding>inflateInternal(inflater, R.layout.item_audio_mixer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemAudioMixerBinding>inflateInternal(inflater, R.layout.item_audio_mixer, null, false, component);
  }

  /**
   * Attaches to a row that has already been inflated instead of creating a new one.
   */
  public static ItemAudioMixerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioMixerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an item_audio_mixer layout.
    return (ItemAudioMixerBinding)bind(component, view, R.layout.item_audio_mixer);
  }
}
