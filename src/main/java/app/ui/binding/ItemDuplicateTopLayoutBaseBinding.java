/*
 * Exposes the five views of item_duplicate_top_layout as final fields, one image and four texts,
 * filled once through a protected constructor that a subclass calls with the views it located.
 * inflate builds a new tree and bind wraps an existing one.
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
 * Views of item_duplicate_top_layout; ItemDuplicateTopLayoutBinding looks them up and passes them in.
 */
public abstract class ItemDuplicateTopLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFileCounts;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  protected ItemDuplicateTopLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumb, TextView tvChoose, TextView tvFileCounts,
      TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    // tvChoose, tvFileCounts, tvSize and tvTitle are all TextViews, so argument order alone
    // decides which field holds which view.
    this.tvChoose = tvChoose;
    this.tvFileCounts = tvFileCounts;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDuplicateTopLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_duplicate_top_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemDuplicateTopLayoutBaseBinding bind(@NonNull View view) {
    // The null binding component means no component-supplied binding adapters are used for this
    // view.
    return (ItemDuplicateTopLayoutBaseBinding) bind(null, view, R.layout.item_duplicate_top_layout);
  }
}
