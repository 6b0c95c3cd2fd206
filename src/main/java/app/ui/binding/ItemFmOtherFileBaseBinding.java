/*
 * Holds the four views of the item_fm_other_file layout: two icons and two text labels. The static
 * inflate method builds the layout and its binding in one step. The static bind method attaches a
 * binding to an existing tree. Both resolve the binding by layout id and hand it back as this base
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of item_fm_other_file; ItemFmOtherFileBinding looks them up and passes them in.
 */
public abstract class ItemFmOtherFileBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeSize;

  /**
   * The subclass passes views here after finding them, and they are fixed for the life of the
   * binding.
   */
  protected ItemFmOtherFileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseIcon, ImageView defaultIcon, TextView tvName, TextView tvTimeSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.defaultIcon = defaultIcon;
    this.tvName = tvName;
    this.tvTimeSize = tvTimeSize;
  }

  @NonNull
  public static ItemFmOtherFileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_fm_other_file, root, attachToRoot);
  }

  @NonNull
  public static ItemFmOtherFileBaseBinding bind(@NonNull View view) {
    // Passes no binding component. The cast expects the binding found for this view and layout to
    // extend this class.
    return (ItemFmOtherFileBaseBinding) bind(null, view, R.layout.item_fm_other_file);
  }
}
