/*
 * Holds the single app-icon image view of the item_highly_accelerate layout. It offers static
 * inflate and bind methods that return the layout's registered binding typed as this base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of item_highly_accelerate; ItemHighlyAccelerateBinding looks them up and passes them in.
 */
public abstract class ItemHighlyAccelerateBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Stores the one looked-up view. The local field count is passed on unchanged to
   * ViewDataBinding.
   */
  protected ItemHighlyAccelerateBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
  }

  @NonNull
  public static ItemHighlyAccelerateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The return type is inferred, so a binding for this layout that is not a subclass fails here
    // with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_highly_accelerate, root, attachToRoot);
  }

  @NonNull
  public static ItemHighlyAccelerateBaseBinding bind(@NonNull View view) {
    // Uses no binding component and casts the binding found for the view and layout id.
    return (ItemHighlyAccelerateBaseBinding) bind(null, view, R.layout.item_highly_accelerate);
  }
}
