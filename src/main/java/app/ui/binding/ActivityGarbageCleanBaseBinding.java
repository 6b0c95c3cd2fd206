/*
 * Supplies the activity_garbage_clean binding type, which has no named child views. inflate
 * creates the layout and its binding together, while bind attaches one to a view that was already
 * inflated.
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
 * Views of activity_garbage_clean; ActivityGarbageCleanBinding looks them up and passes them in.
 */
public abstract class ActivityGarbageCleanBaseBinding extends ViewDataBinding {

  protected ActivityGarbageCleanBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGarbageCleanBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through; with a null root the inflated view is returned
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_garbage_clean, root, attachToRoot);
  }

  @NonNull
  public static ActivityGarbageCleanBaseBinding bind(@NonNull View view) {
    // Uses no binding component.
    return (ActivityGarbageCleanBaseBinding) bind(null, view, R.layout.activity_garbage_clean);
  }
}
