/*
 * Base type for the item_anti_virus_result binding, holding an icon ImageView and a title
 * TextView. inflate and bind delegate to the data binding library, which supplies the concrete
 * subclass for that layout.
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
 * Views of item_anti_virus_result; ItemAntiVirusResultBinding looks them up and passes them in.
 */
public abstract class ItemAntiVirusResultBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the icon first, then the title. The two types differ, so swapping them fails
   * to compile.
   */
  protected ItemAntiVirusResultBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAntiVirusResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_anti_virus_result, root, attachToRoot);
  }

  @NonNull
  public static ItemAntiVirusResultBaseBinding bind(@NonNull View view) {
    // Works only on the root view of item_anti_virus_result, because the library's result is cast
    // to this base type.
    return (ItemAntiVirusResultBaseBinding) bind(null, view, R.layout.item_anti_virus_result);
  }
}
