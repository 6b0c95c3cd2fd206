/*
 * Exposes the two description text views of the one-key result layout. Static factories either
 * inflate that layout or wrap a view already inflated from it. The subclass finds the views, and
 * the protected constructor just keeps them.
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
 * Views of fragment_one_key_result; FragmentOneKeyResultBinding looks them up and passes them in.
 */
public abstract class FragmentOneKeyResultBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  /**
   * tvDesc and tvDesc2 are stored in the order given; both are TextViews, so swapped arguments
   * would still compile.
   */
  protected FragmentOneKeyResultBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOneKeyResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_one_key_result, root, attachToRoot);
  }

  /**
   * Uses no binding component; the cast relies on the view having come from this layout.
   */
  @NonNull
  public static FragmentOneKeyResultBaseBinding bind(@NonNull View view) {
    return (FragmentOneKeyResultBaseBinding) bind(null, view, R.layout.fragment_one_key_result);
  }
}
