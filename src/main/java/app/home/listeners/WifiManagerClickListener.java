/*
 * Opens WifiManagerActivity from the WifiConnectFragment's activity when tapped, passing
 * "home_top" as the source label.
 */
package app.home.listeners;

import android.view.View;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;
import com.seldavel.server.ctsnet.module.wifimanager.WifiManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WifiManagerClickListener implements View.OnClickListener {
    public final WifiConnectFragment fragment;

    public WifiManagerClickListener(WifiConnectFragment wifiConnectFragment) {
        this.fragment = wifiConnectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WifiConnectFragment wifiConnectFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        androidx.fragment.app.FragmentActivity requireActivity = wifiConnectFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        WifiManagerActivity.start(requireActivity, "home_top");
    }
}
