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
 * Views of view_floating_weather_expansion_layout; ViewFloatingWeatherExpansionLayoutBinding looks them up and passes them in.
 */
public abstract class ViewFloatingWeatherExpansionLayoutBaseBinding extends ViewDataBinding {

  protected ViewFloatingWeatherExpansionLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_floating_weather_expansion_layout, root, attachToRoot);
  }

  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBaseBinding bind(@NonNull View view) {
    return (ViewFloatingWeatherExpansionLayoutBaseBinding) bind(null, view, R.layout.view_floating_weather_expansion_layout);
  }
}
