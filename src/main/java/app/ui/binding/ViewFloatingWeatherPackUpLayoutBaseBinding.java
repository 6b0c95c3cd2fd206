/*
 * Base type for the pack-up floating weather layout, which exposes no child views. inflate builds
 * the layout through DataBindingUtil, and bind attaches to a view that is already inflated; each
 * returns the binding the data binding library creates for this layout.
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
 * Views of view_floating_weather_pack_up_layout; ViewFloatingWeatherPackUpLayoutBinding looks them up and passes them in.
 */
public abstract class ViewFloatingWeatherPackUpLayoutBaseBinding extends ViewDataBinding {

  protected ViewFloatingWeatherPackUpLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFloatingWeatherPackUpLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_floating_weather_pack_up_layout, root, attachToRoot);
  }

  @NonNull
  public static ViewFloatingWeatherPackUpLayoutBaseBinding bind(@NonNull View view) {
    // The null first argument means no DataBindingComponent is used; the cast holds only for a
    // view inflated from this layout.
    return (ViewFloatingWeatherPackUpLayoutBaseBinding) bind(null, view, R.layout.view_floating_weather_pack_up_layout);
  }
}
