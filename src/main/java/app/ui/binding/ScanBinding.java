/*
 * Abstract binding type for the fragment_anti_virus_layout views, exposing an animation, a round
 * progress bar and three text views as final fields. A subclass finds those views and hands them
 * to the protected constructor, which stores each in the field of the same name. The static
 * inflate and bind methods ask the data-binding library to build the binding for that layout and
 * return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.widget.RoundProgressBar;
import com.seldavel.server.ctsnet.R;

/**
 * Holds the scan screen views; AntiVirusScanBinding looks them up and passes them in.
 */
public abstract class ScanBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView tvAntiVirusCount;

  @NonNull
  public final TextView tvAntiVirusName;

  @NonNull
  public final TextView tvProgressValue;

  protected ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView laView, RoundProgressBar progressBar, TextView tvAntiVirusCount,
      TextView tvAntiVirusName, TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laView = laView;
    this.progressBar = progressBar;
    this.tvAntiVirusCount = tvAntiVirusCount;
    this.tvAntiVirusName = tvAntiVirusName;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_anti_virus_layout, root, attachToRoot);
  }

  @NonNull
  public static ScanBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_anti_virus_layout hierarchy, otherwise the cast to
    // this type fails.
    return (ScanBinding) bind(null, view, R.layout.fragment_anti_virus_layout);
  }
}
