/*
 * Base binding for the little screen-locker layout, which exposes no views by id. Besides the
 * protected constructor, it only offers static factories that inflate the layout or wrap a view
 * already inflated from it.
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
 * Views of fragment_screen_locker_little; FragmentScreenLockerLittleBinding looks them up and passes them in.
 */
public abstract class FragmentScreenLockerLittleBaseBinding extends ViewDataBinding {

  /**
   * Holds no fields of its own; the root view and field count go straight to the library base.
   */
  protected FragmentScreenLockerLittleBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScreenLockerLittleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_screen_locker_little, root, attachToRoot);
  }

  @NonNull
  public static FragmentScreenLockerLittleBaseBinding bind(@NonNull View view) {
    // Null binding component; the cast expects a view inflated from this layout.
    return (FragmentScreenLockerLittleBaseBinding) bind(null, view, R.layout.fragment_screen_locker_little);
  }
}
