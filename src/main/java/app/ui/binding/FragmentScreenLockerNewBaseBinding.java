/*
 * Base binding for the new screen-locker layout, which exposes no child views by id. It offers a
 * protected constructor plus static factories that inflate the layout or wrap a view already
 * inflated from it.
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
 * Views of fragment_screen_locker_new; FragmentScreenLockerNewBinding looks them up and passes them in.
 */
public abstract class FragmentScreenLockerNewBaseBinding extends ViewDataBinding {

  /**
   * Stores nothing itself; the root view and a field count go to the library base.
   */
  protected FragmentScreenLockerNewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScreenLockerNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view is returned unattached, and root only lends layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_screen_locker_new, root, attachToRoot);
  }

  @NonNull
  public static FragmentScreenLockerNewBaseBinding bind(@NonNull View view) {
    // The cast expects a view inflated from this layout.
    return (FragmentScreenLockerNewBaseBinding) bind(null, view, R.layout.fragment_screen_locker_new);
  }
}
