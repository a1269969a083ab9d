/*
 * Maps the customer module's two data-bound layouts to their binding classes. A layout resource id
 * is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected tag before the binding is built. getLayoutId does the reverse
 * lookup, from tag to resource id. collectDependencies chains the base adapters' mapper and the
 * library mapper so that their entries are found too. Adding a layout needs a constant, an entry
 * in both tables and a case in the switch, all kept in step.
 */
package com.rennero.library.customer.customermaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.library.customer.customermaster.databinding.FragmentAddCustomerBindingImpl;
import com.rennero.library.customer.customermaster.databinding.FragmentCustomerRouteListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what the lookup returns for a layout it does not know.
   */
  private static final int LAYOUT_FRAGMENTADDCUSTOMER = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMERROUTELIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_customer, LAYOUT_FRAGMENTADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_route_list, LAYOUT_FRAGMENTCUSTOMERROUTELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for unknown layouts, which falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it fails at once instead of
      // yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCUSTOMER: {
          // The tag must match exactly. A view with this layout id but the tag
          // "layout/fragment_add_customer_1" throws instead of getting a binding.
          if ("layout/fragment_add_customer_0".equals(tag)) {
            return new FragmentAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERROUTELIST: {
          if ("layout/fragment_customer_route_list_0".equals(tag)) {
            return new FragmentCustomerRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_route_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields no binding. Otherwise only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the value meaning no layout.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the list is the order in which these mappers are added to the chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennero.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.gstNumberLabel, "gstNumberLabel");
      sKeys.put(BR.minimumVersion, "minimumVersion");
      sKeys.put(BR.product, "product");
      sKeys.put(BR.searchBy, "searchBy");
      sKeys.put(BR.versionError, "versionError");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Its strings must equal
   * the ones getDataBinder compares with.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_customer_0", R.layout.fragment_add_customer);
      sKeys.put("layout/fragment_customer_route_list_0", R.layout.fragment_customer_route_list);
    }
  }
}
