/*
 * Abstract binding type for the activity_complete layout, exposing an ad container, a frame
 * container, a RecyclerView, a NestedScrollView and a back text view as final fields. A subclass
 * looks the views up and passes them to the protected constructor, which stores each in the
 * matching field. The static inflate and bind methods let the data-binding library create the
 * binding for that layout and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

/**
 * Holds the result page views; ScrollContainerBinding looks them up and passes them in.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  protected ScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, FrameLayout flContainer, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ScrollBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_complete, root, attachToRoot);
  }

  @NonNull
  public static ScrollBaseBinding bind(@NonNull View view) {
    // Expects the root view of an activity_complete hierarchy; a binding of another type makes the
    // cast fail.
    return (ScrollBaseBinding) bind(null, view, R.layout.activity_complete);
  }
}
