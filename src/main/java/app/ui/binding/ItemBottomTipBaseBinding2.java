/*
 * Base type for the item_bottom_tip binding, which exposes no views beyond the root. inflate and
 * bind hand creation to the data binding library, which returns the concrete subclass for that
 * layout.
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
 * Views of item_bottom_tip; ItemBottomTipBinding2 looks them up and passes them in.
 */
public abstract class ItemBottomTipBaseBinding2 extends ViewDataBinding {

  /**
   * Takes no view arguments because the layout has no mapped views. The base class keeps the root.
   */
  protected ItemBottomTipBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBottomTipBaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_bottom_tip, root, attachToRoot);
  }

  @NonNull
  public static ItemBottomTipBaseBinding2 bind(@NonNull View view) {
    return (ItemBottomTipBaseBinding2) bind(null, view, R.layout.item_bottom_tip);
  }
}
