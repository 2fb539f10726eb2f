/*
 * Binds the contacts-screen layout to a FragmentContacts listener by wiring five clickable views
 * to its onClick methods. The constructor maps the inflated hierarchy into a 15-slot array, passes
 * the views to the superclass and marks everything dirty. setListener or setVariable later stores
 * the listener, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * dirty flags under the object lock and attaches cached OnClickListenerImpl wrappers, or null
 * listeners when none is set. No observable fields are tracked, so the listener is the only input
 * that changes the bindings.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. sViewsWithIds places nine ID-only views into slots 6 to
        // 14 of the binding array, which leaves slots 0 to 5 for the root and the five clickable
        // views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_top, 6);
        sViewsWithIds.put(R.id.guide_line_bottom, 7);
        sViewsWithIds.put(R.id.relative_layout_tool_bar, 8);
        sViewsWithIds.put(R.id.relative_layout_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.rv_contacts, 11);
        sViewsWithIds.put(R.id.tv_no_contacts, 12);
        sViewsWithIds.put(R.id.layout_footer, 13);
        sViewsWithIds.put(R.id.layout_container, 14);
    }
    /**
     * There is one reusable wrapper per click target. Each is created on the first rebind that
     * sees a non-null listener and kept afterwards, so later rebinds only swap its target.
     */
    private OnClickListenerImpl mListenerOnClickCrossAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * 15 is the size of the array that mapBindings fills, one more than the highest slot used
     * (14).
     */
    public FragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the superclass parameter order rather than the slot order: for
     * example, slot 3 becomes btCross, slot 5 becomes btNext and slot 14 becomes layoutContainer.
     */
    private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[3],
                (android.widget.Button) bindings[5], (android.widget.EditText) bindings[10],
                (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[6],
                (android.widget.ImageButton) bindings[1], (android.widget.ImageView) bindings[2],
                (android.widget.FrameLayout) bindings[14], (android.view.View) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[8], (com.valtania.dev.anhnd.recycleviewfastscroll.FastScrollRecyclerView) bindings[11],
                (android.widget.ImageButton) bindings[4], (android.widget.TextView) bindings[12]);
        // Only the six views taken from slots 0 to 5 have their tags reset to null after mapping.
        this.btCross.setTag(null);
        this.btNext.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearch.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvCancelSearch.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, taking the flags from -1 to 0x2. The first pass sets all five
        // click listeners to null until setListener is called.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit rather than ORing it in. Because executeBindings tests both bits
     * with one mask, any pending listener bit is still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setListener or invalidateAll call until the executeBindings pass that
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the listener, is accepted; any other id returns false so the caller
     * knows it was not consumed. A non-null object of another type under id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written first and bit 0x1 is set under the lock. With the flags at 0x2 after
     * construction, the result is 0x3.
     */
    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, the same id setVariable accepts, before scheduling the pass
        // that applies the new listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false, because the superclass was given zero local fields, so no observed
     * object can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setListener call that arrives during
     * this pass sets a fresh bit and gets another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;
        com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts listener = mListener;
        OnClickListenerImpl3 androidViewViewOnClickListener3 = null;
        OnClickListenerImpl4 androidViewViewOnClickListener4 = null;

        // Flags of 0x2 (from construction), 0x1 (from setListener) or 0x3 all give a non-zero
        // result here. The wrappers are filled only when the listener is non-null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                androidViewViewOnClickListener = (mListenerOnClickCrossAndroidViewViewOnClickListener == null) ? (mListenerOnClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCrossAndroidViewViewOnClickListener;
                // setValue returns the wrapper itself for a non-null listener, so the locals
                // become non-null only in this branch.
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(listener);
                androidViewViewOnClickListener1 = (mListenerOnClickNextAndroidViewViewOnClickListener == null) ? (mListenerOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickNextAndroidViewViewOnClickListener;
                androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(listener);
                androidViewViewOnClickListener2 = (mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickBackAndroidViewViewOnClickListener;
                androidViewViewOnClickListener2 = androidViewViewOnClickListener2.setValue(listener);
                androidViewViewOnClickListener3 = (mListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickSearchAndroidViewViewOnClickListener;
                androidViewViewOnClickListener3 = androidViewViewOnClickListener3.setValue(listener);
                androidViewViewOnClickListener4 = (mListenerOnClickCancelSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickCancelSearchAndroidViewViewOnClickListener;
                androidViewViewOnClickListener4 = androidViewViewOnClickListener4.setValue(listener);
            }
        }
        // With a null listener the locals stay null, and the five views get null click listeners,
        // which removes any earlier handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btCross.setOnClickListener(androidViewViewOnClickListener);
            this.btNext.setOnClickListener(androidViewViewOnClickListener1);
            this.ivBack.setOnClickListener(androidViewViewOnClickListener2);
            this.ivSearch.setOnClickListener(androidViewViewOnClickListener3);
            this.tvCancelSearch.setOnClickListener(androidViewViewOnClickListener4);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the fragment that receives the click; it is replaced on each rebind through
         * setValue.
         */
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value;

        /**
         * Stores the target and returns null for a null target, so the caller sets no click
         * listener. Otherwise it returns this same cached instance.
         */
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the target's onClickCross.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCross(arg0);
        }
    }

    /**
     * Follows the same pattern but forwards to onClickNext. OnClickListenerImpl2, 3 and 4 differ
     * only in calling onClickBack, onClickSearch and onClickCancelSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value;

        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value;

        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value;

        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value;

        public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSearch(arg0);
        }
    }
}
