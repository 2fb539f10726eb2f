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
 * Home screen: drawer, home tiles, fragment host and loading overlay; the tiles call MainActivity.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.ImageView ivRate;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.widget.FrameLayout loading;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    @NonNull
    public final android.widget.TextView tvContacts;
    @NonNull
    public final android.widget.TextView tvCutter;
    @NonNull
    public final android.widget.TextView tvMerge;
    @NonNull
    public final android.widget.TextView tvMixer;
    @NonNull
    public final android.widget.TextView tvMyStudio;
    @Bindable
    protected com.valtania.dev.ringtonecutter.ui.common.MainActivity mListener;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView ivMenu, android.widget.ImageView ivRate, android.widget.FrameLayout layoutContainer, android.widget.FrameLayout loading, com.google.android.material.navigation.NavigationView navView, android.widget.TextView tvContacts, android.widget.TextView tvCutter, android.widget.TextView tvMerge, android.widget.TextView tvMixer, android.widget.TextView tvMyStudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.ivMenu = ivMenu;
        this.ivRate = ivRate;
        this.layoutContainer = layoutContainer;
        this.loading = loading;
        this.navView = navView;
        this.tvContacts = tvContacts;
        this.tvCutter = tvCutter;
        this.tvMerge = tvMerge;
        this.tvMixer = tvMixer;
        this.tvMyStudio = tvMyStudio;
    }

    public abstract void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.common.MainActivity Listener);

    @Nullable
    public com.valtania.dev.ringtonecutter.ui.common.MainActivity getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityMainBinding) (ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityMainBinding) (ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component)));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
