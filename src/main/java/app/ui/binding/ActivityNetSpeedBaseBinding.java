/*
 * Holds the nine named views of activity_net_speed: three value TextViews (delay, download,
 * upload), three ImageViews with matching loading names, two LottieAnimationViews and the
 * startTesting TextView. They are final fields filled once by the constructor, and inflate or bind
 * produce an instance.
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
 * Views of activity_net_speed; ActivityNetSpeedBinding looks them up and passes them in.
 */
public abstract class ActivityNetSpeedBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView delayVal;

  @NonNull
  public final TextView downloadVal;

  @NonNull
  public final ImageView loadingDelay;

  @NonNull
  public final ImageView loadingDownload;

  @NonNull
  public final ImageView loadingUpload;

  /**
   * progressAnim and testingAnim are both Lottie views; the subclass fills them from slots 2 and
   * 1.
   */
  @NonNull
  public final LottieAnimationView progressAnim;

  @NonNull
  public final TextView startTesting;

  @NonNull
  public final LottieAnimationView testingAnim;

  @NonNull
  public final TextView uploadVal;

  /**
   * Parameter order is alphabetical by field name, from delayVal to uploadVal, so testingAnim,
   * which is slot 1 in the subclass, arrives eighth.
   */
  protected ActivityNetSpeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delayVal, TextView downloadVal, ImageView loadingDelay, ImageView loadingDownload,
      ImageView loadingUpload, LottieAnimationView progressAnim, TextView startTesting,
      LottieAnimationView testingAnim, TextView uploadVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayVal = delayVal;
    this.downloadVal = downloadVal;
    this.loadingDelay = loadingDelay;
    this.loadingDownload = loadingDownload;
    this.loadingUpload = loadingUpload;
    this.progressAnim = progressAnim;
    this.startTesting = startTesting;
    this.testingAnim = testingAnim;
    this.uploadVal = uploadVal;
  }

  @NonNull
  public static ActivityNetSpeedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_net_speed, root, attachToRoot);
  }

  @NonNull
  public static ActivityNetSpeedBaseBinding bind(@NonNull View view) {
    // The layout id is named explicitly, so the view is bound as activity_net_speed, with no
    // binding component.
    return (ActivityNetSpeedBaseBinding) bind(null, view, R.layout.activity_net_speed);
  }
}
