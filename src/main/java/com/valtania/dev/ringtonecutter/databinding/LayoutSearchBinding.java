/*
 * Exposes the four views of the search bar layout as public fields for the screens that show it:
 * the RelativeLayout root, the search icon, the EditText and the clear ImageButton. Every inflate
 * overload ends in inflateInternal with R.layout.layout_search. The short forms add the default
 * component, and the forms without a parent inflate the bar detached. bind attaches to a view that
 * was already inflated from that layout.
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
 * Search bar: icon, text field and clear button.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btCross;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSearch;

    /**
     * The fields are final and set only here; the subclass supplies them from its mapped-bindings
     * array.
     */
    protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btCross, android.widget.EditText etSearch, android.widget.ImageView ivSearch, android.widget.RelativeLayout relativeLayoutSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCross = btCross;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.relativeLayoutSearch = relativeLayoutSearch;
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the bar is also
        // added to it.
        return ((LayoutSearchBinding) (ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component)));
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the bar is inflated detached, so the caller must add binding.getRoot() to
        // a container itself.
        return ((LayoutSearchBinding) (ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component)));
    }

    @NonNull
    public static LayoutSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to have been inflated from layout_search, the id passed along here.
        return (LayoutSearchBinding) bind(component, view, R.layout.layout_search);
    }
}
