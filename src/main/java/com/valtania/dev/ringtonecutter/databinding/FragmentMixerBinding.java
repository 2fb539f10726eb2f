/*
 * Declares the typed view references and the listener slot for the mixer screen, plus static
 * factories that inflate or attach a binding for R.layout.fragment_mixer. A subclass supplies the
 * views through the protected constructor and implements setListener, and callers get instances
 * through inflate or bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtania.dev.ringtonecutter.R;
import com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer;

public abstract class FragmentMixerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCross;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineMiddle;

  @NonNull
  public final View guideLineTop;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final RelativeLayout relativeLayoutToolBar;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final ImageButton tvCancelSearch;

  @NonNull
  public final TextView tvMsgMixer;

  @NonNull
  public final TextView tvNoAudio;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FragmentMixer mListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view is stored
   * as given into a final field, so subclasses must pass them in exactly this parameter order.
   */
  protected FragmentMixerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCross, Button btNext, EditText etSearch, Guideline guideLineBottom,
      Guideline guideLineMiddle, View guideLineTop, ImageButton ivBack, ImageView ivSearch,
      FrameLayout layoutContainer, ConstraintLayout layoutRoot,
      RelativeLayout relativeLayoutSearch, RelativeLayout relativeLayoutToolBar,
      RecyclerView rvAudio, ImageButton tvCancelSearch, TextView tvMsgMixer, TextView tvNoAudio,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCross = btCross;
    this.btNext = btNext;
    this.etSearch = etSearch;
    this.guideLineBottom = guideLineBottom;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineTop = guideLineTop;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.relativeLayoutToolBar = relativeLayoutToolBar;
    this.rvAudio = rvAudio;
    this.tvCancelSearch = tvCancelSearch;
    this.tvMsgMixer = tvMsgMixer;
    this.tvNoAudio = tvNoAudio;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentMixerBindingImpl stores the value in mListener and schedules a rebind.
   */
  public abstract void setListener(@Nullable FragmentMixer Listener);

  @Nullable
  public FragmentMixer getListener() {
    // Null until setListener is called with a non-null value.
    return mListener;
  }

  @NonNull
  public static FragmentMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. If root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMixerBinding>inflateInternal(inflater, R.layout.fragment_mixer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMixerBinding>inflateInternal(inflater, R.layout.fragment_mixer, null, false, component);
  }

  @NonNull
  public static FragmentMixerBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated. The cast in the two-argument overload assumes the
    // view came from fragment_mixer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMixerBinding)bind(component, view, R.layout.fragment_mixer);
  }
}
