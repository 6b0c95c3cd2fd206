/*
 * Base type for the fragment_wifi_connect binding, exposing the screen's views as final public
 * fields so callers read them directly. A subclass finds each view and passes it to the protected
 * constructor, which only copies its arguments into fields. The static inflate and bind methods
 * delegate to the data binding library, which creates or attaches the concrete subclass for that
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.widget.CommonButton;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.home.widget.SpringScrollView;
import ru.noties.scrollable.ScrollableLayout;

/**
 * Holds the home screen views; HomeBindingImpl looks them up and passes them in.
 */
public abstract class HomeBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton btCover;

  /**
   * A TextView despite its btn prefix. In the constructor it comes after tvIpAddress, not next to
   * the other button fields.
   */
  @NonNull
  public final TextView btnDevices;

  @NonNull
  public final TextView btnWifiManage;

  /**
   * Typed as ImageView, unlike the other btn fields. Its constructor argument follows funcLayout.
   */
  @NonNull
  public final ImageView btnWifiSwitch;

  @NonNull
  public final CommonButton cbAction;

  @NonNull
  public final ConstraintLayout constraNotcieLayout;

  @NonNull
  public final ConstraintLayout constraWifilistLayout;

  @NonNull
  public final TextView delayVal;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView downloadVal;

  @NonNull
  public final FrameLayout fragmentAdRoot;

  @NonNull
  public final CardView funcLayout;

  /**
   * Typed as CardView, as is ivNetSpeed, so treating either one as an ImageView fails to compile.
   */
  @NonNull
  public final CardView ivDevices;

  @NonNull
  public final CardView ivNetSpeed;

  /**
   * A plain View, so without a cast only View methods such as visibility or background apply.
   */
  @NonNull
  public final View ivRecommendBg;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView netDelay;

  @NonNull
  public final RecyclerView recyWifiList;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Passed as the last constructor argument, out of its place in field order.
   */
  @NonNull
  public final SpringScrollView refreshLayout;

  @NonNull
  public final ScrollableLayout rootLayout;

  /**
   * Has no constructor parameter of its own. It is assigned from the rootLayout argument, so both
   * names reach the same ScrollableLayout.
   */
  @NonNull
  public final ScrollableLayout scrollRoot;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCoverNotice;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvRecommend1;

  @NonNull
  public final TextView tvRecommend2;

  @NonNull
  public final TextView tvRecommend3;

  @NonNull
  public final TextView tvRecommend4;

  @NonNull
  public final TextView tvTestSpeed;

  @NonNull
  public final TextView tvTitleIp;

  @NonNull
  public final TextView tvTitleMacWifi;

  @NonNull
  public final TextView tvTitleMaxSpeed;

  @NonNull
  public final TextView tvTitleWifiname;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final TextView uploadVal;

  @NonNull
  public final View viewFunlayoutDivider;

  @NonNull
  public final CardView wifiLayout;

  @NonNull
  public final CardView wifliListLayout;

  /**
   * The parameter list follows neither field order nor a grouping by type: btnWifiSwitch comes
   * after funcLayout, btnDevices and btnWifiManage come after tvIpAddress, and refreshLayout comes
   * last. Most parameters are TextViews, so a caller that shifts two of them still compiles and
   * runs but puts text into the wrong view.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btCover, CommonButton cbAction, ConstraintLayout constraNotcieLayout,
      ConstraintLayout constraWifilistLayout, TextView delayVal, TextView downloadSpeed,
      TextView downloadVal, FrameLayout fragmentAdRoot, CardView funcLayout,
      ImageView btnWifiSwitch, LottieAnimationView lottieLoading, CardView ivDevices,
      TextView netDelay, CardView ivNetSpeed, RecyclerView recyWifiList, RecyclerView recyclerview,
      ScrollableLayout rootLayout, View ivRecommendBg, TextView tvAppName, TextView tvCoverNotice,
      TextView tvIpAddress, TextView btnDevices, TextView btnWifiManage, TextView tvMacAddress,
      TextView tvMaxSpeed, TextView tvRecommend1, TextView tvRecommend2, TextView tvRecommend3,
      TextView tvRecommend4, TextView tvTestSpeed, TextView tvTitleIp, TextView tvTitleMacWifi,
      TextView tvTitleMaxSpeed, TextView tvTitleWifiname, TextView tvWifiName, TextView uploadSpeed,
      TextView uploadVal, View viewFunlayoutDivider, CardView wifiLayout, CardView wifliListLayout,
      SpringScrollView refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCover = btCover;
    this.cbAction = cbAction;
    this.constraNotcieLayout = constraNotcieLayout;
    this.constraWifilistLayout = constraWifilistLayout;
    this.delayVal = delayVal;
    this.downloadSpeed = downloadSpeed;
    this.downloadVal = downloadVal;
    this.fragmentAdRoot = fragmentAdRoot;
    this.funcLayout = funcLayout;
    this.btnWifiSwitch = btnWifiSwitch;
    this.lottieLoading = lottieLoading;
    this.ivDevices = ivDevices;
    this.netDelay = netDelay;
    this.ivNetSpeed = ivNetSpeed;
    this.recyWifiList = recyWifiList;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.ivRecommendBg = ivRecommendBg;
    this.tvAppName = tvAppName;
    this.tvCoverNotice = tvCoverNotice;
    this.tvIpAddress = tvIpAddress;
    this.btnDevices = btnDevices;
    this.btnWifiManage = btnWifiManage;
    this.tvMacAddress = tvMacAddress;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvRecommend1 = tvRecommend1;
    this.tvRecommend2 = tvRecommend2;
    this.tvRecommend3 = tvRecommend3;
    this.tvRecommend4 = tvRecommend4;
    this.tvTestSpeed = tvTestSpeed;
    this.tvTitleIp = tvTitleIp;
    this.tvTitleMacWifi = tvTitleMacWifi;
    this.tvTitleMaxSpeed = tvTitleMaxSpeed;
    this.tvTitleWifiname = tvTitleWifiname;
    this.tvWifiName = tvWifiName;
    this.uploadSpeed = uploadSpeed;
    this.uploadVal = uploadVal;
    this.viewFunlayoutDivider = viewFunlayoutDivider;
    this.wifiLayout = wifiLayout;
    this.wifliListLayout = wifliListLayout;
    this.refreshLayout = refreshLayout;
    this.scrollRoot = rootLayout;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_wifi_connect under the given parent, attaching it only when attachToRoot
    // is true. Returns the binding the library registers for that layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_connect, root, attachToRoot);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must be the root of fragment_wifi_connect,
    // and the library's result is cast to this type.
    return (HomeBinding) bind(null, view, R.layout.fragment_wifi_connect);
  }
}
