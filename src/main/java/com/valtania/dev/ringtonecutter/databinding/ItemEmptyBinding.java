/*
 * Gives a row with no exposed views a binding type, through factories that inflate
 * R.layout.item_empty or wrap an already inflated root view, all via ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component.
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
 * The empty footer row the lists end with.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
    /**
     * No view fields, so the constructor only forwards the component, root and field count.
     */
    protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; root provides layout params, and attachToRoot decides whether
        // the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemEmptyBinding) (ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached row.
        return ((ItemEmptyBinding) (ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component)));
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View view) {
        // Wraps an existing empty row instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_empty layout.
        return (ItemEmptyBinding) bind(component, view, R.layout.item_empty);
    }
}
