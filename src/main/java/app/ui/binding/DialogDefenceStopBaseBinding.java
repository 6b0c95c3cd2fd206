/*
 * Gives typed access to the single button of the defence stop dialog and lets callers inflate that
 * layout, or bind a view that already holds it, through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_defence_stop; DialogDefenceStopBinding looks them up and passes them in.
 */
public abstract class DialogDefenceStopBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button stopButton;

  /**
   * The button is stored as passed and, being final, is never replaced for the life of the
   * binding.
   */
  protected DialogDefenceStopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button stopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopButton = stopButton;
  }

  @NonNull
  public static DialogDefenceStopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_defence_stop, root, attachToRoot);
  }

  @NonNull
  public static DialogDefenceStopBaseBinding bind(@NonNull View view) {
    // Casts the library's result; a different binding type here gives ClassCastException.
    return (DialogDefenceStopBaseBinding) bind(null, view, R.layout.dialog_defence_stop);
  }
}
