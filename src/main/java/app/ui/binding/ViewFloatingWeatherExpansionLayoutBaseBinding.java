/*
 * Abstract binding type for view_floating_weather_expansion_layout, exposing an image view and
 * three text views as final fields. A subclass passes the views to the protected constructor,
 * which stores each in the field of the same name. The static inflate and bind methods let the
 * data-binding library create the binding for that layout and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;

/**
 * Views of view_floating_weather_expansion_layout; ViewFloatingWeatherExpansionLayoutBinding looks them up and passes them in.
 */
public abstract class ViewFloatingWeatherExpansionLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  protected ViewFloatingWeatherExpansionLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWeather, TextView tvCity, TextView tvTemperature, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_floating_weather_expansion_layout, root, attachToRoot);
  }

  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBaseBinding bind(@NonNull View view) {
    // The view must be the root of a view_floating_weather_expansion_layout hierarchy or the cast
    // to this type fails.
    return (ViewFloatingWeatherExpansionLayoutBaseBinding) bind(null, view, R.layout.view_floating_weather_expansion_layout);
  }
}
