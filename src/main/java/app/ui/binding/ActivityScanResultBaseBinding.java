/*
 * Holds the seven activity_scan_result views that code reaches by id: a back image, a title, a
 * refresh icon and its text, a result list, and two buttons. The constructor only stores what the
 * subclass has looked up. inflate creates the views and the binding together, and bind wraps a
 * view tree that was inflated from the same layout earlier.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_scan_result; ActivityScanResultBinding looks them up and passes them in.
 */
public abstract class ActivityScanResultBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button courseButton;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final TextView refreshText;

  /**
   * Nothing in this binding sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final TextView scanTitle;

  protected ActivityScanResultBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button closeButton, Button courseButton,
      ImageView icRefresh, TextView refreshText, RecyclerView scanList, TextView scanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.courseButton = courseButton;
    this.icRefresh = icRefresh;
    this.refreshText = refreshText;
    this.scanList = scanList;
    this.scanTitle = scanTitle;
  }

  @NonNull
  public static ActivityScanResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding that the data binding library has registered for activity_scan_result,
    // typed as this base class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_scan_result, root, attachToRoot);
  }

  @NonNull
  public static ActivityScanResultBaseBinding bind(@NonNull View view) {
    // The cast means callers get these seven fields whichever concrete binding is registered, and
    // it throws ClassCastException if the registered binding is not of this type.
    return (ActivityScanResultBaseBinding) bind(null, view, R.layout.activity_scan_result);
  }
}
