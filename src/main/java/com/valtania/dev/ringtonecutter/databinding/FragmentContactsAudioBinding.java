/*
 * Exposes the widgets of fragment_contacts_audio as final fields and carries one bindable
 * variable, a FragmentAudio listener, whose click handlers the concrete subclass wires to the
 * back, search, cross, cancel-search and done buttons. Callers get an instance through inflate or
 * bind, call setListener with the fragment, and the library's rebind pass then attaches the
 * handlers. The static factories differ only in whether a parent and attach flag are given and
 * whether a custom binding component replaces the default one.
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
 * Base type for the binding of fragment_contacts_audio, the audio picker for contacts.
 */
public abstract class FragmentContactsAudioBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btCross;
    @NonNull
    public final android.widget.Button btDone;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.view.View layoutFooter;
    /**
     * Root of the layout, the same view that getRoot returns.
     */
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
    protected com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio mListener;

    /**
     * Receives views the subclass has already resolved from its bindings array; _localFieldCount
     * sizes the library's table of observed fields.
     */
    protected FragmentContactsAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btCross, android.widget.Button btDone, android.widget.EditText etSearch, android.widget.ImageButton ivBack, android.widget.ImageView ivSearch, android.view.View layoutFooter, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.RelativeLayout relativeLayoutSearch, android.widget.RelativeLayout relativeLayoutToolBar, androidx.recyclerview.widget.RecyclerView rvAudio, android.widget.ImageButton tvCancelSearch, android.widget.TextView tvNoAudio, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCross = btCross;
        this.btDone = btDone;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutFooter = layoutFooter;
        this.layoutRoot = layoutRoot;
        this.relativeLayoutSearch = relativeLayoutSearch;
        this.relativeLayoutToolBar = relativeLayoutToolBar;
        this.rvAudio = rvAudio;
        this.tvCancelSearch = tvCancelSearch;
        this.tvNoAudio = tvNoAudio;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the value in mListener so getListener returns it; null is
     * accepted, and in FragmentContactsAudioBindingImpl it leaves no click handlers attached.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.contacts.FragmentAudio getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentContactsAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, so the caller still
        // adds the returned root view to a container itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactsAudioBinding>inflateInternal(inflater, R.layout.fragment_contacts_audio, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent-derived layout params until it is added
        // to a container later.
        return ViewDataBinding.<FragmentContactsAudioBinding>inflateInternal(inflater, R.layout.fragment_contacts_audio, null, false, component);
    }

    @NonNull
    public static FragmentContactsAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of an inflated fragment_contacts_audio
        // layout.
        return (FragmentContactsAudioBinding) bind(component, view, R.layout.fragment_contacts_audio);
    }
}
