/*
 * Takes the scanned app list, logs a scan-result event, and replaces the contents of the
 * activity's icon adapter with that list.
 */
package app.accelerate;

import androidx.lifecycle.Observer;

import app.analytics.report.EventTracker;
import common.app.core.util.process.AppInfo;

import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultObserver<T> implements Observer<List<? extends AppInfo>> {
    public final HighAccelerateActivity activity;

    public ScanResultObserver(HighAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<? extends AppInfo> it) {
        EventTracker.INSTANCE.trackEventWithProperty("event_power_accelerate_scan_result", null, null);
        AppIconAdapter adapter = this.activity.iconAdapter;
        // With no adapter yet, the event is still logged but the list is dropped; nothing keeps it
        // for later.
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Intrinsics.checkNotNullParameter(it, "dataList");
            // Clear then addAll replaces the rows in place, since mData is final;
            // notifyDataSetChanged then redraws every row.
            adapter.mData.clear();
            adapter.mData.addAll(it);
            adapter.notifyDataSetChanged();
        }
    }
}
