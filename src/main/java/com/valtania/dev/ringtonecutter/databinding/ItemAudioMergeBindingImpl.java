/*
 * Fills ItemAudioMergeBinding's four view fields from a row whose root is a RelativeLayout. The
 * constructor gathers the tagged views into an array by slot number, passes them to the parent in
 * its parameter order, clears the root's tag, records the binding on the root and marks it dirty.
 * The only state is a flag word. Rebinds clear it and change no view, since nothing is bound to
 * the views.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class ItemAudioMergeBindingImpl extends ItemAudioMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for the child views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.iv_waveform, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemAudioMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus four child slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAudioMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 4, 3 become ivPlay, ivWaveform, tvDuration, tvTitle, because tv_title sits
        // in slot 3 and tv_duration in slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            // Reading and zeroing the flags under the lock is the whole pass; no views are
            // written.
            mDirtyFlags = 0;
        }
    }
}
