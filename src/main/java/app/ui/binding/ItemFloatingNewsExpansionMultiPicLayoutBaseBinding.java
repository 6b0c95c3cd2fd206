/*
 * Exposes seven views of item_floating_news_expansion_multi_pic_layout as final fields: a
 * ConstraintLayout Group, three images and three texts. A subclass finds the views and passes them
 * to the protected constructor; inflate and bind give callers an instance for a new tree or an
 * existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of item_floating_news_expansion_multi_pic_layout; ItemFloatingNewsExpansionMultiPicLayoutBinding looks them up and passes them in.
 */
public abstract class ItemFloatingNewsExpansionMultiPicLayoutBaseBinding extends ViewDataBinding {

  /**
   * Group is a ConstraintLayout helper; visibility set on it is applied to each view it references
   * in the layout.
   */
  @NonNull
  public final Group groupPic;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  protected ItemFloatingNewsExpansionMultiPicLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPic, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3,
      TextView tvNewsDate, TextView tvReadCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivPic1 to ivPic3 are passed in that order; the caller must keep it, since all three are
    // ImageViews and a swap would go unnoticed.
    this.groupPic = groupPic;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.tvNewsDate = tvNewsDate;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFloatingNewsExpansionMultiPicLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_floating_news_expansion_multi_pic_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemFloatingNewsExpansionMultiPicLayoutBaseBinding bind(@NonNull View view) {
    return (ItemFloatingNewsExpansionMultiPicLayoutBaseBinding) bind(null, view, R.layout.item_floating_news_expansion_multi_pic_layout);
  }
}
