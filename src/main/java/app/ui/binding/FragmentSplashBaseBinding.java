/*
 * Exposes the progress bar and tip text of the splash layout. It gives static factories to inflate
 * that layout or wrap an already inflated view. The subclass looks the views up, and the protected
 * constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_splash; FragmentSplashBinding looks them up and passes them in.
 */
public abstract class FragmentSplashBaseBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order is progress bar then tip, which differs from the slot order the subclass maps
   * them in.
   */
  protected FragmentSplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentSplashBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is only a source of layout parameters unless attachToRoot is true, in which case the
    // view is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot);
  }

  @NonNull
  public static FragmentSplashBaseBinding bind(@NonNull View view) {
    // The cast assumes a view inflated from the splash layout.
    return (FragmentSplashBaseBinding) bind(null, view, R.layout.fragment_splash);
  }
}
