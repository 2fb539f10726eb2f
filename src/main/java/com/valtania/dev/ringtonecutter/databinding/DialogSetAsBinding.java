/*
 * Typed holder for R.layout.dialog_set_as. It exposes a RecyclerView, a cancel TextView and a
 * title TextView, and keeps a DialogSetAs listener slot. The static inflate and bind factories all
 * go through ViewDataBinding with this layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component. The concrete subclass fills the final fields through the
 * constructor and implements setListener; this class binds no items into the RecyclerView.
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
 * Bottom sheet of set-as targets.
 */
public abstract class DialogSetAsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSetAs;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Only a subclass's setListener writes this field; getListener returns it unchanged, and it is
     * null until set.
     */
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs mListener;

    /**
     * The views come in already cast by the subclass, and _localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected DialogSetAsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSetAs, android.widget.TextView tvCancel, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSetAs = rvSetAs;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations record the change as dirty and schedule a rebind, after which tvCancel
     * forwards its clicks to this listener.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs getListener() {
        return mListener;
    }

    @NonNull
    public static DialogSetAsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root's layout params apply but adding the view is left to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetAsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogSetAsBinding) (ViewDataBinding.<DialogSetAsBinding>inflateInternal(inflater, R.layout.dialog_set_as, root, attachToRoot, component)));
    }

    @NonNull
    public static DialogSetAsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetAsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller decides where the view goes.
        return ((DialogSetAsBinding) (ViewDataBinding.<DialogSetAsBinding>inflateInternal(inflater, R.layout.dialog_set_as, null, false, component)));
    }

    @NonNull
    public static DialogSetAsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetAsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_set_as layout. The cast relies on the lookup for
        // that layout id returning this binding type.
        return (DialogSetAsBinding) bind(component, view, R.layout.dialog_set_as);
    }
}
