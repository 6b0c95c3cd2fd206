/*
 * Base binding for fragment_highly_acc_result, whose only exposed child is the tvDesc label.
 * inflate builds the layout, and bind wraps a view already inflated from it.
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
 * Views of fragment_highly_acc_result; FragmentHighlyAccResultBinding2 looks them up and passes them in.
 */
public abstract class FragmentHighlyAccResultBaseBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the label it is handed; the subclass passes the view it found in slot 1.
   */
  protected FragmentHighlyAccResultBaseBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentHighlyAccResultBaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_highly_acc_result, root, attachToRoot);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * fragment_highly_acc_result.
   */
  @NonNull
  public static FragmentHighlyAccResultBaseBinding2 bind(@NonNull View view) {
    return (FragmentHighlyAccResultBaseBinding2) bind(null, view, R.layout.fragment_highly_acc_result);
  }
}
