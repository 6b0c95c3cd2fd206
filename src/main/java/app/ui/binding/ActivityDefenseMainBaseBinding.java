/*
 * Gives typed access to four views of activity_defense_main: a back ImageView, a Lottie animation,
 * a description TextView and a stop Button, each set once by the constructor. inflate builds the
 * layout through the data binding library, and bind wraps a view that is already inflated. Both
 * pass the layout id, so the library creates or finds the matching binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_defense_main; ActivityDefenseMainBinding looks them up and passes them in.
 */
public abstract class ActivityDefenseMainBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView defenceAnim;

  @NonNull
  public final TextView funcDesc;

  @NonNull
  public final Button stopButton;

  protected ActivityDefenseMainBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, LottieAnimationView defenceAnim,
      TextView funcDesc, Button stopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.defenceAnim = defenceAnim;
    this.funcDesc = funcDesc;
    this.stopButton = stopButton;
  }

  @NonNull
  public static ActivityDefenseMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the views are not added to root, which then only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_defense_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityDefenseMainBaseBinding bind(@NonNull View view) {
    // No binding component is passed.
    return (ActivityDefenseMainBaseBinding) bind(null, view, R.layout.activity_defense_main);
  }
}
