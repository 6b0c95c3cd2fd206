/*
 * Gives typed access to the title TextView and the Lottie animation view of
 * activity_accelerate_layout, both set once by the constructor. inflate builds the layout through
 * the data binding library, and bind wraps a view that is already inflated. Both pass the layout
 * id, so the library creates or finds the matching binding.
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
import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_accelerate_layout; ActivityAccelerateLayoutBinding looks them up and passes them in.
 */
public abstract class ActivityAccelerateLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final LottieAnimationView lottieView;

  protected ActivityAccelerateLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutTitle, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.lottieView = lottieView;
  }

  @NonNull
  public static ActivityAccelerateLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the views stay out of root, which then only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_accelerate_layout, root, attachToRoot);
  }

  @NonNull
  public static ActivityAccelerateLayoutBaseBinding bind(@NonNull View view) {
    return (ActivityAccelerateLayoutBaseBinding) bind(null, view, R.layout.activity_accelerate_layout);
  }
}
