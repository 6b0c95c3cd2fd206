/*
 * Holds typed references to the five views of item_complete_layout and gives two ways to get a
 * binding: inflate a fresh view tree or wrap one already inflated. The fields are final and set
 * once by the protected constructor, which a subclass calls after finding the views, so callers
 * reach each view through a field rather than by searching the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonButton;
import com.seldavel.server.ctsnet.R;

/**
 * Views of item_complete_layout; ItemCompleteLayoutBinding looks them up and passes them in.
 */
public abstract class ItemCompleteLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CommonButton tvActionBut;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ItemCompleteLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView ivIcon, CommonButton tvActionBut,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are stored in the order given, so the caller must match each view to its field;
    // tvContent and tvTitle share the type TextView, and a swap would not be caught.
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvActionBut = tvActionBut;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCompleteLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_complete_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemCompleteLayoutBaseBinding bind(@NonNull View view) {
    return (ItemCompleteLayoutBaseBinding) bind(null, view, R.layout.item_complete_layout);
  }
}
