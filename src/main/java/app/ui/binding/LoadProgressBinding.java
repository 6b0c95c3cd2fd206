/*
 * Exposes four text views of the activity_ad_test layout as final fields, with static inflate and
 * bind methods for that layout. Both methods resolve the binding by layout id and return it typed
 * as this class.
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

import com.seldavel.server.ctsnet.R;

/**
 * Holds the four ad-test progress labels; LoadAdBinding looks them up and passes them in.
 */
public abstract class LoadProgressBinding extends ViewDataBinding {

  @NonNull
  public final TextView exportAdPb;

  @NonNull
  public final TextView loadAdPb;

  @NonNull
  public final TextView loadLocalServerAdPb;

  @NonNull
  public final TextView loadServerAdPb;

  /**
   * Each label is set once from the views the subclass has looked up.
   */
  protected LoadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exportAdPb, TextView loadAdPb, TextView loadLocalServerAdPb,
      TextView loadServerAdPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportAdPb = exportAdPb;
    this.loadAdPb = loadAdPb;
    this.loadLocalServerAdPb = loadLocalServerAdPb;
    this.loadServerAdPb = loadServerAdPb;
  }

  @NonNull
  public static LoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates activity_ad_test, so the binding the library maps to that layout must extend
    // this class, or the inferred cast on return throws.
    return DataBindingUtil.inflate(inflater, R.layout.activity_ad_test, root, attachToRoot);
  }

  @NonNull
  public static LoadProgressBinding bind(@NonNull View view) {
    // Uses no binding component. The cast carries the same subclass requirement as inflate.
    return (LoadProgressBinding) bind(null, view, R.layout.activity_ad_test);
  }
}
