/*
 * Connects the Cancel and Delete buttons of dialog_delete to a DialogDelete listener. The
 * constructor maps five views into an array, clears their tags and schedules a first pass through
 * invalidateAll. setListener sets bit 0x1 and requests a rebind. executeBindings later takes and
 * zeroes the flags under the lock, then installs or removes both click handlers. Two cached stub
 * classes forward clicks to onClickCancel and onClickDelete on the current listener. Every read or
 * write of the dirty flags is synchronized on the instance, because setters and the rebinding pass
 * share them.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots: the title is 3 and the content
        // text 4. Slot 0 is the root LinearLayout, and slots 1 and 2 are the two buttons.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each stub is kept after its first creation, so later passes reuse it and only retarget it at
     * the new listener.
     */
    private OnClickListenerImpl mListenerOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickDeleteAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order: btCancel is slot 1, btDelete 2,
        // tvContent 4 and tvTitle 3.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views are cleared. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.btCancel.setTag(null);
        this.btDelete.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the whole layout. It falls inside the 0x3 mask in
                // executeBindings, so a full invalidation reapplies both handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.listener is rejected with false. A listener of the wrong type
        // throws ClassCastException at the cast.
        if (com.valtania.dev.ringtonecutter.BR.listener == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 flags the listener as changed. requestRebind defers the actual view update
            // to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valtania.dev.ringtonecutter.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically. A setListener racing this pass therefore
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves both locals null, so the calls below clear the buttons'
                // handlers. For example, setListener(null) gives flags 0x1, which matches 0x3, and
                // both buttons end up with no handler.
                if (listener != null) {
                    // read listener::onClickCancel
                    androidViewViewOnClickListener = ((mListenerOnClickCancelAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCancelAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickDelete
                    androidViewViewOnClickListener1 = ((mListenerOnClickDeleteAndroidViewViewOnClickListener == null) ? (mListenerOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickDeleteAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btCancel.setOnClickListener(androidViewViewOnClickListener);
            this.btDelete.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete value;
        /**
         * A null target yields null so no handler is installed. Otherwise this stub is returned
         * with its target swapped.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub is only installed after a non-null setValue, so value is set when a click
            // lands.
            this.value.onClickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickDelete of the listener from the last setValue.
            this.value.onClickDelete(arg0);
        }
    }
    // dirty flag mapping
    /* flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
