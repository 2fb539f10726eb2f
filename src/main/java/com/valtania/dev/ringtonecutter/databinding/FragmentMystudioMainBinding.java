/*
 * Abstract binding for fragment_mystudio_main that keeps final references to the layout's views.
 * Its static factories either inflate that layout or bind a view already inflated from it. The
 * constructor only stores the views it receives, and the subclass decides which mapped slot feeds
 * each parameter. The listener field starts null and is written only through the abstract
 * setListener, whose implementation also schedules the pass that installs click handlers.
 * getListener just reads the field back.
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
import com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio;

/**
 * Typed view holder for R.layout.fragment_mystudio_main: the toolbar with back and search, the tabs and their pager. mListener, a FragmentMyStudio, is the only bindable variable.
 */
public abstract class FragmentMystudioMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btCross;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageButton ivBack;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.RelativeLayout relativeLayoutSearch;

  @NonNull
  public final android.widget.RelativeLayout relativeLayoutToolBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageButton tvCancelSearch;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Holds what was last passed to setListener, and is null until then. The binding pass builds the
   * toolbar click handlers from it, and with null it installs none.
   */
  @Bindable
  protected FragmentMyStudio mListener;

  protected FragmentMystudioMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btCross,
      android.widget.EditText etSearch,
      android.widget.ImageButton ivBack,
      android.widget.ImageView ivSearch,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      android.widget.RelativeLayout relativeLayoutSearch,
      android.widget.RelativeLayout relativeLayoutToolBar,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.ImageButton tvCancelSearch,
      android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The local field count passed on tells the base class how many observable fields to track for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCross = btCross;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.relativeLayoutToolBar = relativeLayoutToolBar;
    this.tabLayout = tabLayout;
    this.tvCancelSearch = tvCancelSearch;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable FragmentMyStudio listener);

  @Nullable
  public FragmentMyStudio getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentMystudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMystudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mystudio_main and builds the binding for the
    // resulting view tree.
    return ViewDataBinding.<FragmentMystudioMainBinding>inflateInternal(inflater, R.layout.fragment_mystudio_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMystudioMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters and is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMystudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMystudioMainBinding>inflateInternal(inflater, R.layout.fragment_mystudio_main, null, false, component);
  }

  /**
   * The cast below expects the view to have been inflated from fragment_mystudio_main.
   */
  public static FragmentMystudioMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMystudioMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMystudioMainBinding)bind(component, view, R.layout.fragment_mystudio_main);
  }
}
