/*
 * Base binding for fragment_clean_display. Its final fields hold the expandable list, the action
 * button (a CommonButton) and the two labels that show a file size and its unit. inflate creates
 * the layout from scratch, and bind wraps a view already inflated from it and casts the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonButton;
import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_clean_display; FragmentCleanDisplayBinding looks them up and passes them in.
 */
public abstract class FragmentCleanDisplayBaseBinding extends ViewDataBinding {

  @NonNull
  public final ExpandableListView expandableView;

  @NonNull
  public final CommonButton tvActionBut;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  /**
   * Stores the four views in the order given, which is alphabetical by field name. The subclass is
   * responsible for matching each array slot to the right parameter.
   */
  protected FragmentCleanDisplayBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableView, CommonButton tvActionBut,
      TextView tvFileSize, TextView tvFileSizeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableView = expandableView;
    this.tvActionBut = tvActionBut;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
  }

  @NonNull
  public static FragmentCleanDisplayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_clean_display, root, attachToRoot);
  }

  @NonNull
  public static FragmentCleanDisplayBaseBinding bind(@NonNull View view) {
    return (FragmentCleanDisplayBaseBinding) bind(null, view, R.layout.fragment_clean_display);
  }
}
