/*
 * Abstract binding type for the activity_fm_image_video layout, exposing thirteen views as final
 * fields plus one boolean layout variable, chosen. A subclass passes the views to the protected
 * constructor and must implement setChosen. The static inflate and bind methods let the
 * data-binding library create the binding for that layout and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.seldavel.server.ctsnet.R;

/**
 * Holds the video selection views and the chosen variable; VideoSelectBindingImpl binds them.
 */
public abstract class VideoSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileVideoCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout videoTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Defaults to false; nothing in this class writes it, so its value depends on the subclass's
   * setChosen.
   */
  protected boolean chosen;

  /**
   * Arguments come in alphabetical order of name and are stored one-for-one in the fields of the
   * same name, so a subclass must pass the views in exactly this order.
   */
  protected VideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseIcon, LinearLayout layoutBottom, LinearLayout layoutTitle,
      LinearLayout llSelectAll, RecyclerView recyclerView, TabLayout tabLayout, TextView tvDelete,
      TextView tvFileSize, TextView tvFileVideoCount, TextView tvTitle, ConstraintLayout videoTitle,
      View viewLine, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDelete = tvDelete;
    this.tvFileSize = tvFileSize;
    this.tvFileVideoCount = tvFileVideoCount;
    this.tvTitle = tvTitle;
    this.videoTitle = videoTitle;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Each subclass decides how a new value is stored and when the views are rebound; this class
   * only declares the setter.
   */
  public abstract void setChosen(boolean chosen);

  @NonNull
  public static VideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_fm_image_video, root, attachToRoot);
  }

  @NonNull
  public static VideoSelectBinding bind(@NonNull View view) {
    // Expects the root view of an activity_fm_image_video hierarchy; another binding type makes
    // the cast fail.
    return (VideoSelectBinding) bind(null, view, R.layout.activity_fm_image_video);
  }
}
