/*
 * Gives a typed binding for the open-GPS dialog layout, which exposes no child views, so only the
 * inflate and bind entry points and the inherited root are on offer.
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
 * Views of dialog_open_gps; DialogOpenGpsBinding looks them up and passes them in.
 */
public abstract class DialogOpenGpsBaseBinding extends ViewDataBinding {

  protected DialogOpenGpsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOpenGpsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through DataBindingUtil, which returns the binding the library has for
    // it; attachToRoot decides whether the new tree joins root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_gps, root, attachToRoot);
  }

  @NonNull
  public static DialogOpenGpsBaseBinding bind(@NonNull View view) {
    return (DialogOpenGpsBaseBinding) bind(null, view, R.layout.dialog_open_gps);
  }
}
