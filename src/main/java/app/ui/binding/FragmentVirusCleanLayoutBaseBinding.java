/*
 * Holds typed references to the progress bar and two text views of fragment_virus_clean_layout,
 * plus static inflate and bind entry points. The subclass finds the three views and passes them to
 * the protected constructor, which stores each in a public final field that is never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.RoundProgressBar;
import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_virus_clean_layout; FragmentVirusCleanLayoutBinding looks them up and passes them in.
 */
public abstract class FragmentVirusCleanLayoutBaseBinding extends ViewDataBinding {

  /**
   * A custom round progress widget, bound from the progress_bar id in the subclass.
   */
  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView tvAntiVirusName;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * Parameters follow alphabetical field order. The two TextViews share a type, so swapping them
   * at the call site would compile but bind each field to the other view.
   */
  protected FragmentVirusCleanLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundProgressBar progressBar, TextView tvAntiVirusName,
      TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvAntiVirusName = tvAntiVirusName;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static FragmentVirusCleanLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding; root only supplies layout parameters unless
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_virus_clean_layout, root, attachToRoot);
  }

  @NonNull
  public static FragmentVirusCleanLayoutBaseBinding bind(@NonNull View view) {
    // Maps an existing view of this layout with no binding component, then narrows the type.
    return (FragmentVirusCleanLayoutBaseBinding) bind(null, view, R.layout.fragment_virus_clean_layout);
  }
}
