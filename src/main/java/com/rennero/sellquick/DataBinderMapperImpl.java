/*
 * Resolves view bindings for this module's single data-binding layout and translates between
 * layout tags, layout ids and property names. getDataBinder converts the global layout id into a
 * module-local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * ActivityUpdateSellQuickBindingImpl; ids it does not know give null. getLayoutId and
 * convertBrIdToString read the two inner lookup tables, which Java initializes on first access.
 * collectDependencies lists the mappers of the other modules this one depends on.
 */
package com.rennero.sellquick;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.sellquick.databinding.ActivityUpdateSellQuickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay nonzero, because SparseIntArray.get returns 0 for an unknown key and getDataBinder
   * treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYUPDATESELLQUICK = 1;

  /**
   * Capacity 1 matches the single entry added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_sell_quick, LAYOUT_ACTIVITYUPDATESELLQUICK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module yields 0 here, so the method skips the tag check and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The match below compares the tag against the expected layout tag string, so a view without
      // a tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUPDATESELLQUICK: {
          // Only the _0 tag is accepted. A matched layout id with any other tag throws rather than
          // returning null.
          if ("layout/activity_update_sell_quick_0".equals(tag)) {
            return new ActivityUpdateSellQuickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_sell_quick is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so it cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id still ends in null after the tag check;
      // only the single-view overload builds a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_update_sell_quick_0" gives
    // the layout id and any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so ids outside 0 to 6 return null. For
    // example, 6 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennero.androiddomain.DataBinderMapperImpl());
    result.add(new com.rennero.androidsales.DataBinderMapperImpl());
    result.add(new com.rennero.androidsalesretail.DataBinderMapperImpl());
    result.add(new com.rennero.commonclient.DataBinderMapperImpl());
    result.add(new com.rennero.library.DataBinderMapperImpl());
    result.add(new com.rennero.library.customer.customermaster.DataBinderMapperImpl());
    result.add(new com.rennero.sellquick.tenderlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each id here must equal the matching BR constant, or convertBrIdToString returns the wrong
   * name for that id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "gstNumberLabel");
      sKeys.put(2, "minimumVersion");
      sKeys.put(3, "product");
      sKeys.put(4, "searchBy");
      sKeys.put(5, "versionError");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: the same tag string maps to the layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_update_sell_quick_0", R.layout.activity_update_sell_quick);
    }
  }
}
