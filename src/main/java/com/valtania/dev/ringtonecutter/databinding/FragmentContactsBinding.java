/*
 * Exposes the widgets of fragment_contacts as final fields and carries one bindable
 * FragmentContacts listener, reached through setListener and getListener. Besides search and
 * toolbar controls it holds two ConstraintLayout guidelines, a frame container and a
 * FastScrollRecyclerView for the contact list. Instances come from inflate, which builds a new
 * fragment_contacts tree, or from bind, which wraps a tree already inflated; both go through
 * ViewDataBinding, so the concrete subclass maps views and handles rebinding.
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
 * Base type for the binding of fragment_contacts, the contacts screen.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btCross;
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * Guidelines are invisible layout anchors; they are exposed as fields but draw nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineTop;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.view.View layoutFooter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSearch;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutToolBar;
    /**
     * Typed as the fast-scroll list from the com.valtania.dev.anhnd.recycleviewfastscroll package
     * rather than a plain RecyclerView, so its extra API is available without a cast.
     */
    @NonNull
    public final com.valtania.dev.anhnd.recycleviewfastscroll.FastScrollRecyclerView rvContacts;
    @NonNull
    public final android.widget.ImageButton tvCancelSearch;
    @NonNull
    public final android.widget.TextView tvNoContacts;
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts mListener;

    /**
     * Each view parameter is stored unchanged in the field of the same name; the arguments arrive
     * already resolved from the subclass's bindings array and must be non-null, as the field
     * annotations promise.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btCross, android.widget.Button btNext, android.widget.EditText etSearch, androidx.constraintlayout.widget.Guideline guideLineBottom, androidx.constraintlayout.widget.Guideline guideLineTop, android.widget.ImageButton ivBack, android.widget.ImageView ivSearch, android.widget.FrameLayout layoutContainer, android.view.View layoutFooter, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.RelativeLayout relativeLayoutSearch, android.widget.RelativeLayout relativeLayoutToolBar, com.valtania.dev.anhnd.recycleviewfastscroll.FastScrollRecyclerView rvContacts, android.widget.ImageButton tvCancelSearch, android.widget.TextView tvNoContacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCross = btCross;
        this.btNext = btNext;
        this.etSearch = etSearch;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutContainer = layoutContainer;
        this.layoutFooter = layoutFooter;
        this.layoutRoot = layoutRoot;
        this.relativeLayoutSearch = relativeLayoutSearch;
        this.relativeLayoutToolBar = relativeLayoutToolBar;
        this.rvContacts = rvContacts;
        this.tvCancelSearch = tvCancelSearch;
        this.tvNoContacts = tvNoContacts;
    }

    /**
     * Concrete subclasses store the value in mListener, which getListener returns; a null argument
     * is accepted.
     */
    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only provides layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_contacts through DataBindingUtil and returns
        // the binding attached to the new root.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent means the root receives no parent-derived layout params until
        // it is added to a container.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_contacts layout.
        return (FragmentContactsBinding) bind(component, view, R.layout.fragment_contacts);
    }
}
