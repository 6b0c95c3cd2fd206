/*
 * Provides the activity_phone_lighten_layout binding type, which exposes no child views. inflate
 * builds the layout with a binding, and bind wraps a view that is already inflated.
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
 * Views of activity_phone_lighten_layout; ActivityPhoneLightenLayoutBinding looks them up and passes them in.
 */
public abstract class ActivityPhoneLightenLayoutBaseBinding extends ViewDataBinding {

  protected ActivityPhoneLightenLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhoneLightenLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects which layout is inflated and which binding class the library creates
    // for it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_phone_lighten_layout, root, attachToRoot);
  }

  @NonNull
  public static ActivityPhoneLightenLayoutBaseBinding bind(@NonNull View view) {
    // Passes a null binding component.
    return (ActivityPhoneLightenLayoutBaseBinding) bind(null, view, R.layout.activity_phone_lighten_layout);
  }
}
