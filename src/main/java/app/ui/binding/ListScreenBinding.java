/*
 * Abstract holder for a list screen's image, container layout, RecyclerView and text view. The
 * constructor runs ViewDataBinding's setup and stores the four views passed by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, RecyclerView recyclerView, TextView textView) {
    // Base setup runs first, and the local field count sizes its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
