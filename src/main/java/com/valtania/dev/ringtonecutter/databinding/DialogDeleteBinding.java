/*
 * Gives typed access to the four views of the dialog_delete layout and holds the DialogDelete
 * listener variable. Static factories inflate that layout or wrap a view already inflated from it.
 * All inflate overloads go through ViewDataBinding.inflateInternal with R.layout.dialog_delete,
 * and the bind overloads go through ViewDataBinding.bind. The instance returned is therefore the
 * subclass that implements setListener and wires the buttons. Until a listener is set, getListener
 * returns null.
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

/**
 * Delete confirmation.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btDelete;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete mListener;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable fields. The
     * views come from its bindings array already cast.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btCancel, android.widget.TextView btDelete, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btDelete = btDelete;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete getListener() {
        return mListener;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogDeleteBinding) (ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component)));
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DialogDeleteBinding) (ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component)));
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteBinding) bind(component, view, R.layout.dialog_delete);
    }
}
