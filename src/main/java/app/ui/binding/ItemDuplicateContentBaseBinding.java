/*
 * Exposes the five views of item_duplicate_content as final fields, set once by a protected
 * constructor that a subclass calls with views it has already found. Static inflate and bind are
 * how callers obtain an instance, for a new tree or an existing view respectively.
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
 * Views of item_duplicate_content; ItemDuplicateContentBinding looks them up and passes them in.
 */
public abstract class ItemDuplicateContentBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvPrompt;

  protected ItemDuplicateContentBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoose, ImageView ivThumb, TextView tvContent,
      TextView tvLastTime, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvContent, tvLastTime and tvPrompt share the type TextView, so the caller must keep their
    // argument order or the fields point at the wrong views.
    this.ivChoose = ivChoose;
    this.ivThumb = ivThumb;
    this.tvContent = tvContent;
    this.tvLastTime = tvLastTime;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ItemDuplicateContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_duplicate_content, root, attachToRoot);
  }

  @NonNull
  public static ItemDuplicateContentBaseBinding bind(@NonNull View view) {
    return (ItemDuplicateContentBaseBinding) bind(null, view, R.layout.item_duplicate_content);
  }
}
