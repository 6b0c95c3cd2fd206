/*
 * Base binding for the fm_news layout, which exposes no child views of its own. inflate creates
 * the layout, and bind wraps a view that was already inflated from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fm_news; FmNewsBinding looks them up and passes them in.
 */
public abstract class FmNewsBaseBinding extends ViewDataBinding {

  protected FmNewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmNewsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_news, root, attachToRoot);
  }

  /**
   * The result is cast to this type, so the view passed in must come from fm_news.
   */
  @NonNull
  public static FmNewsBaseBinding bind(@NonNull View view) {
    return (FmNewsBaseBinding) bind(null, view, R.layout.fm_news);
  }
}
