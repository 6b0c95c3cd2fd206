/*
 * Exposes the one included title layout of activity_settings as a nested TitleBarBinding, together
 * with inflate and bind entry points for that layout. The subclass creates the nested binding and
 * passes it to the constructor, which stores it.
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
 * Views of activity_settings; ActivitySettingsBinding looks them up and passes them in.
 */
public abstract class ActivitySettingsBaseBinding extends ViewDataBinding {

  /**
   * Binding of the included title layout. Its own views are reached through this field, not
   * through this class.
   */
  @NonNull
  public final TitleBarBinding inTitleLayout;

  protected ActivitySettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding inTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitleLayout = inTitleLayout;
  }

  @NonNull
  public static ActivitySettingsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot);
  }

  @NonNull
  public static ActivitySettingsBaseBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding registered for activity_settings is not of
    // this type.
    return (ActivitySettingsBaseBinding) bind(null, view, R.layout.activity_settings);
  }
}
