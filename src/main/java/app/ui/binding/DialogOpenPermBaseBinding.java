/*
 * Holds the close button, confirm button and description text of the open-permission dialog as
 * final fields and offers inflate and bind to get a binding for that layout from the data binding
 * library. A subclass looks up the three views and passes them to the constructor, which only
 * stores them.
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
 * Views of dialog_open_perm; DialogOpenPermBinding looks them up and passes them in.
 */
public abstract class DialogOpenPermBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView textDesc;

  /**
   * The three views differ in type (ImageView, Button, TextView), so an argument in the wrong
   * position fails to compile.
   */
  protected DialogOpenPermBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Button confirmButton, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.textDesc = textDesc;
  }

  @NonNull
  public static DialogOpenPermBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_perm, root, attachToRoot);
  }

  @NonNull
  public static DialogOpenPermBaseBinding bind(@NonNull View view) {
    return (DialogOpenPermBaseBinding) bind(null, view, R.layout.dialog_open_perm);
  }
}
