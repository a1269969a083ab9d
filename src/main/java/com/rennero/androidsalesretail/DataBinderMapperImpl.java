/*
 * Resolves this module's layout resources to their binding classes for the data binding runtime.
 * getDataBinder translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant,
 * checks the root view's tag against the expected layout tag and builds the matching binding.
 * getLayoutId goes the other way, from tag to R.layout id. Layouts of other modules are left to
 * the mappers that collectDependencies returns, and convertBrIdToString names binding ids from
 * InnerBrLookup.
 */
package com.rennero.androidsalesretail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.androidsalesretail.databinding.HeadingSearchBoxBindingImpl;
import com.rennero.androidsalesretail.databinding.MatrixDetailsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HEADINGSEARCHBOX = 1;

  private static final int LAYOUT_MATRIXDETAILSFRAGMENT = 2;

  /**
   * Keys are R.layout ids and values are the local constants; SparseIntArray.get returns 0 for
   * absent keys, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennero.androidsalesretail.R.layout.heading_search_box, LAYOUT_HEADINGSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennero.androidsalesretail.R.layout.matrix_details_fragment, LAYOUT_MATRIXDETAILSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here, so the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADINGSEARCHBOX: {
          // The tag on the layout's root must match exactly; a root tagged for a different layout
          // gives IllegalArgumentException instead of a wrong binding.
          if ("layout/heading_search_box_0".equals(tag)) {
            return new HeadingSearchBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heading_search_box is invalid. Received: " + tag);
        }
        case  LAYOUT_MATRIXDETAILSFRAGMENT: {
          if ("layout/matrix_details_fragment_0".equals(tag)) {
            return new MatrixDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matrix_details_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one absent from InnerLayoutIdLookup, yields 0, meaning no known layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennero.androiddomain.DataBinderMapperImpl());
    result.add(new com.rennero.library.DataBinderMapperImpl());
    result.add(new com.rennero.library.customer.customermaster.DataBinderMapperImpl());
    result.add(new com.rennero.sellquick.tenderlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "gstNumberLabel");
      sKeys.put(2, "searchBy");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root tag string to its R.layout id, the reverse of what getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/heading_search_box_0", com.rennero.androidsalesretail.R.layout.heading_search_box);
      sKeys.put("layout/matrix_details_fragment_0", com.rennero.androidsalesretail.R.layout.matrix_details_fragment);
    }
  }
}
