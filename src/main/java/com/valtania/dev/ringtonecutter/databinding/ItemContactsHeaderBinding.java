/*
 * Exposes the single text view of a contacts header row as a final field set by a subclass. Static
 * factories inflate R.layout.item_contacts_header or attach to an existing root view, and every
 * path ends in ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated forms.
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
 * Base type for the binding of item_contacts_header, a letter header row of the contacts list.
 */
public abstract class ItemContactsHeaderBinding extends ViewDataBinding {
    /**
     * Header text of the row; callers write it directly.
     */
    @NonNull
    public final android.widget.TextView tvHeaderContacts;

    /**
     * The only view the row exposes; _localFieldCount is 0 from ItemContactsHeaderBindingImpl.
     */
    protected ItemContactsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHeaderContacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeaderContacts = tvHeaderContacts;
    }

    @NonNull
    public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; root provides layout params, and attachToRoot controls whether
        // the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsHeaderBinding>inflateInternal(inflater, R.layout.item_contacts_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout params from a parent are not applied.
        return ViewDataBinding.<ItemContactsHeaderBinding>inflateInternal(inflater, R.layout.item_contacts_header, null, false, component);
    }

    /**
     * Wraps an existing header view instead of inflating a new one.
     */
    @NonNull
    public static ItemContactsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_contacts_header layout.
        return (ItemContactsHeaderBinding) bind(component, view, R.layout.item_contacts_header);
    }
}
