/*
 * Base binding for item_fm_file_preview, a layout with no views exposed as fields; besides the
 * constructor chain it only offers static inflate and bind.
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
 * Views of item_fm_file_preview; ItemFmFilePreviewBinding looks them up and passes them in.
 */
public abstract class ItemFmFilePreviewBaseBinding extends ViewDataBinding {

  protected ItemFmFilePreviewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFmFilePreviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is attached to root only when attachToRoot is true; with a null root nothing is
    // attached.
    return DataBindingUtil.inflate(inflater, R.layout.item_fm_file_preview, root, attachToRoot);
  }

  @NonNull
  public static ItemFmFilePreviewBaseBinding bind(@NonNull View view) {
    return (ItemFmFilePreviewBaseBinding) bind(null, view, R.layout.item_fm_file_preview);
  }
}
