/*
 * Typed holder for R.layout.dialog_share. It exposes a RecyclerView, a cancel TextView and a title
 * TextView, and keeps a DialogShare listener slot. The static inflate and bind factories all go
 * through ViewDataBinding with this layout id, and the non-deprecated overloads supply
 * DataBindingUtil's default component. The concrete subclass fills the final fields and implements
 * setListener. This class fills no rows into the RecyclerView.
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
 * Bottom sheet of the apps that take ACTION_SEND.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShare;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Only a subclass's setListener assigns this; getListener hands it back unchanged, and it
     * stays null until then.
     */
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.dialog.DialogShare mListener;

    /**
     * The views are stored as the subclass cast them from its bindings array, and _localFieldCount
     * is passed up to the base class.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvShare, android.widget.TextView tvCancel, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvShare = rvShare;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations flag the listener as dirty and schedule a rebind, after which tvCancel
     * forwards clicks to it.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogShare Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.dialog.DialogShare getListener() {
        return mListener;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogShareBinding) (ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component)));
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller places the view.
        return ((DialogShareBinding) (ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component)));
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_share layout, because the lookup is keyed on that
        // layout id; the cast assumes the result is of this type.
        return (DialogShareBinding) bind(component, view, R.layout.dialog_share);
    }
}
