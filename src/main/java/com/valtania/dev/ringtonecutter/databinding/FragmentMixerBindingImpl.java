/*
 * Wires the mixer screen's views to a FragmentMixer listener so that five views forward their
 * clicks to its handlers. The constructor resolves the layout into a 17-slot array, passes the
 * slots to the parent's fields in parameter order, and marks the binding dirty. setListener and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the instance lock and attaches cached click stubs, or null ones when there is no
 * listener. No observed fields exist, so only the listener drives rebinding.
 */
package com.valtania.dev.ringtonecutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.R;

public class FragmentMixerBindingImpl extends FragmentMixerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 6 to 16 of the bindings array. Slots 0 to 5 hold the views
    // mapBindings finds without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_line_middle, 6);
    sViewsWithIds.put(R.id.guide_line_bottom, 7);
    sViewsWithIds.put(R.id.guide_line_top, 8);
    sViewsWithIds.put(R.id.relative_layout_tool_bar, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.relative_layout_search, 11);
    sViewsWithIds.put(R.id.et_search, 12);
    sViewsWithIds.put(R.id.tv_msg_mixer, 13);
    sViewsWithIds.put(R.id.rv_audio, 14);
    sViewsWithIds.put(R.id.tv_no_audio, 15);
    sViewsWithIds.put(R.id.layout_container, 16);
  }

  // variables
  private OnClickListenerImpl mListenerOnClickCrossAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mListenerOnClickNextAndroidViewViewOnClickListener;

  private OnClickListenerImpl3 mListenerOnClickBackAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mListenerOnClickSearchAndroidViewViewOnClickListener;

  private OnClickListenerImpl4 mListenerOnClickCancelSearchAndroidViewViewOnClickListener;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is handled. A value of another type makes the cast throw, and any other
    // id returns false with no state change.
    if (1 == variableId) {
      setListener((com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer Listener) {
    // The listener is written before dirty bit 0x1 is raised, so the scheduled pass sees it.
    // notifyPropertyChanged(1) then informs observers of property 1.
    this.mListener= Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public FragmentMixerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 sizes the array as slots 0 to 16, which covers slot 16 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentMixerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // By the parent's parameter order, the tagged slots are layoutRoot 0, ivBack 1, ivSearch 2,
    // btCross 3, tvCancelSearch 4 and btNext 5. These are the six views whose tags are cleared
    // below.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        );
    this.btCross.setTag(null);
    this.btNext.setTag(null);
    this.ivBack.setTag(null);
    this.ivSearch.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvCancelSearch.setTag(null);
    // Records this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Sets bit 0x2 so the first pass runs even without a listener and leaves all five click
    // listeners null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, which drops a pending 0x1. This loses nothing because the 0x3
      // mask in executeBindings treats either bit the same.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can ever change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setListener arriving mid-pass raises a new
    // bit and leads to another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer listener = mListener;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
    OnClickListenerImpl2 androidViewViewOnClickListener2 = null;
    OnClickListenerImpl3 androidViewViewOnClickListener3 = null;
    OnClickListenerImpl4 androidViewViewOnClickListener4 = null;

    // Example: after setListener, dirtyFlags is 0x1, and 0x1 & 0x3 = 1 refreshes the stubs. After
    // invalidateAll, 0x2 & 0x3 = 2 does the same.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null listener, no stub is touched and all five locals stay null.
      if (listener != null) {
        // read listener::onClickCross
        androidViewViewOnClickListener = (((mListenerOnClickCrossAndroidViewViewOnClickListener == null) ? (mListenerOnClickCrossAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickCrossAndroidViewViewOnClickListener).setValue(listener));
        // read listener::onClickSearch
        androidViewViewOnClickListener1 = (((mListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickSearchAndroidViewViewOnClickListener).setValue(listener));
        // read listener::onClickNext
        androidViewViewOnClickListener2 = (((mListenerOnClickNextAndroidViewViewOnClickListener == null) ? (mListenerOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickNextAndroidViewViewOnClickListener).setValue(listener));
        // read listener::onClickBack
        androidViewViewOnClickListener3 = (((mListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickBackAndroidViewViewOnClickListener).setValue(listener));
        // read listener::onClickCancelSearch
        androidViewViewOnClickListener4 = (((mListenerOnClickCancelSearchAndroidViewViewOnClickListener == null) ? (mListenerOnClickCancelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickCancelSearchAndroidViewViewOnClickListener).setValue(listener));
      }
    }
    // Runs for a null listener too, so old click handlers are replaced with null.
    if ((dirtyFlags & 0x3L) != 0) {

      // The locals are numbered by stub class rather than by view: local 1 drives ivSearch and
      // local 3 drives ivBack.
      this.btCross.setOnClickListener(androidViewViewOnClickListener);
      this.btNext.setOnClickListener(androidViewViewOnClickListener2);
      this.ivBack.setOnClickListener(androidViewViewOnClickListener3);
      this.ivSearch.setOnClickListener(androidViewViewOnClickListener1);
      this.tvCancelSearch.setOnClickListener(androidViewViewOnClickListener4);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value;

    /**
     * Returning null for a null value means a stub is attached only while it holds a listener, so
     * onClick always has a target.
     */
    public OnClickListenerImpl setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onClickCross(arg0); 
    }
  }

  /**
   * Forwards clicks from btNext to onClickNext.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value;

    public OnClickListenerImpl2 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onClickNext(arg0); 
    }
  }

  /**
   * Forwards clicks from ivBack to onClickBack.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
    private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value;

    public OnClickListenerImpl3 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onClickBack(arg0); 
    }
  }

  /**
   * Forwards clicks from ivSearch to onClickSearch.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value;

    public OnClickListenerImpl1 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onClickSearch(arg0); 
    }
  }

  /**
   * Forwards clicks from tvCancelSearch to onClickCancelSearch.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
    private com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value;

    public OnClickListenerImpl4 setValue(com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      value.onClickCancelSearch(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
