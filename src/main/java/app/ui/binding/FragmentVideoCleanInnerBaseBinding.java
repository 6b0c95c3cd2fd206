/*
 * Provides static inflate and bind entry points for the fragment_video_clean_inner layout, each
 * returning a binding typed as this class. It keeps no view fields, because the subclass holds the
 * single root view.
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
 * Views of fragment_video_clean_inner; FragmentVideoCleanInnerBinding looks them up and passes them in.
 */
public abstract class FragmentVideoCleanInnerBaseBinding extends ViewDataBinding {

  protected FragmentVideoCleanInnerBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVideoCleanInnerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding created for it. When attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_video_clean_inner, root, attachToRoot);
  }

  @NonNull
  public static FragmentVideoCleanInnerBaseBinding bind(@NonNull View view) {
    // Maps a view that was inflated elsewhere, using no binding component. The cast narrows the
    // library's general return type to this class.
    return (FragmentVideoCleanInnerBaseBinding) bind(null, view, R.layout.fragment_video_clean_inner);
  }
}
