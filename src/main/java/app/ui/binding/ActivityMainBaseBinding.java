/*
 * Exposes the two named views of activity_main, a ViewPager and a BottomNavigationView, as final
 * fields set by the constructor. inflate builds the layout with its binding, and bind wraps an
 * existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_main; ActivityMainBinding looks them up and passes them in.
 */
public abstract class ActivityMainBaseBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final BottomNavigationView menuBar;

  /**
   * mainPager comes before menuBar, matching the subclass's slots 1 and 2.
   */
  protected ActivityMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mainPager, BottomNavigationView menuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPager = mainPager;
    this.menuBar = menuBar;
  }

  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns the view unparented and ignores attachToRoot.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityMainBaseBinding bind(@NonNull View view) {
    // No binding component is passed.
    return (ActivityMainBaseBinding) bind(null, view, R.layout.activity_main);
  }
}
