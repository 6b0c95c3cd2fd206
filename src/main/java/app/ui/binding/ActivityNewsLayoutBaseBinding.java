/*
 * Defines the activity_news_layout binding type, which names no child views. inflate creates the
 * layout together with its binding, and bind attaches one to an existing view.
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
 * Views of activity_news_layout; ActivityNewsLayoutBinding looks them up and passes them in.
 */
public abstract class ActivityNewsLayoutBaseBinding extends ViewDataBinding {

  protected ActivityNewsLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewsLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root as part of inflation.
    return DataBindingUtil.inflate(inflater, R.layout.activity_news_layout, root, attachToRoot);
  }

  @NonNull
  public static ActivityNewsLayoutBaseBinding bind(@NonNull View view) {
    return (ActivityNewsLayoutBaseBinding) bind(null, view, R.layout.activity_news_layout);
  }
}
