/*
 * Gives a typed binding for the improve-speed dialog layout; it names no child views, so it offers
 * only the inflate and bind entry points plus the root view held by ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_improve_speed; DialogImproveSpeedBinding looks them up and passes them in.
 */
public abstract class DialogImproveSpeedBaseBinding extends ViewDataBinding {

  /**
   * No view arguments are taken, since the layout has no id views to expose; subclasses pass only
   * the component, root and field count.
   */
  protected DialogImproveSpeedBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogImproveSpeedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_improve_speed, root, attachToRoot);
  }

  @NonNull
  public static DialogImproveSpeedBaseBinding bind(@NonNull View view) {
    return (DialogImproveSpeedBaseBinding) bind(null, view, R.layout.dialog_improve_speed);
  }
}
