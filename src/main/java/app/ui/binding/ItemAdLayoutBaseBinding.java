/*
 * Base type for the item_ad_layout binding, exposing an ad container FrameLayout and the root
 * view. inflate and bind hand creation to the data binding library, which returns the concrete
 * subclass for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of item_ad_layout; ItemAdLayoutBinding looks them up and passes them in.
 */
public abstract class ItemAdLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Holds the constructor's root view so callers can reach it as a plain field.
   */
  @NonNull
  public final View root;

  protected ItemAdLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.root = _root;
  }

  @NonNull
  public static ItemAdLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ad_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemAdLayoutBaseBinding bind(@NonNull View view) {
    // The view must be the root of item_ad_layout for the cast to this type to hold.
    return (ItemAdLayoutBaseBinding) bind(null, view, R.layout.item_ad_layout);
  }
}
