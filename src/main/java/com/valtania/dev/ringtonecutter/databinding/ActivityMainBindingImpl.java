package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
    }
    private OnClickListenerImpl mListenerOnClickOpenMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickRateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickOpenCutterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickOpenContactsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickOpenMergeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mListenerOnClickOpenMixerAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mListenerOnClickOpenMyStudioAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[8], (android.widget.FrameLayout) bindings[9], (com.google.android.material.navigation.NavigationView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.drawerLayout.setTag(null);
        this.ivMenu.setTag(null);
        this.ivRate.setTag(null);
        this.tvCutter.setTag(null);
        this.tvContacts.setTag(null);
        this.tvMerge.setTag(null);
        this.tvMixer.setTag(null);
        this.tvMyStudio.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.valtania.dev.ringtonecutter.BR.listener == variableId) {
            setListener((com.valtania.dev.ringtonecutter.ui.common.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.common.MainActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;
        OnClickListenerImpl3 androidViewViewOnClickListener3 = null;
        OnClickListenerImpl4 androidViewViewOnClickListener4 = null;
        OnClickListenerImpl5 androidViewViewOnClickListener5 = null;
        OnClickListenerImpl6 androidViewViewOnClickListener6 = null;
        com.valtania.dev.ringtonecutter.ui.common.MainActivity listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // read listener::onClickOpenMenu
                    androidViewViewOnClickListener = ((mListenerOnClickOpenMenuAndroidViewViewOnClickListener == null) ? (mListenerOnClickOpenMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickOpenMenuAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickRate
                    androidViewViewOnClickListener1 = ((mListenerOnClickRateAndroidViewViewOnClickListener == null) ? (mListenerOnClickRateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickRateAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickOpenCutter
                    androidViewViewOnClickListener2 = ((mListenerOnClickOpenCutterAndroidViewViewOnClickListener == null) ? (mListenerOnClickOpenCutterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickOpenCutterAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickOpenContacts
                    androidViewViewOnClickListener3 = ((mListenerOnClickOpenContactsAndroidViewViewOnClickListener == null) ? (mListenerOnClickOpenContactsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickOpenContactsAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickOpenMerge
                    androidViewViewOnClickListener4 = ((mListenerOnClickOpenMergeAndroidViewViewOnClickListener == null) ? (mListenerOnClickOpenMergeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickOpenMergeAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickOpenMixer
                    androidViewViewOnClickListener5 = ((mListenerOnClickOpenMixerAndroidViewViewOnClickListener == null) ? (mListenerOnClickOpenMixerAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mListenerOnClickOpenMixerAndroidViewViewOnClickListener).setValue(listener);
                    // read listener::onClickOpenMyStudio
                    androidViewViewOnClickListener6 = ((mListenerOnClickOpenMyStudioAndroidViewViewOnClickListener == null) ? (mListenerOnClickOpenMyStudioAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mListenerOnClickOpenMyStudioAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivMenu.setOnClickListener(androidViewViewOnClickListener);
            this.ivRate.setOnClickListener(androidViewViewOnClickListener1);
            this.tvCutter.setOnClickListener(androidViewViewOnClickListener2);
            this.tvContacts.setOnClickListener(androidViewViewOnClickListener3);
            this.tvMerge.setOnClickListener(androidViewViewOnClickListener4);
            this.tvMixer.setOnClickListener(androidViewViewOnClickListener5);
            this.tvMyStudio.setOnClickListener(androidViewViewOnClickListener6);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenMenu(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRate(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenCutter(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenContacts(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenMerge(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl5 setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenMixer(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.valtania.dev.ringtonecutter.ui.common.MainActivity value;
        public OnClickListenerImpl6 setValue(com.valtania.dev.ringtonecutter.ui.common.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenMyStudio(arg0);
        }
    }
    // dirty flag mapping
    /* flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
