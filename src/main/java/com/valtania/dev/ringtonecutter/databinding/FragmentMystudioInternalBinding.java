/*
 * Gives typed access to three views of fragment_mystudio_internal: a FrameLayout, the audio list
 * and its empty-state text. Instances come from inflate, which builds the layout, or from bind,
 * which wraps a view already inflated from it. Every overload ends in ViewDataBinding with the
 * fixed layout id and falls back to the default binding component.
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
 * Typed view holder for R.layout.fragment_mystudio_internal: the list of files made by the app, its empty text and the ad container.
 */
public abstract class FragmentMystudioInternalBinding extends ViewDataBinding {
  /**
   * All three fields are final and set once in the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final android.widget.FrameLayout admobHelp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAudio;

  @NonNull
  public final android.widget.TextView tvNoAudio;

  protected FragmentMystudioInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout admobHelp,
      androidx.recyclerview.widget.RecyclerView rvAudio,
      android.widget.TextView tvNoAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admobHelp = admobHelp;
    this.rvAudio = rvAudio;
    this.tvNoAudio = tvNoAudio;
  }

  @NonNull
  public static FragmentMystudioInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMystudioInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMystudioInternalBinding>inflateInternal(inflater, R.layout.fragment_mystudio_internal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMystudioInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMystudioInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent-derived layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentMystudioInternalBinding>inflateInternal(inflater, R.layout.fragment_mystudio_internal, null, false, component);
  }

  public static FragmentMystudioInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMystudioInternalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a fragment_mystudio_internal layout.
    return (FragmentMystudioInternalBinding)bind(component, view, R.layout.fragment_mystudio_internal);
  }
}
