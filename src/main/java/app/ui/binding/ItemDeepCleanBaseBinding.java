/*
 * Base binding for item_deep_clean, a layout that exposes no views as fields; it only provides the
 * constructor chain and static methods to inflate the layout or bind an existing view.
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
 * Views of item_deep_clean; ItemDeepCleanBinding looks them up and passes them in.
 */
public abstract class ItemDeepCleanBaseBinding extends ViewDataBinding {

  protected ItemDeepCleanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDeepCleanBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; the new tree is attached to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.item_deep_clean, root, attachToRoot);
  }

  @NonNull
  public static ItemDeepCleanBaseBinding bind(@NonNull View view) {
    return (ItemDeepCleanBaseBinding) bind(null, view, R.layout.item_deep_clean);
  }
}
