/*
 * A mapper for a module with no binding layouts of its own; it only passes on the base adapters
 * mapper as its one dependency, and the list capacity of 1 matches that single entry.
 */
package com.elvalia.magiclib.magiclibdata;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The magic data module has no binding layouts: every lookup answers null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout here, as it does in the other mapper's getLayoutId.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
