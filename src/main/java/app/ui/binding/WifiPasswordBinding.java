/*
 * Abstract holder for a Wi-Fi password screen's four TextViews and its WifiPassWordView. A
 * subclass passes the views in the constructor's parameter order. The constructor sets up
 * ViewDataBinding and then stores them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.module.wifimanager.WifiPassWordView;

public abstract class WifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final WifiPassWordView passwordView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public WifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      View textLine, WifiPassWordView passwordView) {
    // Base setup comes first and receives the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned by parameter name, so a subclass must supply the texts in order one to four,
    // followed by the line view and the password view.
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.passwordView = passwordView;
  }
}
