/*
 * Abstract binding type for the fragment_ad_setup layout, exposing a switch icon, text and row, an
 * info block and two setting lines as final fields. A subclass passes the views to the protected
 * constructor. The static inflate and bind methods let the data-binding library build the binding
 * for that layout and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Holds the ad switch row and its two info lines; AdSwitchBinding looks them up and passes them in.
 */
public abstract class SwitchBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llAdInfo;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView tvAdSettingLine1;

  @NonNull
  public final TextView tvAdSettingLine2;

  /**
   * Parameter order differs from the field order, starting with switchIcon and ending with
   * switchText; each argument lands in the field with its own name.
   */
  protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchIcon, LinearLayout llAdInfo, LinearLayout switchLayout,
      TextView tvAdSettingLine1, TextView tvAdSettingLine2, TextView switchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchIcon = switchIcon;
    this.llAdInfo = llAdInfo;
    this.switchLayout = switchLayout;
    this.tvAdSettingLine1 = tvAdSettingLine1;
    this.tvAdSettingLine2 = tvAdSettingLine2;
    this.switchText = switchText;
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ad_setup, root, attachToRoot);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View view) {
    return (SwitchBinding) bind(null, view, R.layout.fragment_ad_setup);
  }
}
