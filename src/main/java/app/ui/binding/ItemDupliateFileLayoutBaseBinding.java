/*
 * Exposes the six views of item_dupliate_file_layout, two images and four texts, as final fields.
 * A subclass locates the views and passes them into the protected constructor; inflate creates a
 * new tree with its binding and bind attaches one to a view that already exists.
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
 * Views of item_dupliate_file_layout; ItemDupliateFileLayoutBinding looks them up and passes them in.
 */
public abstract class ItemDupliateFileLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvSize;

  protected ItemDupliateFileLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoose, ImageView ivThumbnail, TextView tvCount,
      TextView tvDuplicate, TextView tvFileTitle, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    // Four parameters share the type TextView, so only their position decides which field each
    // view lands in; a caller that swaps two compiles and runs but shows text in the wrong place.
    this.ivChoose = ivChoose;
    this.ivThumbnail = ivThumbnail;
    this.tvCount = tvCount;
    this.tvDuplicate = tvDuplicate;
    this.tvFileTitle = tvFileTitle;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemDupliateFileLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_dupliate_file_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemDupliateFileLayoutBaseBinding bind(@NonNull View view) {
    return (ItemDupliateFileLayoutBaseBinding) bind(null, view, R.layout.item_dupliate_file_layout);
  }
}
