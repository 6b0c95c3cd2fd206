/*
 * Exposes the file-size text view and its unit text view from the new clean-up layout. It offers
 * two static ways to get a binding: inflate the layout fresh, or wrap a view already inflated from
 * it. A subclass finds both views and hands them to the protected constructor, which only stores
 * them.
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
 * Views of fragment_new_clean_up; FragmentNewCleanUpBinding looks them up and passes them in.
 */
public abstract class FragmentNewCleanUpBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  /**
   * The local field count tells the library how many observable fields to track; the subclass
   * passes 0.
   */
  protected FragmentNewCleanUpBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFileSize, TextView tvFileSizeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentNewCleanUpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_new_clean_up, root, attachToRoot);
  }

  /**
   * Passes a null binding component; the cast assumes the view came from this layout.
   */
  @NonNull
  public static FragmentNewCleanUpBaseBinding bind(@NonNull View view) {
    return (FragmentNewCleanUpBaseBinding) bind(null, view, R.layout.fragment_new_clean_up);
  }
}
