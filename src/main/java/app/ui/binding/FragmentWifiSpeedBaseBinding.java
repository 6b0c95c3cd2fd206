/*
 * Provides static inflate and bind entry points for the fragment_wifi_speed layout, each returning
 * a binding typed as this class. It holds no view fields; the subclass keeps the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_wifi_speed; FragmentWifiSpeedBinding looks them up and passes them in.
 */
public abstract class FragmentWifiSpeedBaseBinding extends ViewDataBinding {

  protected FragmentWifiSpeedBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWifiSpeedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_wifi_speed and returns the binding; root only supplies layout parameters
    // unless attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_speed, root, attachToRoot);
  }

  @NonNull
  public static FragmentWifiSpeedBaseBinding bind(@NonNull View view) {
    // Maps an already inflated view with no binding component and casts the result.
    return (FragmentWifiSpeedBaseBinding) bind(null, view, R.layout.fragment_wifi_speed);
  }
}
