/*
 * Gives typed access to the five views of the dialog_create layout and holds the DialogCreate
 * listener variable. It also offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_create, and every bind overload ends in ViewDataBinding.bind. The object
 * returned is therefore the concrete subclass that implements setListener and the rebinding pass.
 * Callers set the listener after creation, and until they do, getListener returns null.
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
 * Name entry for a new audio file (cut, merge or mix).
 */
public abstract class DialogCreateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btOk;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.dialog.DialogCreate mListener;

    /**
     * The views arrive already cast from the subclass's bindings array. _localFieldCount is the
     * number of observable fields the subclass watches, and the subclass passes 0 here.
     */
    protected DialogCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btCancel, android.widget.TextView btOk, android.widget.EditText etName, android.widget.TextView tvError, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.etName = etName;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogCreate Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.dialog.DialogCreate getListener() {
        return mListener;
    }

    @NonNull
    public static DialogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogCreateBinding) (ViewDataBinding.<DialogCreateBinding>inflateInternal(inflater, R.layout.dialog_create, root, attachToRoot, component)));
    }

    @NonNull
    public static DialogCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DialogCreateBinding) (ViewDataBinding.<DialogCreateBinding>inflateInternal(inflater, R.layout.dialog_create, null, false, component)));
    }

    @NonNull
    public static DialogCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCreateBinding) bind(component, view, R.layout.dialog_create);
    }
}
