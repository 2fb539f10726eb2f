/*
 * Exposes the four views of an audio merge row as final fields and offers static factories that
 * either inflate the row or attach to a row that is already inflated. Every factory ends in
 * ViewDataBinding with R.layout.item_audio_merge as the layout. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated forms. A subclass
 * supplies the views through the protected constructor.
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
 * Base type for the binding of item_audio_merge, a row of the cutter and merge lists.
 */
public abstract class ItemAudioMergeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivWaveform;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemAudioMergeBindingImpl passes 0.
     */
    protected ItemAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlay, android.widget.ImageView ivWaveform, android.widget.TextView tvDuration, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivWaveform = ivWaveform;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    /**
     * When root is given, its layout params shape the inflated row; attachToRoot decides whether
     * the row is also added to it.
     */
    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the app-wide default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAudioMergeBinding>inflateInternal(inflater, R.layout.item_audio_merge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row comes back detached and without
        // layout params taken from a parent.
        return ViewDataBinding.<ItemAudioMergeBinding>inflateInternal(inflater, R.layout.item_audio_merge, null, false, component);
    }

    @NonNull
    public static ItemAudioMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioMergeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_audio_merge layout.
        return (ItemAudioMergeBinding) bind(component, view, R.layout.item_audio_merge);
    }
}
