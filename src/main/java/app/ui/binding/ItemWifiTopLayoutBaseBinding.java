/*
 * Wraps the item_wifi_top_layout layout, which exposes no child views as fields. It only offers
 * the static inflate and bind entry points, and both return the layout's registered binding as
 * this base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of item_wifi_top_layout; ItemWifiTopLayoutBinding looks them up and passes them in.
 */
public abstract class ItemWifiTopLayoutBaseBinding extends ViewDataBinding {

  /**
   * There are no view fields to set, so only the root and the local field count reach
   * ViewDataBinding.
   */
  protected ItemWifiTopLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWifiTopLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_wifi_top_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemWifiTopLayoutBaseBinding bind(@NonNull View view) {
    // Passes no binding component and casts the binding found for the view and layout.
    return (ItemWifiTopLayoutBaseBinding) bind(null, view, R.layout.item_wifi_top_layout);
  }
}
