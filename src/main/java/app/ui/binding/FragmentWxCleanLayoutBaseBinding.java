/*
 * Holds typed references to fourteen views of fragment_wx_clean_layout and to the binding of its
 * included title layout, plus static inflate and bind entry points. A subclass is expected to
 * locate these objects and pass them to the protected constructor. Each one is stored in a public
 * final field, so the references stay fixed for the life of the binding. Three separate animation
 * views are kept, so each animation can be controlled on its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_wx_clean_layout; FragmentWxCleanLayoutBinding looks them up and passes them in.
 */
public abstract class FragmentWxCleanLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomParent;

  /**
   * This is the binding of the included title layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final TitleBlackLayoutBaseBinding inTitleLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * One of three LottieAnimationView fields. Each is a separate view, so starting or stopping one
   * leaves the other two alone.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieCleanAnim;

  @NonNull
  public final LottieAnimationView lottieScanAnim;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A Button, unlike the TextView-typed action views in some sibling layouts.
   */
  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCleanFile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScanFile;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters are in alphabetical field order. Seven of them share the TextView or
   * LottieAnimationView type, so a swapped argument would compile and silently bind the wrong
   * view.
   */
  protected FragmentWxCleanLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomParent, TitleBlackLayoutBaseBinding inTitleLayout,
      ImageView ivImg, LinearLayout llContent, LottieAnimationView lottieAnim,
      LottieAnimationView lottieCleanAnim, LottieAnimationView lottieScanAnim, TextView percentText,
      RecyclerView recycler, Button scanButton, TextView tvClean, TextView tvCleanFile,
      TextView tvNumber, TextView tvScanFile, TextView tvUnit) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.inTitleLayout = inTitleLayout;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.lottieAnim = lottieAnim;
    this.lottieCleanAnim = lottieCleanAnim;
    this.lottieScanAnim = lottieScanAnim;
    this.percentText = percentText;
    this.recycler = recycler;
    this.scanButton = scanButton;
    this.tvClean = tvClean;
    this.tvCleanFile = tvCleanFile;
    this.tvNumber = tvNumber;
    this.tvScanFile = tvScanFile;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentWxCleanLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_wx_clean_layout and returns its binding; root only supplies layout
    // parameters unless attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wx_clean_layout, root, attachToRoot);
  }

  @NonNull
  public static FragmentWxCleanLayoutBaseBinding bind(@NonNull View view) {
    // Maps an existing view of this layout, with no binding component, and casts the result to
    // this class.
    return (FragmentWxCleanLayoutBaseBinding) bind(null, view, R.layout.fragment_wx_clean_layout);
  }
}
