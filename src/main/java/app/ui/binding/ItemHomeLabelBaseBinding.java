/*
 * Holds the icon and title views of the item_home_label layout. The static inflate method builds
 * the layout with its binding, and the static bind method attaches one to existing views. Both
 * return the binding the library maps to that layout id, cast to this class.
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
 * Views of item_home_label; ItemHomeLabelBinding looks them up and passes them in.
 */
public abstract class ItemHomeLabelBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  protected ItemHomeLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    // The subclass calls this with views it has already cast. They are kept as final public
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeLabelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If the layout's registered binding does not extend this class, the inferred cast on return
    // throws.
    return DataBindingUtil.inflate(inflater, R.layout.item_home_label, root, attachToRoot);
  }

  @NonNull
  public static ItemHomeLabelBaseBinding bind(@NonNull View view) {
    // No binding component is supplied, and the cast assumes a matching subclass.
    return (ItemHomeLabelBaseBinding) bind(null, view, R.layout.item_home_label);
  }
}
