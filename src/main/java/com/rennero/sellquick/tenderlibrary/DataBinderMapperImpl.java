/*
 * A data binding mapper that binds no layout itself: every binding lookup answers null or 0. Only
 * the table of BR ids to names and the list of dependent mappers carry content, so the data
 * binding framework turns to those mappers for real bindings.
 */
package com.rennero.sellquick.tenderlibrary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The tender screens use view binding only, so this mapper binds no layout itself; it names the
 * binding variables of BR and hands on to the mappers of the modules the tender library uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table gives null, as SparseArray.get does for absent keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; every call returns a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennero.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled the first time convertBrIdToString runs, not when the mapper
   * is created.
   */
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
}
