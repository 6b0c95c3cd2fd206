/*
 * Abstract holder for a layout built around a ScrollableLayout. The constructor accepts many
 * header, text, card, list and scroll views from a subclass. After ViewDataBinding setup it keeps
 * only the ScrollableLayout in a field, so scrollLayout is the only view this type exposes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.widget.CommonButton;

import ru.noties.scrollable.ScrollableLayout;

public abstract class ScrollableBaseBinding extends ViewDataBinding {

  @NonNull
  public final ScrollableLayout scrollLayout;

  public ScrollableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton scrollableHeaderStart, View scrollableHeaderEnd, FrameLayout scrollviewStart,
      CardView lottieView, LottieAnimationView scrollableHeaderSubName, RecyclerView recyclerView,
      ScrollableLayout scrollLayout, View scrollableHeaderName, TextView scrollableHeaderTitle,
      TextView scrollableHeaderTop, TextView scrollableHeaderInfo,
      TextView scrollableHeaderBottomBefore, TextView scrollableHeaderCenter,
      TextView scrollableHeaderStartend, TextView scrollableHeaderBottomAfter,
      TextView scrollableHeaderRight, TextView scrollableHeaderTitleEnd,
      TextView scrollableMiddle, TextView scrollableName, TextView scrollableSubName,
      TextView scrollableText, TextView scrollableSubText,
      CardView moneyStatisticsContainer, NestedScrollView scrollView) {
    // Base setup runs first, with the local field count for observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored from the scrollLayout parameter, the seventh view argument, so a subclass must put
    // the ScrollableLayout in that position.
    this.scrollLayout = scrollLayout;
  }
}
