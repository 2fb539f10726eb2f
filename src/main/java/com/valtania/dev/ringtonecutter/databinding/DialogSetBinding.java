/*
 * Typed holder for R.layout.dialog_set. It exposes cancel and save TextViews, a header ImageView,
 * and content and title TextViews, and keeps a DialogSetAudio listener slot. Every static factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * non-deprecated ones use DataBindingUtil's default component. The concrete subclass fills the
 * final fields and implements setListener, which is what makes the cancel and save views
 * clickable.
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
 * Confirmation for setting a system sound.
 */
public abstract class DialogSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btSave;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only through a subclass's setListener and returned as is by getListener; it is null
     * before the first set.
     */
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAudio mListener;

    /**
     * Each view is stored exactly as the subclass cast it from its bindings array.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    protected DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btCancel, android.widget.TextView btSave, android.widget.ImageView ivHeader, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.ivHeader = ivHeader;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations mark the listener dirty and schedule a rebind. btCancel and btSave forward
     * their clicks only after that rebind has run.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAudio Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAudio getListener() {
        return mListener;
    }

    @NonNull
    public static DialogSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root contributes layout params and the caller attaches the view
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogSetBinding) (ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, root, attachToRoot, component)));
    }

    @NonNull
    public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached.
        return ((DialogSetBinding) (ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, null, false, component)));
    }

    @NonNull
    public static DialogSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_set layout; the cast assumes the lookup for that
        // layout id returns this binding type.
        return (DialogSetBinding) bind(component, view, R.layout.dialog_set);
    }
}
