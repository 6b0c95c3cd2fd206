/*
 * Base binding for video_detail_item_layout, a group row made of a header (llTop, with choose,
 * icon, more, name and size views) and a RecyclerView for the group's entries. Its final fields
 * give callers direct access to those seven views. inflate builds the layout anew, while bind
 * wraps a view already inflated from the same layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

/**
 * Holds a file group header and its list; FileListBindingImpl looks them up and passes them in.
 */
public abstract class FileListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Only stores the views passed in, and the parameters are alphabetical by field name. A subclass
   * must pass its looked-up views in exactly that order, or the fields will name the wrong views.
   */
  protected FileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, ImageView ivIcon, ImageView ivMore, ConstraintLayout llTop,
      RecyclerView recycler, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llTop = llTop;
    this.recycler = recycler;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * A null root is allowed; when attachToRoot is true the new row is added to root.
   */
  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.video_detail_item_layout, root, attachToRoot);
  }

  @NonNull
  public static FileListBinding bind(@NonNull View view) {
    return (FileListBinding) bind(null, view, R.layout.video_detail_item_layout);
  }
}
