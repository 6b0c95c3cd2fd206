/*
 * Data-binding mapper that knows one layout, dialog_base. A single view tagged
 * "layout/dialog_base_0" becomes a DialogBaseBindingImpl, and getLayoutId maps that same tag back
 * to the layout id.
 */
package com.jalritec.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.ui.databinding.DialogBaseBindingImpl;

/**
 * Maps this module's layouts to their bindings: dialog_base.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_base) {
      Object tag = view.getTag();
      if ("layout/dialog_base_0".equals(tag)) {
        return new DialogBaseBindingImpl(bindingComponent, view);
      }
      // A dialog_base view with any other tag, or none, raises an error; null is kept for layouts
      // this mapper doesn't know.
      throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_base_0".equals(tag)) {
      return R.layout.dialog_base;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
