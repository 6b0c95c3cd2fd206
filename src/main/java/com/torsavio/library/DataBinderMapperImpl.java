/*
 * Resolves data binding objects for the single layout c_dialog_base, creating a
 * BaseDialogBindingImpl from the layout id and view tag, and returning the layout id from the tag.
 * Other layouts give null or 0, view arrays always give null, and no BR ids are named.
 */
package com.torsavio.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.binding.BaseDialogBindingImpl;

/**
 * Maps this module's layouts to their bindings: c_dialog_base.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.c_dialog_base) {
      Object tag = view.getTag();
      // A c_dialog_base root whose tag is anything other than "layout/c_dialog_base_0" throws
      // instead of returning null.
      if ("layout/c_dialog_base_0".equals(tag)) {
        return new BaseDialogBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for c_dialog_base is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/c_dialog_base_0".equals(tag)) {
      return R.layout.c_dialog_base;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
