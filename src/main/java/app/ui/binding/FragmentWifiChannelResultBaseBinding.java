/*
 * Provides static inflate and bind entry points for the fragment_wifi_channel_result layout, each
 * returning a binding typed as this class. It declares no view fields, because the subclass keeps
 * only the root view.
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
 * Views of fragment_wifi_channel_result; FragmentWifiChannelResultBinding looks them up and passes them in.
 */
public abstract class FragmentWifiChannelResultBaseBinding extends ViewDataBinding {

  protected FragmentWifiChannelResultBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWifiChannelResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_wifi_channel_result and returns its binding. The result is added to root
    // only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_channel_result, root, attachToRoot);
  }

  @NonNull
  public static FragmentWifiChannelResultBaseBinding bind(@NonNull View view) {
    // Binds an existing view of the layout, with no binding component, and narrows the type.
    return (FragmentWifiChannelResultBaseBinding) bind(null, view, R.layout.fragment_wifi_channel_result);
  }
}
