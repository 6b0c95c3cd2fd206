/*
 * Base type for the video_clean_item_layout binding, exposing a choose icon, a thumbnail and the
 * root view. inflate and bind let the data binding library build the concrete subclass for that
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Holds a thumbnail and its choose icon; IconChooseBinding looks them up and passes them in.
 */
public abstract class ImageChoiceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Keeps the root passed to the constructor, the same view the base class was given as its root.
   */
  @NonNull
  public final View mRoot;

  /**
   * ivChoose comes before ivThumbnail. Both are ImageViews, so a subclass that swaps them compiles
   * but shows each image in the other view.
   */
  protected ImageChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivThumbnail = ivThumbnail;
    this.mRoot = _root;
  }

  @NonNull
  public static ImageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.video_clean_item_layout, root, attachToRoot);
  }

  @NonNull
  public static ImageChoiceBinding bind(@NonNull View view) {
    return (ImageChoiceBinding) bind(null, view, R.layout.video_clean_item_layout);
  }
}
