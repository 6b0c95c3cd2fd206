/*
 * Abstract data-binding base for a loading layout that keeps its title text, icon and
 * LottieAnimationView as public final fields, assigned once after ViewDataBinding is constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The ConstraintLayout comes first; the second, third and fourth arguments become titleText,
   * iconView and animationView.
   */
  public LoadingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, ImageView iconView,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.animationView = animationView;
  }
}
