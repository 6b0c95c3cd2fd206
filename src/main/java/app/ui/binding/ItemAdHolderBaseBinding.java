/*
 * Base type for the item_ad_holder binding, exposing one FrameLayout. The static inflate and bind
 * methods delegate to the data binding library, which returns the concrete subclass registered for
 * that layout.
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
 * Views of item_ad_holder; ItemAdHolderBinding looks them up and passes them in.
 */
public abstract class ItemAdHolderBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout adContainer;

  protected ItemAdHolderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ItemAdHolderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ad_holder, root, attachToRoot);
  }

  @NonNull
  public static ItemAdHolderBaseBinding bind(@NonNull View view) {
    // The passed view must be the root of an item_ad_holder layout, because the library's result
    // is cast to this base type.
    return (ItemAdHolderBaseBinding) bind(null, view, R.layout.item_ad_holder);
  }
}
