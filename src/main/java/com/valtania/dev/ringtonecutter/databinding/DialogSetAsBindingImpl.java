/*
 * Connects clicks on tvCancel to DialogSetAs.onClickCancel. The constructor maps four views,
 * forces a first rebind through invalidateAll, and from then on setListener records changes as
 * bits in mDirtyFlags. executeBindings consumes those bits and installs the one reusable click
 * stub, or clears the handler when no listener is set. The RecyclerView and the title are only
 * passed to the parent here.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class DialogSetAsBindingImpl extends DialogSetAsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views found by id with their slots. Slot 0 is the root and slot 1 is tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_set_as, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This stub is made on the first bind with a listener and then reused, with only its target
     * replaced.
     */
    private OnClickListenerImpl mListenerOnClickCancelAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogSetAsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: the root, tvCancel, and tvTitle and rvSetAs taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetAsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order: rvSetAs is slot 3, tvCancel is slot 1 and
        // tvTitle is slot 2.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings relied on for the root and tvCancel.
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for executeBindings, which tests 0x3, to reapply the cancel
                // handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged.
        if (com.valtania.dev.ringtonecutter.BR.listener == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORing keeps any pending invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.listener hear of the change before tvCancel is updated.
        notifyPropertyChanged(com.valtania.dev.ringtonecutter.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setListener made during this
            // pass schedules a new pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, so tvCancel ends up with no click
                // handler.
                if (listener != null) {
                    // read listener::onClickCancel
                    androidViewViewOnClickListener = ((mListenerOnClickCancelAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCancelAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvCancel.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs value;
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs value) {
            this.value = value;
            // A null value yields null, so tvCancel gets no handler instead of a stub with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickCancel on the DialogSetAs from the last setValue.
            this.value.onClickCancel(arg0);
        }
    }
    // dirty flag mapping
    /* flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
