/*
 * Gives typed access to the views of R.layout.dialog_rename and holds one DialogRename listener
 * slot. Every static inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The non-deprecated overloads pass DataBindingUtil's
 * default component. The concrete subclass the library returns fills the final view fields through
 * the protected constructor and implements setListener, and that call is what ties the two buttons
 * to the listener.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.dialog.DialogRename;

/**
 * Typed view holder for R.layout.dialog_rename. mListener, a DialogRename, is the only bindable variable.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCancel;

  @NonNull
  public final android.widget.Button btRename;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only subclasses write this, from setListener; getListener reads it back as is, so it stays
   * null until a listener is set.
   */
  @Bindable
  protected DialogRename mListener;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The views arrive
   * already cast from the subclass's bindings array and are stored unchanged.
   */
  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCancel,
      android.widget.Button btRename,
      android.widget.EditText etName,
      android.widget.TextView tvError,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btRename = btRename;
    this.etName = etName;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the button click
   * handlers follow the new value on the next pass.
   */
  public abstract void setListener(@Nullable DialogRename listener);

  @Nullable
  public DialogRename getListener() {
    return mListener;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller decides where the
    // inflated view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout params are not resolved against any ViewGroup.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_rename layout, because the lookup is keyed on
   * that layout id.
   */
  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
