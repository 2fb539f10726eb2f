/*
 * Maps the resource ids and root-view tag strings of the app's data-bound layouts to their binding
 * classes. getDataBinder turns a resource id into a local number from 1 to 31 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout and constructs the matching binding. getLayoutId runs the reverse path, from tag
 * string to resource id, and convertBrIdToString turns binding variable ids 0 to 2 into names.
 * collectDependencies returns two further mappers that the data binding library also consults. All
 * tables are static, filled once in static initializers and only read afterwards.
 */
package com.valtania.dev.ringtonecutter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtania.dev.ringtonecutter.databinding.ActivityMainBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogCreateBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogDeleteBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogMoreBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogRatingBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogRenameBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogSetAsBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogSetBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogShareBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.DialogVolumeBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentContactsAudioBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentContactsBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentCutterBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentCutterDetailBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMergeBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMergeDetailBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerViewBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMystudioExternalBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMystudioInternalBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentMystudioMainBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.FragmentPreviewBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemAudioBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemAudioMergeBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemAudioMergeSelectedBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemAudioMixerBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemContactsBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemContactsHeaderBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemEmptyBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.ItemMyStudioBindingImpl;
import com.valtania.dev.ringtonecutter.databinding.LayoutSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper API. It answers null for layout ids it does not hold, and
 * throws when a layout it holds arrives with an unexpected root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 31 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as not found. A new layout needs an
   * unused number, an entry in the static block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGCREATE = 2;

  private static final int LAYOUT_DIALOGDELETE = 3;

  private static final int LAYOUT_DIALOGMORE = 4;

  private static final int LAYOUT_DIALOGRATING = 5;

  private static final int LAYOUT_DIALOGRENAME = 6;

  private static final int LAYOUT_DIALOGSET = 7;

  private static final int LAYOUT_DIALOGSETAS = 8;

  private static final int LAYOUT_DIALOGSHARE = 9;

  private static final int LAYOUT_DIALOGVOLUME = 10;

  private static final int LAYOUT_FRAGMENTCONTACTS = 11;

  private static final int LAYOUT_FRAGMENTCONTACTSAUDIO = 12;

  private static final int LAYOUT_FRAGMENTCUTTER = 13;

  private static final int LAYOUT_FRAGMENTCUTTERDETAIL = 14;

  private static final int LAYOUT_FRAGMENTMERGE = 15;

  private static final int LAYOUT_FRAGMENTMERGEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTMIXER = 17;

  private static final int LAYOUT_FRAGMENTMIXERVIEW = 18;

  private static final int LAYOUT_FRAGMENTMYSTUDIOEXTERNAL = 19;

  private static final int LAYOUT_FRAGMENTMYSTUDIOINTERNAL = 20;

  private static final int LAYOUT_FRAGMENTMYSTUDIOMAIN = 21;

  private static final int LAYOUT_FRAGMENTPREVIEW = 22;

  private static final int LAYOUT_ITEMAUDIO = 23;

  private static final int LAYOUT_ITEMAUDIOMERGE = 24;

  private static final int LAYOUT_ITEMAUDIOMERGESELECTED = 25;

  private static final int LAYOUT_ITEMAUDIOMIXER = 26;

  private static final int LAYOUT_ITEMCONTACTS = 27;

  private static final int LAYOUT_ITEMCONTACTSHEADER = 28;

  private static final int LAYOUT_ITEMEMPTY = 29;

  private static final int LAYOUT_ITEMMYSTUDIO = 30;

  /**
   * This is the highest local number, and the capacity of 31 given to both lookup tables matches
   * this count.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 31;

  /**
   * Keyed by R.layout resource id and valued by the local number. Both getDataBinder overloads
   * read it, and it is never changed after the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each resource id is put once. A repeated id would silently replace the earlier local number,
    // because SparseIntArray.put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_create, LAYOUT_DIALOGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_set, LAYOUT_DIALOGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_set_as, LAYOUT_DIALOGSETAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.dialog_volume, LAYOUT_DIALOGVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_contacts_audio, LAYOUT_FRAGMENTCONTACTSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_cutter, LAYOUT_FRAGMENTCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_cutter_detail, LAYOUT_FRAGMENTCUTTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_merge, LAYOUT_FRAGMENTMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_merge_detail, LAYOUT_FRAGMENTMERGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_mixer, LAYOUT_FRAGMENTMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_mixer_view, LAYOUT_FRAGMENTMIXERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_mystudio_external, LAYOUT_FRAGMENTMYSTUDIOEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_mystudio_internal, LAYOUT_FRAGMENTMYSTUDIOINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_mystudio_main, LAYOUT_FRAGMENTMYSTUDIOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_audio_merge, LAYOUT_ITEMAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_audio_merge_selected, LAYOUT_ITEMAUDIOMERGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_audio_mixer, LAYOUT_ITEMAUDIOMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_contacts_header, LAYOUT_ITEMCONTACTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.item_my_studio, LAYOUT_ITEMMYSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtania.dev.ringtonecutter.R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.dialog_set gives
   * local number 7, the tag must equal "layout/dialog_set_0", and a new DialogSetBindingImpl is
   * returned. A resource id absent from the table gives 0, and the method returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in the table, so the tag check and the switch are both skipped and
    // null is returned at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence that the view matches the expected layout. It is
      // held as a plain Object, so a tag that is not a String simply fails the equals test below.
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null. This way a caller never mistakes an
      // untagged view of a known layout for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. Calling
      // equals on the literal lets any tag type be compared without a cast.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the tag names some other layout, for example "layout/dialog_set_as_0"
          // passed with the dialog_set resource id. The message names the expected layout and
          // echoes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATE: {
          if ("layout/dialog_create_0".equals(tag)) {
            return new DialogCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSET: {
          if ("layout/dialog_set_0".equals(tag)) {
            return new DialogSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set is invalid. Received: " + tag);
        }
        // dialog_set_as has its own number, 8, distinct from dialog_set's 7. Their tags share a
        // prefix, but equals needs the whole string, so one is never accepted for the other.
        case  LAYOUT_DIALOGSETAS: {
          if ("layout/dialog_set_as_0".equals(tag)) {
            return new DialogSetAsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_as is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOLUME: {
          if ("layout/dialog_volume_0".equals(tag)) {
            return new DialogVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSAUDIO: {
          if ("layout/fragment_contacts_audio_0".equals(tag)) {
            return new FragmentContactsAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUTTER: {
          if ("layout/fragment_cutter_0".equals(tag)) {
            return new FragmentCutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUTTERDETAIL: {
          if ("layout/fragment_cutter_detail_0".equals(tag)) {
            return new FragmentCutterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cutter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGE: {
          if ("layout/fragment_merge_0".equals(tag)) {
            return new FragmentMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEDETAIL: {
          if ("layout/fragment_merge_detail_0".equals(tag)) {
            return new FragmentMergeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIXER: {
          if ("layout/fragment_mixer_0".equals(tag)) {
            return new FragmentMixerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mixer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIXERVIEW: {
          if ("layout/fragment_mixer_view_0".equals(tag)) {
            return new FragmentMixerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mixer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDIOEXTERNAL: {
          if ("layout/fragment_mystudio_external_0".equals(tag)) {
            return new FragmentMystudioExternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mystudio_external is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDIOINTERNAL: {
          if ("layout/fragment_mystudio_internal_0".equals(tag)) {
            return new FragmentMystudioInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mystudio_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDIOMAIN: {
          if ("layout/fragment_mystudio_main_0".equals(tag)) {
            return new FragmentMystudioMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mystudio_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        // Item layouts follow the same pattern. Each call constructs a fresh binding object, and
        // nothing is cached in this class.
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOMERGE: {
          if ("layout/item_audio_merge_0".equals(tag)) {
            return new ItemAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOMERGESELECTED: {
          if ("layout/item_audio_merge_selected_0".equals(tag)) {
            return new ItemAudioMergeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_merge_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOMIXER: {
          if ("layout/item_audio_mixer_0".equals(tag)) {
            return new ItemAudioMixerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_mixer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTS: {
          if ("layout/item_contacts_0".equals(tag)) {
            return new ItemContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSHEADER: {
          if ("layout/item_contacts_header_0".equals(tag)) {
            return new ItemContactsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSTUDIO: {
          if ("layout/item_my_studio_0".equals(tag)) {
            return new ItemMyStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_studio is invalid. Received: " + tag);
        }
        // This is the last of the 31 cases, so every local number stored in the table is covered.
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every number the table holds has a case that
    // returns or throws.
    return null;
  }

  /**
   * This overload takes several root views. It returns null for every input: it returns early on a
   * null or empty array, and otherwise only checks that the first view has a tag, throwing when it
   * does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-local-number lookup as the single-view overload, and 0 again skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. No switch follows, so even a correctly tagged view
      // of a known layout ends at the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using the table in
   * InnerLayoutIdLookup. Example: "layout/item_empty_0" yields R.layout.item_empty, while any
   * unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early for a null tag without touching the table, which also avoids loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null test, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 0 gives "_all", 1 gives "listener" and 2 gives
   * "viewModel". Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on every call. It holds the androidx base adapters mapper and a
   * mapper from a library module, which cover layouts and variables not listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dev.anhnd.mybaselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is read, following Java class
   * initialization rules. convertBrIdToString is the only reader shown.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids must stay distinct, because a repeated put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, initialized on first access to sKeys, which
   * only getLayoutId performs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same 31 tag strings the switch in getDataBinder accepts. The two lists must be
     * kept in step, or getLayoutId and getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values are resource ids, not local numbers, so a result from getLayoutId can be passed
      // straight back to getDataBinder as layoutId.
      sKeys.put("layout/activity_main_0", com.valtania.dev.ringtonecutter.R.layout.activity_main);
      sKeys.put("layout/dialog_create_0", com.valtania.dev.ringtonecutter.R.layout.dialog_create);
      sKeys.put("layout/dialog_delete_0", com.valtania.dev.ringtonecutter.R.layout.dialog_delete);
      sKeys.put("layout/dialog_more_0", com.valtania.dev.ringtonecutter.R.layout.dialog_more);
      sKeys.put("layout/dialog_rating_0", com.valtania.dev.ringtonecutter.R.layout.dialog_rating);
      sKeys.put("layout/dialog_rename_0", com.valtania.dev.ringtonecutter.R.layout.dialog_rename);
      sKeys.put("layout/dialog_set_0", com.valtania.dev.ringtonecutter.R.layout.dialog_set);
      sKeys.put("layout/dialog_set_as_0", com.valtania.dev.ringtonecutter.R.layout.dialog_set_as);
      sKeys.put("layout/dialog_share_0", com.valtania.dev.ringtonecutter.R.layout.dialog_share);
      sKeys.put("layout/dialog_volume_0", com.valtania.dev.ringtonecutter.R.layout.dialog_volume);
      sKeys.put("layout/fragment_contacts_0", com.valtania.dev.ringtonecutter.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_contacts_audio_0", com.valtania.dev.ringtonecutter.R.layout.fragment_contacts_audio);
      sKeys.put("layout/fragment_cutter_0", com.valtania.dev.ringtonecutter.R.layout.fragment_cutter);
      sKeys.put("layout/fragment_cutter_detail_0", com.valtania.dev.ringtonecutter.R.layout.fragment_cutter_detail);
      sKeys.put("layout/fragment_merge_0", com.valtania.dev.ringtonecutter.R.layout.fragment_merge);
      sKeys.put("layout/fragment_merge_detail_0", com.valtania.dev.ringtonecutter.R.layout.fragment_merge_detail);
      sKeys.put("layout/fragment_mixer_0", com.valtania.dev.ringtonecutter.R.layout.fragment_mixer);
      sKeys.put("layout/fragment_mixer_view_0", com.valtania.dev.ringtonecutter.R.layout.fragment_mixer_view);
      sKeys.put("layout/fragment_mystudio_external_0", com.valtania.dev.ringtonecutter.R.layout.fragment_mystudio_external);
      sKeys.put("layout/fragment_mystudio_internal_0", com.valtania.dev.ringtonecutter.R.layout.fragment_mystudio_internal);
      sKeys.put("layout/fragment_mystudio_main_0", com.valtania.dev.ringtonecutter.R.layout.fragment_mystudio_main);
      sKeys.put("layout/fragment_preview_0", com.valtania.dev.ringtonecutter.R.layout.fragment_preview);
      sKeys.put("layout/item_audio_0", com.valtania.dev.ringtonecutter.R.layout.item_audio);
      sKeys.put("layout/item_audio_merge_0", com.valtania.dev.ringtonecutter.R.layout.item_audio_merge);
      sKeys.put("layout/item_audio_merge_selected_0", com.valtania.dev.ringtonecutter.R.layout.item_audio_merge_selected);
      sKeys.put("layout/item_audio_mixer_0", com.valtania.dev.ringtonecutter.R.layout.item_audio_mixer);
      sKeys.put("layout/item_contacts_0", com.valtania.dev.ringtonecutter.R.layout.item_contacts);
      sKeys.put("layout/item_contacts_header_0", com.valtania.dev.ringtonecutter.R.layout.item_contacts_header);
      sKeys.put("layout/item_empty_0", com.valtania.dev.ringtonecutter.R.layout.item_empty);
      sKeys.put("layout/item_my_studio_0", com.valtania.dev.ringtonecutter.R.layout.item_my_studio);
      // This is the final entry: one tag per layout, 31 in all, matching the 31 local numbers.
      sKeys.put("layout/layout_search_0", com.valtania.dev.ringtonecutter.R.layout.layout_search);
    }
  }
}
