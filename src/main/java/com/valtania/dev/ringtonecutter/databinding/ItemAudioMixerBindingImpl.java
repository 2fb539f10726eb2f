/*
 * Fills ItemAudioMixerBinding's five views from a ConstraintLayout-rooted row by mapping tagged
 * views into slots, then passing them to the parent in its parameter order. After that it clears
 * the root's tag, records the binding on the root and marks it dirty so one rebind pass is
 * scheduled. That pass only clears the flag word, because nothing is bound to the views.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtania.dev.ringtonecutter.R;

public class ItemAudioMixerBindingImpl extends ItemAudioMixerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The checkbox gets slot 1 and the waveform slot 5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_waveform, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAudioMixerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAudioMixerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 5, 3, 2 map to cbSelect, ivPlay, ivWaveform, tvDuration, tvTitle; for
        // example, tv_title is slot 2 and goes last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind after setting the flag, so hasPendingBindings turns true first.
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
        // Holds nothing; any id yields true.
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
            // The flag reset under the lock is the entire pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
