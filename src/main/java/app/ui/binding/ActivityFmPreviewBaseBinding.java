/*
 * Supplies the activity_fm_preview binding type and two ways to obtain one: inflate builds the
 * layout and its binding, and bind wraps an already inflated view. The layout holds no named child
 * views, so the type exposes none.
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
 * Views of activity_fm_preview; ActivityFmPreviewBinding looks them up and passes them in.
 */
public abstract class ActivityFmPreviewBaseBinding extends ViewDataBinding {

  protected ActivityFmPreviewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFmPreviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_fm_preview, root, attachToRoot);
  }

  @NonNull
  public static ActivityFmPreviewBaseBinding bind(@NonNull View view) {
    // Passes no binding component and names this layout explicitly, so the view is bound as
    // activity_fm_preview.
    return (ActivityFmPreviewBaseBinding) bind(null, view, R.layout.activity_fm_preview);
  }
}
