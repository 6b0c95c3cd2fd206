/*
 * Holds typed references to the rescan button, the result list and the count text of
 * fragment_virus_result_layout, plus static inflate and bind entry points. The subclass maps the
 * views and hands them to the protected constructor, which stores each in a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_virus_result_layout; FragmentVirusResultLayoutBinding looks them up and passes them in.
 */
public abstract class FragmentVirusResultLayoutBaseBinding extends ViewDataBinding {

  /**
   * Bound from the btn_rescan id by the subclass.
   */
  @NonNull
  public final Button btnRescan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAntiVirusCount;

  /**
   * Parameters are in alphabetical field order; the subclass translates slot numbers into this
   * order.
   */
  protected FragmentVirusResultLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRescan, RecyclerView recyclerView,
      TextView tvAntiVirusCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRescan = btnRescan;
    this.recyclerView = recyclerView;
    this.tvAntiVirusCount = tvAntiVirusCount;
  }

  @NonNull
  public static FragmentVirusResultLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding; root only supplies layout parameters unless
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_virus_result_layout, root, attachToRoot);
  }

  @NonNull
  public static FragmentVirusResultLayoutBaseBinding bind(@NonNull View view) {
    // Maps an already inflated view with no binding component and casts to this class.
    return (FragmentVirusResultLayoutBaseBinding) bind(null, view, R.layout.fragment_virus_result_layout);
  }
}
