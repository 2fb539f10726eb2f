/*
 * Declares the view fields and the listener slot for the cutter layout, plus static factories that
 * create a binding for it. A subclass receives the already-mapped views through the constructor
 * and implements setListener. Every inflate and bind factory resolves to R.layout.fragment_cutter,
 * and the undeprecated overloads supply DataBindingUtil's default component.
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
 * Each view field is final and assigned once in the constructor, so a binding keeps the same views
 * for its whole life.
 */
public abstract class FragmentCutterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btCross;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineMiddle;
    @NonNull
    public final android.view.View guideLineTop;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSearch;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutToolBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudio;
    @NonNull
    public final android.widget.ImageButton tvCancelSearch;
    @NonNull
    public final android.widget.TextView tvNoAudio;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter mListener;

    /**
     * The argument order must match the order in which the subclass reads its mapped array.
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields.
     */
    protected FragmentCutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageButton btCross, android.widget.EditText etSearch,
                                    androidx.constraintlayout.widget.Guideline guideLineMiddle, View guideLineTop,
                                    android.widget.ImageButton ivBack, android.widget.ImageView ivSearch,
                                    androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.RelativeLayout relativeLayoutSearch,
                                    android.widget.RelativeLayout relativeLayoutToolBar, androidx.recyclerview.widget.RecyclerView rvAudio,
                                    android.widget.ImageButton tvCancelSearch, android.widget.TextView tvNoAudio,
                                    android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCross = btCross;
        this.etSearch = etSearch;
        this.guideLineMiddle = guideLineMiddle;
        this.guideLineTop = guideLineTop;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutRoot = layoutRoot;
        this.relativeLayoutSearch = relativeLayoutSearch;
        this.relativeLayoutToolBar = relativeLayoutToolBar;
        this.rvAudio = rvAudio;
        this.tvCancelSearch = tvCancelSearch;
        this.tvNoAudio = tvNoAudio;
        this.tvTitle = tvTitle;
    }

    /**
     * FragmentCutterBindingImpl stores the listener here and schedules a rebind so the click
     * handlers pick it up.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCutterBinding) (ViewDataBinding.<FragmentCutterBinding>inflateInternal(inflater, R.layout.fragment_cutter, root, attachToRoot, component)));
    }

    @NonNull
    public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentCutterBinding) (ViewDataBinding.<FragmentCutterBinding>inflateInternal(inflater, R.layout.fragment_cutter, null, false, component)));
    }

    @NonNull
    public static FragmentCutterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCutterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to produce for this view; the result
        // is cast to this type.
        return (FragmentCutterBinding) bind(component, view, R.layout.fragment_cutter);
    }
}
