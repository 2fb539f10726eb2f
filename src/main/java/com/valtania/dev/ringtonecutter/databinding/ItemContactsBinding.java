/*
 * Exposes a contact row's checkbox, name and phone number views as final fields set once by a
 * subclass. Static factories inflate R.layout.item_contacts or bind to an existing root view, all
 * through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * component along to the deprecated forms.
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
 * Base type for the binding of item_contacts, a contact row.
 */
public abstract class ItemContactsBinding extends ViewDataBinding {
    /**
     * Per-row selection checkbox; its checked state lives only in the view.
     */
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    /**
     * Order of the views: cbSelect, tvName, tvPhoneNumber; a subclass must pass its slots in this
     * order.
     */
    protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.TextView tvName, android.widget.TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root provides layout params, and attachToRoot decides
        // whether the row joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row comes back detached, with no parent layout params.
        return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static ItemContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_contacts layout.
        return (ItemContactsBinding) bind(component, view, R.layout.item_contacts);
    }
}
