/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local constant, and then the view's tag picks the variant. The product info dialog
 * has a portrait binding and a default binding, while the generic search has one. Reverse lookups
 * turn tags into layout ids and property ids into names. collectDependencies lists the mappers of
 * other modules so that their layouts also resolve.
 */
package com.rennero.commonclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.commonclient.databinding.ActivityProductInfoDialogBindingImpl;
import com.rennero.commonclient.databinding.ActivityProductInfoDialogBindingPortImpl;
import com.rennero.commonclient.databinding.FragmentGenericSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 here
   * means the layout is not handled.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTINFODIALOG = 1;

  private static final int LAYOUT_FRAGMENTGENERICSEARCH = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info_dialog, LAYOUT_ACTIVITYPRODUCTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_search, LAYOUT_FRAGMENTGENERICSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids give 0 and fall through to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout folder and file, and without it the variant cannot be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTINFODIALOG: {
          // The portrait tag is checked before the default one, and each tag maps to exactly one
          // binding class.
          if ("layout-port/activity_product_info_dialog_0".equals(tag)) {
            return new ActivityProductInfoDialogBindingPortImpl(component, view);
          }
          if ("layout/activity_product_info_dialog_0".equals(tag)) {
            return new ActivityProductInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICSEARCH: {
          if ("layout/fragment_generic_search_0".equals(tag)) {
            return new FragmentGenericSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A missing or empty array, or a layout id not handled here, yields null.
    if(views == null || views.length == 0) {
      return null;
    }

    // All the views have to have the same layoutId
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      // Early out, no one view can be associated with this layoutId
      return null;
    }

    // Only the first view's tag is checked, and after that check the method returns null for every
    // layout in this mapper.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Tags such as layout/fragment_generic_search_0 resolve to their layout resource id; null or
    // unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in the lookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennero.androiddomain.DataBinderMapperImpl());
    result.add(new com.rennero.androidsales.DataBinderMapperImpl());
    result.add(new com.rennero.androidsalesretail.DataBinderMapperImpl());
    result.add(new com.rennero.library.DataBinderMapperImpl());
    result.add(new com.rennero.library.customer.customermaster.DataBinderMapperImpl());
    result.add(new com.rennero.sellquick.tenderlibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Table from property id to name, used by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "gstNumberLabel");
      sKeys.put(2, "product");
      sKeys.put(3, "searchBy");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Table from tag to layout id; both product info dialog tags map to the same layout resource.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout-port/activity_product_info_dialog_0", R.layout.activity_product_info_dialog);
      sKeys.put("layout/activity_product_info_dialog_0", R.layout.activity_product_info_dialog);
      sKeys.put("layout/fragment_generic_search_0", R.layout.fragment_generic_search);
    }
  }
}
