/*
 * Holds the dialog_permission_all views that carry ids and offers two entry points: inflate builds
 * the view tree and its binding in one step, and bind wraps a tree that already exists. The
 * concrete subclass constructor fills these final fields once from its slot array.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_permission_all; DialogPermissionAllBinding looks them up and passes them in.
 */
public abstract class DialogPermissionAllBaseBinding extends ViewDataBinding {

  /**
   * Taken from slot 2 of the subclass's lookup array, the slot that R.id.confirm_button is mapped
   * to.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tvAppName;

  protected DialogPermissionAllBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static DialogPermissionAllBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_all, root, attachToRoot);
  }

  @NonNull
  public static DialogPermissionAllBaseBinding bind(@NonNull View view) {
    return (DialogPermissionAllBaseBinding) bind(null, view, R.layout.dialog_permission_all);
  }
}
