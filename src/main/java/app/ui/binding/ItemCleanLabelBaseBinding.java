/*
 * Base type for the item_clean_label binding, which exposes no views of its own. inflate and bind
 * delegate to the data binding library, which supplies the concrete subclass for that layout.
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
 * Views of item_clean_label; ItemCleanLabelBinding looks them up and passes them in.
 */
public abstract class ItemCleanLabelBaseBinding extends ViewDataBinding {

  protected ItemCleanLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCleanLabelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_clean_label, root, attachToRoot);
  }

  @NonNull
  public static ItemCleanLabelBaseBinding bind(@NonNull View view) {
    // The view must be the root of an item_clean_label layout for the cast to this type to hold.
    return (ItemCleanLabelBaseBinding) bind(null, view, R.layout.item_clean_label);
  }
}
