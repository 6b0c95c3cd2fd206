/*
 * Abstract binding type for activity_wifi_channel_optimizate, exposing an animation, a back icon,
 * a title container and two text views as final fields. The static inflate and bind methods have
 * the data-binding library create the binding for that layout and return it typed as this class. A
 * subclass supplies the views through the protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

/**
 * Holds the channel optimisation views; SnowTitleBindingImpl looks them up and passes them in.
 */
public abstract class SnowTitleBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in a different order from the field declarations, clTitle first and
   * animationView last, so a subclass must pass the views in this order. Each one is stored in the
   * field of the same name.
   */
  protected SnowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView backButton, TextView tvContent, TextView tvTitle,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.backButton = backButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.animationView = animationView;
  }

  @NonNull
  public static SnowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_wifi_channel_optimizate, root, attachToRoot);
  }

  @NonNull
  public static SnowTitleBinding bind(@NonNull View view) {
    return (SnowTitleBinding) bind(null, view, R.layout.activity_wifi_channel_optimizate);
  }
}
