/*
 * Serves pages to a view pager from a list of fragments and a separate list of page titles, both
 * filled by callers through the add methods. Pages are looked up by index, so a fragment's
 * position is simply where it sits in the list. getItemPosition and getItemId work together so
 * that inserting or replacing a fragment and then notifying the pager shows the change.
 */
package com.seldavel.server.ctsnet.module.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private final List<String> mTitleList = new ArrayList<String>();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the visible page's fragment reaches the resumed state, and the
        // other pages stay started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.mFragmentList.add(fragment);
    }

    public final boolean hasFragment(Fragment fragment) {
        return CollectionsKt.contains(this.mFragmentList, fragment);
    }

    public final void addPageTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.mTitleList.add(title);
    }

    public Fragment getItem(int position) {
        return this.mFragmentList.get(position);
    }

    public int getCount() {
        return this.mFragmentList.size();
    }

    public CharSequence getPageTitle(int position) {
        String str;
        // Titles are optional, and with none added every page gets "". Once any title is added,
        // the title list needs an entry for each position that is asked for.
        if (this.mTitleList.isEmpty()) {
            str = "";
        } else {
            str = this.mTitleList.get(position);
        }
        return str;
    }

    public long getItemId(int position) {
        // FragmentPagerAdapter tags and reuses fragments by item id. Taking the id from the
        // fragment's hashCode gives a replaced fragment a new id, so the old instance is not
        // reused.
        return (long) this.mFragmentList.get(position).hashCode();
    }

    /**
     * A fragment that is still in the list reports its current index, so inserted or replaced
     * pages move to their new positions. Anything not found reports POSITION_NONE so it is removed.
     */
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        if (object instanceof Fragment) {
            int indexOf = this.mFragmentList.indexOf(object);
            if (indexOf != -1) {
                return indexOf;
            }
        }
        return POSITION_NONE;
    }

    public final int indexOf(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return this.mFragmentList.indexOf(fragment);
    }

    /**
     * Inserts at index i, which must be between 0 and the current size. Fragments at i and later
     * move up by one position.
     */
    public final void addFragment(int i, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.mFragmentList.add(i, fragment);
    }

    public final void replaceFragment(int i, Fragment fragment) {
        // i must be an existing index. The replacement goes back at the same index, so the count
        // is unchanged.
        this.mFragmentList.remove(i);
        Intrinsics.checkNotNull(fragment);
        this.mFragmentList.add(i, fragment);
    }
}
