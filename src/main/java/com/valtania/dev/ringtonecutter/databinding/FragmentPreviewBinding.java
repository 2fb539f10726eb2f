/*
 * Abstract binding for fragment_preview that keeps final references to the preview screen's
 * toolbar, progress block, player controls and action buttons. Its static factories either inflate
 * R.layout.fragment_preview or bind a view already inflated from it. Variants without a component
 * use DataBindingUtil's default. The listener field is written only by the subclass's setListener,
 * which also schedules the pass that attaches click handlers.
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
 * Base type for the binding of fragment_preview, the result preview.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btDelete;
    @NonNull
    public final android.widget.Button btSetAs;
    @NonNull
    public final android.widget.Button btShare;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.ImageButton ivPlay;
    @NonNull
    public final android.widget.LinearLayout layoutPlayer;
    @NonNull
    public final android.widget.LinearLayout layoutProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutToolBar;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvCurrent;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
    /**
     * Holds the FragmentPreview last passed to setListener, and is null until then. The binding
     * pass builds its click handlers from it.
     */
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview mListener;

    /**
     * Stores each view as passed. Which mapped slot feeds which parameter is decided by the
     * subclass, so its argument order must match this signature.
     */
    protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btDelete, android.widget.Button btSetAs, android.widget.Button btShare, android.widget.ImageButton ivBack, android.widget.ImageButton ivPlay, android.widget.LinearLayout layoutPlayer, android.widget.LinearLayout layoutProgress, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.ProgressBar progressBar, android.widget.RelativeLayout relativeLayoutToolBar, android.widget.SeekBar seekBar, android.widget.TextView tvCurrent, android.widget.TextView tvHeader, android.widget.TextView tvPercent, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDelete = btDelete;
        this.btSetAs = btSetAs;
        this.btShare = btShare;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.layoutPlayer = layoutPlayer;
        this.layoutProgress = layoutProgress;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.relativeLayoutToolBar = relativeLayoutToolBar;
        this.seekBar = seekBar;
        this.tvCurrent = tvCurrent;
        this.tvHeader = tvHeader;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    /**
     * The subclass implements this by storing the value, setting a dirty bit and scheduling a
     * binding pass.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only lends layout parameters,
        // and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout parameters until it
        // is added to one.
        return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view. The cast assumes that view was
        // inflated from fragment_preview.
        return (FragmentPreviewBinding) bind(component, view, R.layout.fragment_preview);
    }
}
