/*
 * Holds the four views of dialog_use_permission that carry ids: a Button, an ImageView, a plain
 * View and a TextView. Each is filled once by the subclass constructor from its slot array.
 * inflate builds the tree and the binding together; bind wraps a tree that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_use_permission; DialogUsePermissionBinding looks them up and passes them in.
 */
public abstract class DialogUsePermissionBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button actionUse;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a plain View, so any view class at that id fits this field without a cast error.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final TextView textDesc;

  /**
   * Parameters follow field name order, so the subclass passes slots 4, 2, 1 and 3 in that order.
   */
  protected DialogUsePermissionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionUse, ImageView closeButton, View dismissView,
      TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionUse = actionUse;
    this.closeButton = closeButton;
    this.dismissView = dismissView;
    this.textDesc = textDesc;
  }

  @NonNull
  public static DialogUsePermissionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_use_permission, root, attachToRoot);
  }

  @NonNull
  public static DialogUsePermissionBaseBinding bind(@NonNull View view) {
    return (DialogUsePermissionBaseBinding) bind(null, view, R.layout.dialog_use_permission);
  }
}
