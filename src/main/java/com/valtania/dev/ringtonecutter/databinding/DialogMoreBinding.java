/*
 * Gives typed access to the four text views of the dialog_more layout. It declares no bindable
 * variable and no setter. Static factories inflate dialog_more through
 * ViewDataBinding.inflateInternal or wrap an inflated view through ViewDataBinding.bind, returning
 * the subclass that fills these fields. The fields are final and set once in the constructor, so
 * callers attach their own click handling to them directly.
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
 * Typed view holder for R.layout.dialog_more, the My Studio popup (inflated by hand, views found by id).
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvRename;

  @NonNull
  public final android.widget.TextView tvSetAs;

  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * Views are passed in delete, rename, set as, share order. The subclass takes them from bindings
   * slots 2, 4, 3 and 1.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDelete,
      android.widget.TextView tvRename,
      android.widget.TextView tvSetAs,
      android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvSetAs = tvSetAs;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    // The view must come from dialog_more, because that layout id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
