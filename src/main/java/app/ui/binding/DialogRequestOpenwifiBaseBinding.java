/*
 * Holds the three views of dialog_request_openwifi that carry ids, two Buttons and a TextView,
 * each filled once by the subclass constructor. inflate creates the tree and the binding together;
 * bind wraps an existing tree.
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
 * Views of dialog_request_openwifi; DialogRequestOpenwifiBinding looks them up and passes them in.
 */
public abstract class DialogRequestOpenwifiBaseBinding extends ViewDataBinding {

  /**
   * Filled from slot 3, the slot sViewsWithIds gives R.id.btn_cancel. Parameters here follow name
   * order, not slot order, so each argument must be matched to its slot by id.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView tvDesc;

  protected DialogRequestOpenwifiBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOpen, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogRequestOpenwifiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_request_openwifi, root, attachToRoot);
  }

  @NonNull
  public static DialogRequestOpenwifiBaseBinding bind(@NonNull View view) {
    return (DialogRequestOpenwifiBaseBinding) bind(null, view, R.layout.dialog_request_openwifi);
  }
}
