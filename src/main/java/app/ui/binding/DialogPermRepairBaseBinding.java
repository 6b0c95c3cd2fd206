/*
 * Gives a typed binding for the permission-repair dialog layout, which names no child views, so it
 * offers just the inflate and bind entry points and the inherited root view.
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
 * Views of dialog_perm_repair; DialogPermRepairBinding looks them up and passes them in.
 */
public abstract class DialogPermRepairBaseBinding extends ViewDataBinding {

  protected DialogPermRepairBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermRepairBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_perm_repair, root, attachToRoot);
  }

  @NonNull
  public static DialogPermRepairBaseBinding bind(@NonNull View view) {
    // Passes a null binding component and casts the result; a binding of another type for this
    // layout gives ClassCastException.
    return (DialogPermRepairBaseBinding) bind(null, view, R.layout.dialog_perm_repair);
  }
}
