/*
 * Holds the five views of the item_fm_image_video layout as final fields and offers two static
 * ways to get a binding for that layout. The inflate method creates the view tree and its binding
 * together, while bind attaches a binding to a tree that already exists. Both look up the binding
 * by layout id and return it typed as this base class.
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
 * Views of item_fm_image_video; ItemFmImageVideoBinding looks them up and passes them in.
 */
public abstract class ItemFmImageVideoBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final View ivShape;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once here, in the order the subclass unpacks them. Local field count is
   * the number of observable fields the binding tracks.
   */
  protected ItemFmImageVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, View ivShape, ImageView ivThumb, ImageView ivVideo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivShape = ivShape;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFmImageVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil infers the return type from this method, so the binding registered for the
    // layout must extend this class or the return throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_fm_image_video, root, attachToRoot);
  }

  @NonNull
  public static ItemFmImageVideoBaseBinding bind(@NonNull View view) {
    // A null component means no custom binding component is used. The cast assumes the binding
    // found for this view extends this class.
    return (ItemFmImageVideoBaseBinding) bind(null, view, R.layout.item_fm_image_video);
  }
}
