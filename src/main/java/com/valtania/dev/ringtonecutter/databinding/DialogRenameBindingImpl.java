/*
 * Turns the DialogRename listener into click handlers for btCancel and btRename. The constructor
 * maps six views of the inflated tree into an array, passes the five public ones to the parent and
 * forces a first rebind. setListener and invalidateAll set bits in mDirtyFlags under the object
 * lock and schedule a rebind. executeBindings later takes and clears those bits, then installs or
 * removes the two OnClickListener stubs. The stubs are created once and reused, and only their
 * target changes.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtania.dev.ringtonecutter.R;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views reached by id, each keyed to its slot in the bindings array. Slot 0 is
        // the root and slots 1 and 2 are the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickCancelAndroidViewViewOnClickListener;
    /**
     * These stubs are created lazily and kept across rebinds, so a new listener costs one setValue
     * call rather than a new object.
     */
    private OnClickListenerImpl1 mListenerOnClickRenameAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots. Slot 0 is the root LinearLayout, slots 1 and 2
        // are the buttons, and slots 3 to 5 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: tvTitle is slot 3, etName is slot 4 and
        // tvError is slot 5, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, which leaves their View tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.btCancel.setTag(null);
        this.btRename.setTag(null);
        // Attaches this binding to root so a later bind(view) on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit alone, replacing whatever was pending. Any bit inside 0x3 makes
                // executeBindings reapply both click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the literal id 1 is accepted. For any other id nothing changes, and false tells the
        // caller the value was not taken.
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.dialog.DialogRename) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogRename Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll; either bit leads to the same refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told with the same id 1 that setVariable accepts, before the rebind has
        // run.
        notifyPropertyChanged(1);
        // The buttons are not touched here. The new listener only reaches them when the scheduled
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observed fields exist, so a field change never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock matters: a setListener that races with
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtania.dev.ringtonecutter.ui.dialog.DialogRename listener = mListener;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener both locals stay null, so the buttons lose their click
                // handlers. Right after construction, for example, the flags are 0x2 and mListener
                // is null, so neither button reacts.
                if (listener != null) {
                    // read listener::onClickCancel
                    androidViewViewOnClickListener = (((mListenerOnClickCancelAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCancelAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickRename
                    androidViewViewOnClickListener1 = (((mListenerOnClickRenameAndroidViewViewOnClickListener == null) ? (mListenerOnClickRenameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickRenameAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btCancel.setOnClickListener(androidViewViewOnClickListener);
            // Both buttons are always reassigned together, because one dirty bit covers the whole
            // listener.
            this.btRename.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.dialog.DialogRename value;
        /**
         * Returns null for a null value, so the caller installs no handler rather than a stub with
         * no target.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.dialog.DialogRename value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickCancel of whichever DialogRename was last given
            // to setValue.
            this.value.onClickCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.dialog.DialogRename value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.dialog.DialogRename value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickRename of the DialogRename last given to
            // setValue.
            this.value.onClickRename(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
