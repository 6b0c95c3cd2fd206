/*
 * Base binding for fragment_new_clean, exposing three labels for a file size, its unit and a file
 * state. inflate builds the layout, and bind wraps a view already inflated from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_new_clean; FragmentNewCleanBinding looks them up and passes them in.
 */
public abstract class FragmentNewCleanBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  @NonNull
  public final TextView tvFileState;

  /**
   * Stores the labels in the order given; the subclass passes slots 1, 2 and 3 of its mapped array
   * in that same order.
   */
  protected FragmentNewCleanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFileSize, TextView tvFileSizeUnit, TextView tvFileState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
    this.tvFileState = tvFileState;
  }

  @NonNull
  public static FragmentNewCleanBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_new_clean, root, attachToRoot);
  }

  /**
   * The result is cast to this type, so the view must come from fragment_new_clean.
   */
  @NonNull
  public static FragmentNewCleanBaseBinding bind(@NonNull View view) {
    return (FragmentNewCleanBaseBinding) bind(null, view, R.layout.fragment_new_clean);
  }
}
