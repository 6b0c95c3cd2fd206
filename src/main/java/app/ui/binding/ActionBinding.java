/*
 * Gives typed access to three views of the dialog_flow_usage layout: a CommonButton and two
 * TextViews, each set once by the constructor. inflate and bind both hand the layout id to the
 * data binding library, which builds or finds the matching binding.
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
 * Holds a title and two actions; StopActionBinding looks them up and passes them in.
 */
public abstract class ActionBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView stopTitle;

  protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionButton, TextView cancelButton, TextView stopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.stopTitle = stopTitle;
  }

  @NonNull
  public static ActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new views are not added to root, which then only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_flow_usage, root, attachToRoot);
  }

  @NonNull
  public static ActionBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_flow_usage, with no binding component.
    return (ActionBinding) bind(null, view, R.layout.dialog_flow_usage);
  }
}
