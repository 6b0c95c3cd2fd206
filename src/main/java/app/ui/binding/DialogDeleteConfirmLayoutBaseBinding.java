/*
 * Holds the title, description, confirm and cancel text views of the delete confirmation dialog
 * and offers inflate and bind to obtain a binding for that layout through the data binding
 * library. A subclass finds the views and passes them in; they are kept in final fields that
 * callers read directly.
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
 * Views of dialog_delete_confirm_layout; DialogDeleteConfirmLayoutBinding looks them up and passes them in.
 */
public abstract class DialogDeleteConfirmLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name; all four are TextViews, so a swapped
   * argument would still compile but wire the wrong view.
   */
  protected DialogDeleteConfirmLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeleteConfirmLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_confirm_layout, root, attachToRoot);
  }

  @NonNull
  public static DialogDeleteConfirmLayoutBaseBinding bind(@NonNull View view) {
    return (DialogDeleteConfirmLayoutBaseBinding) bind(null, view, R.layout.dialog_delete_confirm_layout);
  }
}
