/*
 * Base binding for fragment_discover, exposing its WebView and the layout named noNetLayout as
 * final fields. inflate creates the layout, while bind wraps a view already inflated from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_discover; FragmentDiscoverBinding looks them up and passes them in.
 */
public abstract class FragmentDiscoverBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout noNetLayout;

  @NonNull
  public final WebView webviewGuide;

  /**
   * Parameter order is alphabetical by field name (noNetLayout before webviewGuide), and the
   * subclass follows that order when it passes array slots in.
   */
  protected FragmentDiscoverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noNetLayout, WebView webviewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetLayout = noNetLayout;
    this.webviewGuide = webviewGuide;
  }

  /**
   * A null root is allowed; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentDiscoverBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_discover, root, attachToRoot);
  }

  @NonNull
  public static FragmentDiscoverBaseBinding bind(@NonNull View view) {
    return (FragmentDiscoverBaseBinding) bind(null, view, R.layout.fragment_discover);
  }
}
