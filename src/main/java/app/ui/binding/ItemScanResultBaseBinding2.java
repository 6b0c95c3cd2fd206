/*
 * Holds the icon, name and description views of the item_scan_result layout. The static inflate
 * method creates the layout and its binding, and bind wraps an existing tree. Both look the
 * binding up by layout id and return it as this base class.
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
 * Views of item_scan_result; ItemScanResultBinding2 looks them up and passes them in.
 */
public abstract class ItemScanResultBaseBinding2 extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView equipIcon;

  @NonNull
  public final android.widget.TextView equipName;

  @NonNull
  public final android.widget.TextView equipDesc;

  /**
   * Views are stored in constructor order, as icon, name and description, and are not changed
   * later.
   */
  protected ItemScanResultBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView equipIcon, android.widget.TextView equipName, android.widget.TextView equipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipIcon = equipIcon;
    this.equipName = equipName;
    this.equipDesc = equipDesc;
  }

  @NonNull
  public static ItemScanResultBaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The return type is inferred from this method, so the registered binding must extend this
    // class.
    return DataBindingUtil.inflate(inflater, R.layout.item_scan_result, root, attachToRoot);
  }

  @NonNull
  public static ItemScanResultBaseBinding2 bind(@NonNull View view) {
    // Uses no custom component and casts whatever binding the library returns for this layout.
    return (ItemScanResultBaseBinding2) bind(null, view, R.layout.item_scan_result);
  }
}
