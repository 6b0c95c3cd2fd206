/*
 * Holds the five named views of activity_func_page (a back button, title, icon, Lottie animation
 * and description) as final fields set once by the constructor. Callers get an instance through
 * inflate, which builds the layout, or through bind, which wraps an existing view; the subclass
 * looks the views up and passes them in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_func_page; ActivityFuncPageBinding looks them up and passes them in.
 */
public abstract class ActivityFuncPageBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView funcAnim;

  @NonNull
  public final TextView funcDesc;

  @NonNull
  public final ImageView funcIcon;

  @NonNull
  public final TextView funcTitle;

  /**
   * Parameters follow field-name order, not layout order, and the subclass must pass each view in
   * this position; for example funcAnim comes second although its lookup index is 4.
   */
  protected ActivityFuncPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LottieAnimationView funcAnim, TextView funcDesc, ImageView funcIcon,
      TextView funcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.funcAnim = funcAnim;
    this.funcDesc = funcDesc;
    this.funcIcon = funcIcon;
    this.funcTitle = funcTitle;
  }

  @NonNull
  public static ActivityFuncPageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_func_page, root, attachToRoot);
  }

  @NonNull
  public static ActivityFuncPageBaseBinding bind(@NonNull View view) {
    return (ActivityFuncPageBaseBinding) bind(null, view, R.layout.activity_func_page);
  }
}
