/*
 * Holds twelve views of the item_fm_clean_layout layout: three ConstraintLayout containers, an
 * icon, two picture images, two video images, three text views and the LinearLayout item
 * container. The class is abstract and only stores the views passed to its constructor. inflate
 * and bind return the binding that the data binding library has registered for that layout, typed
 * as this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Holds a media card header and its cells; CardItemBinding looks them up and passes them in.
 */
public abstract class CardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  /**
   * Declared as a TextView despite the iv prefix that the image fields share, so callers must use
   * TextView methods on it.
   */
  @NonNull
  public final TextView ivVideo3;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter list puts itemLayout after ivVideo3, while the fields declare it earlier. Each
   * assignment below pairs a field with its parameter by name, so reordering the fields changes
   * nothing, but reordering the parameters changes what callers must pass.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ImageView ivIcon,
      ImageView ivPic1, ImageView ivPic2, ImageView ivVideo1, ImageView ivVideo2, TextView ivVideo3,
      LinearLayout itemLayout, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ivIcon = ivIcon;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.itemLayout = itemLayout;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding registered for item_fm_clean_layout, typed as CardBinding.
    return DataBindingUtil.inflate(inflater, R.layout.item_fm_clean_layout, root, attachToRoot);
  }

  @NonNull
  public static CardBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding registered for item_fm_clean_layout is not
    // a CardBinding.
    return (CardBinding) bind(null, view, R.layout.item_fm_clean_layout);
  }
}
