/*
 * Adapts garbage scan results for an expandable list. Each CleanGroup becomes a header row showing
 * an icon, a title, its scan state and a size. Each group has at most one child row, an expanded
 * view that lays out all of that group's CleanChildBean items in a four-column RecyclerView grid
 * through GarbageItemAdapter. The groups and childLists fields are parallel lists indexed by group
 * position and are replaced from outside. Taps on a header's check control go to the
 * ExpandListener with the group position. Taps in the grid go to the CleanExpandItemView, which is
 * handed that listener and position.
 */
package app.clean.garbage.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.garbage.CleanExpandItemView;
import com.seldavel.server.ctsnet.module.clean.garbage.CleanItemView;
import com.torsavio.library.function.clean.garbage.CleanItemType;

import java.util.ArrayList;
import java.util.List;

import core.common.base.feature.clean.model.CleanChildBean;
import core.common.base.feature.clean.model.CleanGroup;
import app.base.common.core.util.FileSizeFormatter;

public final class GarbageExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * One child list per group, in the same order as groups. getChild, getChildView and
     * isChildSelectable index it by group position, so once it is non-empty it needs an entry for
     * every group, or those calls throw IndexOutOfBoundsException.
     */
    public List<? extends List<CleanChildBean>> childLists;
    public final Context context;
    /**
     * Gets onGroupCheckChanged from each header's check control and is passed to every expanded
     * child view.
     */
    public final ExpandListener groupSelectionListener;
    public List<CleanGroup> groups;

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    /**
     * Ids are plain positions, so they do not follow an item when the lists are reordered or
     * replaced.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    public GarbageExpandableAdapter(Context context, ExpandListener expandListener) {
        this.context = context;
        this.groupSelectionListener = expandListener;
        // Both lists start empty so the count methods return 0 before any data is set.
        this.groups = new ArrayList();
        this.childLists = new ArrayList();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.childLists.get(groupPosition).get(childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CleanExpandItemView cleanExpandItemView;
        View childView = convertView;
        // Reuses a recycled view only when it is the expected type; otherwise a new one is built
        // and returned in its place.
        if (childView instanceof CleanExpandItemView) {
            cleanExpandItemView = (CleanExpandItemView) childView;
        } else {
            Context viewContext = this.context;
            cleanExpandItemView = new CleanExpandItemView(viewContext);
            childView = cleanExpandItemView;
        }
        // Shows the group's children as a four-column grid inside the expanded item view.
        List<CleanChildBean> itemBeans = this.childLists.get(groupPosition);
        ExpandListener changedListener = this.groupSelectionListener;
        cleanExpandItemView.groupPosition = groupPosition;
        cleanExpandItemView.changedListener = changedListener;
        // A new adapter and GridLayoutManager are attached on every bind, so a recycled child view
        // does not keep showing the previous group's items.
        GarbageItemAdapter itemAdapter = new GarbageItemAdapter(cleanExpandItemView.getContext());
        RecyclerView gridView = cleanExpandItemView.mDataBinding.gridView;
        gridView.setLayoutManager(new GridLayoutManager(cleanExpandItemView.getContext(), 4));
        gridView.setAdapter(itemAdapter);
        // Copies this group's beans into the grid adapter's own list before notifying it.
        itemAdapter.items.clear();
        itemAdapter.items.addAll(itemBeans);
        itemAdapter.notifyDataSetChanged();
        // Grid item taps are reported to the expanded view, which already carries the group
        // position and listener set above.
        itemAdapter.itemClickListener = cleanExpandItemView;
        return childView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The result does not depend on the group. Every group has exactly one child, the grid
        // row, whenever childLists has any entry, and none when it is empty. For example, three
        // groups with three child lists give each group one child, even a group whose own list is
        // empty.
        return !this.childLists.isEmpty() ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CleanItemView cleanItemView;
        View groupView = convertView;
        if (groupView instanceof CleanItemView) {
            cleanItemView = (CleanItemView) groupView;
        } else {
            Context viewContext = this.context;
            cleanItemView = new CleanItemView(viewContext);
            groupView = cleanItemView;
        }
        // Set on every bind because a recycled view may have served another position; the captured
        // groupPosition keeps each tap tied to this row.
        cleanItemView.setCheckClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                groupSelectionListener.onGroupCheckChanged(groupPosition);
            }
        });
        CleanGroup itemBean = this.groups.get(groupPosition);
        CleanItemType type = itemBean.type;
        if (type != null) {
            // Picks the icon and title by the type's ordinal: 0 cache, 1 ad, 2 uninstall residue,
            // 3 install package, and any other ordinal the "other" entry. A null type skips this,
            // so a recycled view keeps its earlier icon and title.
            switch (type.ordinal()) {
                case 0:
                    cleanItemView.mDataBinding.ivIcon.setImageResource(R.drawable.ic_rubbishclean_cache_black);
                    cleanItemView.mDataBinding.tvTitle.setText(cleanItemView.getResources().getString(R.string.cache_garbage));
                    break;
                case 1:
                    cleanItemView.mDataBinding.ivIcon.setImageResource(R.drawable.ic_rubbishclean_ad_black);
                    cleanItemView.mDataBinding.tvTitle.setText(cleanItemView.getResources().getString(R.string.ad_garbage));
                    break;
                case 2:
                    cleanItemView.mDataBinding.ivIcon.setImageResource(R.drawable.ic_rubbishclean_uninstall_black);
                    cleanItemView.mDataBinding.tvTitle.setText(cleanItemView.getResources().getString(R.string.unload_residue));
                    break;
                case 3:
                    cleanItemView.mDataBinding.ivIcon.setImageResource(R.drawable.ic_rubbishclean_apk_black);
                    cleanItemView.mDataBinding.tvTitle.setText(cleanItemView.getResources().getString(R.string.install_package));
                    break;
                default:
                    cleanItemView.mDataBinding.ivIcon.setImageResource(R.drawable.ic_rubbishclean_other_black);
                    cleanItemView.mDataBinding.tvTitle.setText(cleanItemView.getResources().getString(R.string.other_garbage));
                    break;
            }
        }
        // State 0: still scanning, 1: garbage found, 2: nothing found.
        if (itemBean.state == 1) {
            // The size text is written only in the found state. It shows selectedSize when the
            // group is checked and totalSize otherwise.
            TextView numberView = cleanItemView.mDataBinding.tvNumber;
            numberView.setText(cleanItemView.getResources()
                    .getString(R.string.choose_size,
                    itemBean.checked ? FileSizeFormatter.format(itemBean.selectedSize, true)
                    : FileSizeFormatter.format(itemBean.totalSize, true)));
        }
        // Exactly one of progress, number-plus-check-icon, or not-found is visible for states 0, 1
        // and 2; any other state hides all of them.
        ProgressBar progressBar = cleanItemView.mDataBinding.progress;
        progressBar.setVisibility(itemBean.state == 0 ? View.VISIBLE : View.GONE);
        TextView numberView = cleanItemView.mDataBinding.tvNumber;
        numberView.setVisibility(itemBean.state == 1 ? View.VISIBLE : View.GONE);
        ImageView stateView = cleanItemView.mDataBinding.ivState;
        stateView.setVisibility(itemBean.state == 1 ? View.VISIBLE : View.GONE);
        TextView notFoundView = cleanItemView.mDataBinding.tvNotFound;
        notFoundView.setVisibility(itemBean.state == 2 ? View.VISIBLE : View.GONE);
        // A checked group gets the chosen icon and darker size text; an unchecked one gets the
        // default icon and gray text.
        if (itemBean.checked) {
            cleanItemView.mDataBinding.tvNumber.setTextColor(cleanItemView.getResources().getColor(R.color.black_alpha_80));
            cleanItemView.mDataBinding.ivState.setImageResource(R.drawable.ic_chosen);
        } else {
            cleanItemView.mDataBinding.ivState.setImageResource(R.drawable.ic_choose_default);
            cleanItemView.mDataBinding.tvNumber.setTextColor(cleanItemView.getResources().getColor(R.color.gray));
        }
        // The up arrow appears only when the group is expanded and childLists is non-empty. An
        // expanded group with no child data still shows the down arrow.
        boolean showUpArrow = true;
        if (!isExpanded || !(!this.childLists.isEmpty())) {
            showUpArrow = false;
        }
        cleanItemView.mDataBinding.ivArrow.setImageResource(showUpArrow ? R.drawable.ic_more_up : R.drawable.ic_more_down);
        return groupView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this checks the group's own list, so the grid row of a group
        // with no items is not selectable.
        return !this.childLists.get(groupPosition).isEmpty();
    }
}
