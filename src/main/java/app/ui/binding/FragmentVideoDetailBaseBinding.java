/*
 * Provides static inflate and bind entry points for the fragment_video_detail layout, each
 * returning a binding typed as this class. It declares no view fields, because the subclass keeps
 * only the root view.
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
 * Views of fragment_video_detail; FragmentVideoDetailBinding looks them up and passes them in.
 */
public abstract class FragmentVideoDetailBaseBinding extends ViewDataBinding {

  protected FragmentVideoDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVideoDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for a freshly inflated fragment_video_detail. The view is added to root
    // only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentVideoDetailBaseBinding bind(@NonNull View view) {
    // Binds a view that already exists, with no binding component, and casts to this class.
    return (FragmentVideoDetailBaseBinding) bind(null, view, R.layout.fragment_video_detail);
  }
}
