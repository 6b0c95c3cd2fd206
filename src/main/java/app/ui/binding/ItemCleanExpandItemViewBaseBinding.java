/*
 * Base type for the item_clean_expand_item_view binding, holding two ImageViews and two TextViews.
 * inflate and bind let the data binding library build the concrete subclass for that layout.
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
 * Views of item_clean_expand_item_view; ItemCleanExpandItemViewBinding looks them up and passes them in.
 */
public abstract class ItemCleanExpandItemViewBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come as ivIcon, ivState, tvNumber, tvTitle. The two ImageViews share a type, as do
   * the two TextViews, so a subclass that swaps either pair compiles yet fills the wrong fields.
   */
  protected ItemCleanExpandItemViewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivState, TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCleanExpandItemViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_clean_expand_item_view, root, attachToRoot);
  }

  @NonNull
  public static ItemCleanExpandItemViewBaseBinding bind(@NonNull View view) {
    // The view must be the root of item_clean_expand_item_view for the cast to hold.
    return (ItemCleanExpandItemViewBaseBinding) bind(null, view, R.layout.item_clean_expand_item_view);
  }
}
