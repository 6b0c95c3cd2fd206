/*
 * Base binding for activity_video, with no child view fields. Its constructor only forwards to
 * ViewDataBinding. inflate creates the views and the binding in one step, and bind attaches to a
 * view tree already inflated from that layout.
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
 * Views of activity_video; ActivityVideoBinding looks them up and passes them in.
 */
public abstract class ActivityVideoBaseBinding extends ViewDataBinding {

  protected ActivityVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // A local field count of 0 comes from the subclass, meaning no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_video, root, attachToRoot);
  }

  @NonNull
  public static ActivityVideoBaseBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding registered for activity_video is not of
    // this type.
    return (ActivityVideoBaseBinding) bind(null, view, R.layout.activity_video);
  }
}
