/*
 * Gives typed access to the list and empty-state text of fragment_mystudio_external, created
 * either by inflating that layout or by wrapping a view already inflated from it. All inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id, and both bind overloads in
 * the library's bind, using the default binding component unless one is passed.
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
 * Typed view holder for R.layout.fragment_mystudio_external: the list of other audio files and its empty text.
 */
public abstract class FragmentMystudioExternalBinding extends ViewDataBinding {
  /**
   * Both fields are assigned once in the constructor; the layout's root FrameLayout is kept only
   * by the subclass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAudio;

  @NonNull
  public final android.widget.TextView tvNoAudio;

  protected FragmentMystudioExternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvAudio,
      android.widget.TextView tvNoAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudio = rvAudio;
    this.tvNoAudio = tvNoAudio;
  }

  @NonNull
  public static FragmentMystudioExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the view to root up to the caller; root then only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMystudioExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMystudioExternalBinding>inflateInternal(inflater, R.layout.fragment_mystudio_external, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMystudioExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMystudioExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container until it is
    // added.
    return ViewDataBinding.<FragmentMystudioExternalBinding>inflateInternal(inflater, R.layout.fragment_mystudio_external, null, false, component);
  }

  public static FragmentMystudioExternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMystudioExternalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a fragment_mystudio_external layout.
    return (FragmentMystudioExternalBinding)bind(component, view, R.layout.fragment_mystudio_external);
  }
}
