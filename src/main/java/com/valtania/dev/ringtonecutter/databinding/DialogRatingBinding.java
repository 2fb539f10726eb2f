/*
 * Gives typed access to the rating bar and title of the dialog_rating layout. It declares no
 * bindable variable. Static factories either inflate dialog_rating through
 * ViewDataBinding.inflateInternal or wrap an already inflated view through ViewDataBinding.bind.
 * The object returned is the subclass that fills both final fields from the layout.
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
 * Rating dialog: a title and the rating bar.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass passes the rating bar from slot 2 and the title from slot 1.
     */
    protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RatingBar ratingBar, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogRatingBinding) (ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component)));
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DialogRatingBinding) (ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component)));
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRatingBinding) bind(component, view, R.layout.dialog_rating);
    }
}
