/*
 * Exposes the four views of item_floating_news_expansion_normal_layout, one image and three texts,
 * as final fields set once by a protected constructor. A subclass finds the views and passes them
 * in, while inflate and bind give callers a binding for a new tree or an existing view.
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
 * Views of item_floating_news_expansion_normal_layout; ItemFloatingNewsExpansionNormalLayoutBinding looks them up and passes them in.
 */
public abstract class ItemFloatingNewsExpansionNormalLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  protected ItemFloatingNewsExpansionNormalLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewsPic, TextView tvNewsDate, TextView tvReadCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsPic = ivNewsPic;
    // tvNewsDate, tvReadCount and tvTitle are all TextViews, so only argument position ties each
    // to the right field.
    this.tvNewsDate = tvNewsDate;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFloatingNewsExpansionNormalLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; attaching happens only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.item_floating_news_expansion_normal_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemFloatingNewsExpansionNormalLayoutBaseBinding bind(@NonNull View view) {
    return (ItemFloatingNewsExpansionNormalLayoutBaseBinding) bind(null, view, R.layout.item_floating_news_expansion_normal_layout);
  }
}
