/*
 * Abstract binding type for outside_dialog_layout that exposes six of its views as final fields:
 * an animation, a close icon, a container, an ad logo row and two text views. A subclass looks the
 * views up and passes them to the protected constructor, which stores each one. The static inflate
 * and bind methods let the data-binding library build the instance and return it typed as this
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of outside_dialog_layout; OutsideDialogLayoutBinding looks them up and passes them in.
 */
public abstract class OutsideDialogLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llAdLogo;

  @NonNull
  public final TextView optSubtitle;

  @NonNull
  public final TextView optTitle;

  /**
   * Each view argument is stored unchanged in the field of the same name; the caller decides which
   * mapped view goes where.
   */
  protected OutsideDialogLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView close,
      FrameLayout container, LinearLayout llAdLogo, TextView optSubtitle, TextView optTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.close = close;
    this.container = container;
    this.llAdLogo = llAdLogo;
    this.optSubtitle = optSubtitle;
    this.optTitle = optTitle;
  }

  @NonNull
  public static OutsideDialogLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.outside_dialog_layout, root, attachToRoot);
  }

  @NonNull
  public static OutsideDialogLayoutBaseBinding bind(@NonNull View view) {
    return (OutsideDialogLayoutBaseBinding) bind(null, view, R.layout.outside_dialog_layout);
  }
}
