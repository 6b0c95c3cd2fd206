/*
 * Holds the eight views of dialog_wifi_state that carry ids: an ImageView, four TextViews, a
 * Button, a FrameLayout and a LinearLayout. Each is set once by the subclass constructor from its
 * slot array. inflate builds the view tree and the binding together, bind wraps a tree already
 * inflated, and both return this base type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_wifi_state; DialogWifiStateBinding looks them up and passes them in.
 */
public abstract class DialogWifiStateBaseBinding extends ViewDataBinding {

  /**
   * Comes from slot 8, the last put in the subclass's id map, though it is the first field here
   * because fields go in name order.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnAccelerate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llAdLogo;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final TextView signalLevel;

  @NonNull
  public final TextView wifiLinkName;

  @NonNull
  public final TextView wifiTitle;

  /**
   * The subclass supplies slots 8, 6, 1, 7, 5, 4, 3, 2 in this parameter order, each chosen by the
   * view's id.
   */
  protected DialogWifiStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Button btnAccelerate, ImageView btnClose, LinearLayout llAdLogo,
      TextView netSpeed, TextView signalLevel, TextView wifiLinkName, TextView wifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAccelerate = btnAccelerate;
    this.btnClose = btnClose;
    this.llAdLogo = llAdLogo;
    this.netSpeed = netSpeed;
    this.signalLevel = signalLevel;
    this.wifiLinkName = wifiLinkName;
    this.wifiTitle = wifiTitle;
  }

  @NonNull
  public static DialogWifiStateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_state, root, attachToRoot);
  }

  @NonNull
  public static DialogWifiStateBaseBinding bind(@NonNull View view) {
    return (DialogWifiStateBaseBinding) bind(null, view, R.layout.dialog_wifi_state);
  }
}
