/*
 * Holds typed references to the seven views of the clean item row and offers two static entry
 * points that yield a binding for that layout. inflate builds a new view tree through
 * DataBindingUtil, while bind wraps an existing tree; both hand the work to the library and return
 * its result as this type. The fields are final and set only in the constructor, so callers read
 * them directly once either entry point returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of clean_item_layout; CleanItemLayoutBinding looks them up and passes them in.
 */
public abstract class CleanItemLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  protected CleanItemLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIcon, ImageView ivState, ProgressBar progress,
      TextView tvNotFound, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.progress = progress;
    this.tvNotFound = tvNotFound;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CleanItemLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.clean_item_layout, root, attachToRoot);
  }

  @NonNull
  public static CleanItemLayoutBaseBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the library's binding for the view is of another type.
    return (CleanItemLayoutBaseBinding) bind(null, view, R.layout.clean_item_layout);
  }
}
