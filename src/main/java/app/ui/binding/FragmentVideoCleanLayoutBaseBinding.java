/*
 * Holds typed references to twelve views of fragment_video_clean_layout and to the binding of its
 * included title layout, plus static inflate and bind entry points. The subclass locates these
 * objects and passes them to the protected constructor. Each one is stored in a public final
 * field, so a reference never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_video_clean_layout; FragmentVideoCleanLayoutBinding looks them up and passes them in.
 */
public abstract class FragmentVideoCleanLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bottomParent;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This is the binding of the included title layout rather than a view. The subclass links it to
   * this binding and drives its invalidation, pending check and execution.
   */
  @NonNull
  public final TitleBarBinding inTitleLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContentCenter;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberCenter;

  @NonNull
  public final TextView tvNumberCenterExtra;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order, not in the layout's slot order. If two
   * same-typed arguments, such as two TextViews, were swapped, the code would still compile but a
   * field would point at the wrong view.
   */
  protected FragmentVideoCleanLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomParent, TextView btnScan, FrameLayout contentLayout,
      TitleBarBinding inTitleLayout, ImageView ivBg, LinearLayout llContentCenter,
      LottieAnimationView lottieAnim, RecyclerView recycler, TextView tvAllSelected,
      TextView tvNumber, TextView tvNumberCenter, TextView tvNumberCenterExtra, TextView tvTitle) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.btnScan = btnScan;
    this.contentLayout = contentLayout;
    this.inTitleLayout = inTitleLayout;
    this.ivBg = ivBg;
    this.llContentCenter = llContentCenter;
    this.lottieAnim = lottieAnim;
    this.recycler = recycler;
    this.tvAllSelected = tvAllSelected;
    this.tvNumber = tvNumber;
    this.tvNumberCenter = tvNumberCenter;
    this.tvNumberCenterExtra = tvNumberCenterExtra;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVideoCleanLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; root only supplies layout parameters unless
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_video_clean_layout, root, attachToRoot);
  }

  @NonNull
  public static FragmentVideoCleanLayoutBaseBinding bind(@NonNull View view) {
    // Maps an existing view of this layout with no binding component, then narrows the result
    // type.
    return (FragmentVideoCleanLayoutBaseBinding) bind(null, view, R.layout.fragment_video_clean_layout);
  }
}
