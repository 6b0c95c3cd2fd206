/*
 * Exposes the views of the stop confirmation dialog as final fields and offers inflate and bind,
 * which obtain a binding for that layout from the data binding library. Three views come in
 * through the constructor; two further fields are set from them, so two of those views can be
 * reached under two names each.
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

import com.jalritec.ui.widget.CommonButton;
import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_confirm_stop; DialogConfirmStopBinding looks them up and passes them in.
 */
public abstract class DialogConfirmStopBaseBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionContinue;

  @NonNull
  public final TextView actionStop;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CommonButton continueButton;

  @NonNull
  public final TextView stopTitle;

  protected DialogConfirmStopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionContinue, TextView actionStop, TextView stopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContinue = actionContinue;
    this.actionStop = actionStop;
    this.stopTitle = stopTitle;
    // confirmButton is the same TextView as actionStop, and continueButton the same CommonButton
    // as actionContinue; setting a listener through either name affects the one view.
    this.confirmButton = actionStop;
    this.continueButton = actionContinue;
  }

  @NonNull
  public static DialogConfirmStopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_stop, root, attachToRoot);
  }

  @NonNull
  public static DialogConfirmStopBaseBinding bind(@NonNull View view) {
    return (DialogConfirmStopBaseBinding) bind(null, view, R.layout.dialog_confirm_stop);
  }
}
