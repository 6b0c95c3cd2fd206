/*
 * Presents the scan result: the total garbage size, an expandable list of groups whose children
 * are limited to non-zero sizes, and a button that starts cleaning. setupView builds the adapter
 * from the CleanViewModel's childItems and loadGroups values and passes this fragment to it as
 * listener. The ExpandListener callbacks call toggleItem on the view model and refresh the list. A
 * selectedSize observer keeps the button's label, color and clickability in step, and a click with
 * a non-zero selection replaces this screen with CleanUpFragment inside GarbageCleanActivity.
 */
package app.clean.garbage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;
import com.torsavio.library.function.clean.CleanViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.Observer;

import app.analytics.report.EventTracker;

import core.common.base.feature.clean.model.CleanChildBean;
import core.common.base.feature.clean.model.CleanGroup;

import app.base.BaseBindingFragment;
import app.base.common.core.util.FileSizeFormatter;

import app.ui.binding.FragmentCleanDisplayBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CleanDisplayFragment extends BaseBindingFragment<CleanViewModel, FragmentCleanDisplayBinding> implements ExpandListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in setupView only when a context is available, and cleared in onDestroyView; both check
     * callbacks skip the refresh while it is null. Its child lists are filtered copies, so its
     * child positions can differ from view model indices.
     */
    public GarbageExpandableAdapter adapter;

    /**
     * Static accessor through which the anonymous selectedSize observer reaches the binding.
     */
    public static final FragmentCleanDisplayBinding access$getBinding$p(CleanDisplayFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_display;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter with the view makes later check callbacks skip
        // notifyDataSetChanged.
        this.adapter = null;
    }

    /**
     * Maps the visible child position to the full-list index, toggles that child and refreshes.
     * Example: sizes [0, 5, 0, 7] and childPosition 1 reach seen 0 at index 1, then seen 1 at
     * index 3, so index 3 is toggled. If the group has no non-zero child, index stays -1 and is
     * still passed to toggleItem. Nothing happens while either LiveData value is null.
     */
    @Override
    public void onChildCheckChanged(int groupPosition, int childPosition) {
        List<CleanGroup> groups = (List) getViewModel().loadGroups().getValue();
        List<List<CleanChildBean>> childLists = getViewModel().childItems.getValue();
        if (groups != null && childLists != null) {
            // The adapter shows only non-zero-sized children, so its position is mapped back to
            // the index in the full child list.
            List<CleanChildBean> children = childLists.get(groupPosition);
            int index = -1;
            for (int n = 0, seen = -1; n < children.size() && seen < childPosition; n++) {
                if (children.get(n).getSize() != 0L) {
                    seen++;
                    index = n;
                }
            }
            getViewModel().toggleItem(groupPosition, index);
            BaseExpandableListAdapter baseExpandableListAdapter = this.adapter;
            if (baseExpandableListAdapter != null) {
                baseExpandableListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Flips the group's checked flag, then calls toggleItem only for children whose flag still
     * equals the group's old state. Example: a checked group with children [true, false, true]
     * toggles indexes 0 and 2. The loop walks the full child list, including zero-sized children
     * the adapter hides. groupPosition indexes both lists directly because the filtered lists keep
     * one entry per group.
     */
    @Override
    public void onGroupCheckChanged(int groupPosition) {
        List<CleanGroup> groups = (List) getViewModel().loadGroups().getValue();
        List<List<CleanChildBean>> childLists = getViewModel().childItems.getValue();
        if (groups != null && childLists != null) {
            boolean wasChecked = groups.get(groupPosition).checked;
            groups.get(groupPosition).checked = !wasChecked;
            List<CleanChildBean> children = childLists.get(groupPosition);
            int size = children.size();
            for (int childIndex = 0; childIndex < size; childIndex++) {
                if (children.get(childIndex).checked == wasChecked) {
                    getViewModel().toggleItem(groupPosition, childIndex);
                }
            }
            BaseExpandableListAdapter baseExpandableListAdapter = this.adapter;
            if (baseExpandableListAdapter != null) {
                baseExpandableListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requires totalGarbageSize to hold a value, since it is unboxed through Number with no null
     * check. formatSizeParts gives the number at index 0 and the unit at index 1, and the button
     * label joins them with no space, so parts "12" and "MB" become "12MB".
     */
    @Override
    public void setupView() {
        String[] formatSizeParts = FileSizeFormatter.formatSizeParts(((Number) getViewModel().totalGarbageSize.getValue()).longValue(), true);
        TextView textView = getBinding().tvFileSize;
        textView.setText(formatSizeParts[0]);
        TextView textView2 = getBinding().tvFileSizeUnit;
        textView2.setText(formatSizeParts[1]);
        Button button = getBinding().tvActionBut;
        button.setText(getResources().getString(R.string.clean_up_immediately, formatSizeParts[0] + formatSizeParts[1]));
        ExpandableListView expandableListView = getBinding().expandableView;
        expandableListView.setNestedScrollingEnabled(true);
        Context context = getContext();
        // Without a context no adapter is created, the list stays empty and the check callbacks
        // have nothing to refresh.
        if (context != null) {
            GarbageExpandableAdapter garbageExpandableAdapter = new GarbageExpandableAdapter(context, this);
            this.adapter = garbageExpandableAdapter;
            getBinding().expandableView.setAdapter(garbageExpandableAdapter);
            List<List<CleanChildBean>> value = getViewModel().childItems.getValue();
            List<CleanGroup> value2 = (List) getViewModel().loadGroups().getValue();
            GarbageExpandableAdapter garbageExpandableAdapter2 = this.adapter;
            if (garbageExpandableAdapter2 != null) {
                if (value != null) {
                    // Only children with a non-zero size are shown
                    List<List<CleanChildBean>> expandItemBeans = new ArrayList<>();
                    // Builds one filtered list per group even when it ends up empty, so group
                    // positions stay aligned with the view model. Example: sizes [[0, 3 KB], [0]]
                    // become [[3 KB], []].
                    for (List<CleanChildBean> children : value) {
                        List<CleanChildBean> nonEmptyChildren = new ArrayList<>();
                        for (CleanChildBean child : children) {
                            if (child.getSize() != 0L) {
                                nonEmptyChildren.add(child);
                            }
                        }
                        expandItemBeans.add(nonEmptyChildren);
                    }
                    garbageExpandableAdapter2.childLists = expandItemBeans;
                    garbageExpandableAdapter2.notifyDataSetChanged();
                }
                if (value2 != null) {
                    // The group list is passed unfiltered, so a group position from the adapter
                    // indexes loadGroups and childItems alike.
                    garbageExpandableAdapter2.groups = value2;
                    garbageExpandableAdapter2.notifyDataSetChanged();
                }
                int groupCount = garbageExpandableAdapter2.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    getBinding().expandableView.expandGroup(i);
                }
            }
        }
        // A null or zero selectedSize shows a short toast and returns before tracking. Otherwise,
        // when the host is GarbageCleanActivity, CleanUpFragment replaces this screen. The click
        // event is tracked in every other path, including when there is no activity. The observer
        // below is registered after this listener, so its setClickable call overrides the
        // clickable state that setOnClickListener turns on.
        getBinding().tvActionBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = CleanDisplayFragment.this.getActivity();
                if (activity != null) {
                    Long value = CleanDisplayFragment.this.getViewModel().selectedSize.getValue();
                    if (value == null || value.longValue() == 0) {
                        me.drakeet.support.toast.ToastCompat.makeText(activity, activity.getResources().getString(R.string.no_selected_garbage_hint), 0).getBaseToast().show();
                        return;
                    } else if (activity instanceof GarbageCleanActivity) {
                        GarbageCleanActivity garbageCleanActivity = (GarbageCleanActivity) activity;
                        CleanUpFragment.Companion companion = CleanUpFragment.Companion;
                        Fragment newInstance = new CleanUpFragment();
                        newInstance.setArguments(null);
                        garbageCleanActivity.showFragment(newInstance);
                    }
                }
                EventTracker.INSTANCE.trackEventWithProperty("event_trash_clean_scan_click", null, null);
            }
        });
        getViewModel().selectedSize.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Long l = (Long) o;
                Button button = CleanDisplayFragment.access$getBinding$p(CleanDisplayFragment.this).tvActionBut;
                Resources resources = CleanDisplayFragment.this.getResources();
                // From here the label tracks the selected size rather than the total shown at
                // first.
                button.setText(resources.getString(R.string.clean_up_immediately, FileSizeFormatter.formatSize(l, false)));
                // A zero or negative selection gets the disabled color and stops reacting to
                // clicks. Any positive value restores the enabled color and clickability.
                if (l.longValue() <= 0) {
                    CleanDisplayFragment.access$getBinding$p(CleanDisplayFragment.this).tvActionBut.setBgColor(Color.parseColor("#FFD7CAFC"));
                    Button button2 = CleanDisplayFragment.access$getBinding$p(CleanDisplayFragment.this).tvActionBut;
                    button2.setClickable(false);
                    return;
                }
                CleanDisplayFragment.access$getBinding$p(CleanDisplayFragment.this).tvActionBut.setBgColor(Color.parseColor("#FF7B50F5"));
                Button button3 = CleanDisplayFragment.access$getBinding$p(CleanDisplayFragment.this).tvActionBut;
                button3.setClickable(true);
            }
        });
        long longValue = ((Number) getViewModel().totalGarbageSize.getValue()).longValue();
        JSONObject jSONObject = new JSONObject();
        // The scan result event's source is "need" for any positive total and "status-clean" for
        // zero or less.
        String str = longValue > 0 ? "need" : "status-clean";
        try {
            jSONObject.putOpt("source", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("event_trash_clean_scan_result", jSONObject);
        String[] formatSizeParts2 = FileSizeFormatter.formatSizeParts(((Number) getViewModel().totalGarbageSize.getValue()).longValue(), true);
        String str2 = formatSizeParts2[1];
        // A large amount of garbage switches the activity background
        if (TextUtils.equals(str2, "GB")) {
            Activity activity = getActivity();
            if (activity != null && (activity instanceof GarbageCleanActivity)) {
                ((GarbageCleanActivity) activity).setBackgroundRes(R.drawable.bg_garbage_clean);
            }
        } else if (TextUtils.equals(str2, "MB")) {
            // For MB, the number part is parsed as a whole number, and only a value above 800
            // switches the background: "900" does and "500" does not. A part that is not a whole
            // number, such as "812.5", makes parseLong throw, so j stays 0 and the background is
            // unchanged.
            long j = 0;
            try {
                String str3 = formatSizeParts2[0];
                if (str3 != null) {
                    j = Long.parseLong(str3);
                }
            } catch (Exception e2) {
            }
            if (j > 800) {
                Activity activity2 = getActivity();
                if (activity2 != null && (activity2 instanceof GarbageCleanActivity)) {
                    ((GarbageCleanActivity) activity2).setBackgroundRes(R.drawable.bg_garbage_clean);
                }
            }
        }
    }

    /**
     * Holds no state. Its constructor ignores the marker, and the only instance is the static
     * field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
