/*
 * Abstract binding type for title_black_layout that keeps a back icon and a title text as final
 * fields. A subclass passes both views to the protected constructor. The static inflate and bind
 * methods let the data-binding library create the binding for that layout and return it typed as
 * this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of title_black_layout; TitleBlackLayoutBinding looks them up and passes them in.
 */
public abstract class TitleBlackLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvTitle;

  protected TitleBlackLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleBlackLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.title_black_layout, root, attachToRoot);
  }

  @NonNull
  public static TitleBlackLayoutBaseBinding bind(@NonNull View view) {
    // The view must be the root of a title_black_layout hierarchy or the cast fails.
    return (TitleBlackLayoutBaseBinding) bind(null, view, R.layout.title_black_layout);
  }
}
