/*
 * Holds the views of one item_wifi_homepage row as final fields, so callers reach them without
 * findViewById. inflate creates the row from the layout through DataBindingUtil, and bind attaches
 * to a row that is already inflated. A subclass supplies the looked-up views to the protected
 * constructor, which stores each argument in the field of the same name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Holds a home Wi-Fi row; WifiItemBindingImpl looks its views up and passes them in.
 */
public abstract class WifiItemBinding extends ViewDataBinding {

  /**
   * The thirteen fields that follow are the row's views: one FrameLayout, three ImageViews, three
   * LinearLayouts, one RelativeLayout and five TextViews.
   */
  @NonNull
  public final FrameLayout flLinkIv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout llWifiConnected;

  @NonNull
  public final LinearLayout llWifiItem;

  @NonNull
  public final LinearLayout llWifiOther;

  @NonNull
  public final RelativeLayout rlInfoLock;

  @NonNull
  public final TextView tvConnectCheck;

  @NonNull
  public final TextView tvConnectName;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected WifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLinkIv, ImageView ivInfo, ImageView ivLock, ImageView ivSignal,
      LinearLayout llWifiConnected, LinearLayout llWifiItem, LinearLayout llWifiOther,
      RelativeLayout rlInfoLock, TextView tvConnectCheck, TextView tvConnectName,
      TextView tvConnectStatus, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLinkIv = flLinkIv;
    this.ivInfo = ivInfo;
    this.ivLock = ivLock;
    this.ivSignal = ivSignal;
    this.llWifiConnected = llWifiConnected;
    this.llWifiItem = llWifiItem;
    this.llWifiOther = llWifiOther;
    this.rlInfoLock = rlInfoLock;
    this.tvConnectCheck = tvConnectCheck;
    this.tvConnectName = tvConnectName;
    this.tvConnectStatus = tvConnectStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated row is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_wifi_homepage, root, attachToRoot);
  }

  @NonNull
  public static WifiItemBinding bind(@NonNull View view) {
    return (WifiItemBinding) bind(null, view, R.layout.item_wifi_homepage);
  }
}
