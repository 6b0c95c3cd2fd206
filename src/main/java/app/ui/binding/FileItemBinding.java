/*
 * Base binding for the wx_clean_item_layout row. It keeps a final reference to each of the four
 * views a row uses: a choose icon, a type icon, a size label and a title label. inflate builds the
 * layout anew, and bind wraps a view that is already inflated from it.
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
 * Holds a chat file row; FileItemBindingImpl looks its views up and passes them in.
 */
public abstract class FileItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views it is handed without checking them, so the subclass constructor decides which
   * looked-up view ends up in which public field.
   */
  protected FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, ImageView ivType, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivType = ivType;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.wx_clean_item_layout, root, attachToRoot);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View view) {
    return (FileItemBinding) bind(null, view, R.layout.wx_clean_item_layout);
  }
}
