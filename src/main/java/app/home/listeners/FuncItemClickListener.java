/*
 * Handles taps on a function entry of WifiConnectFragment's LabelAdapter. Each tap is first
 * debounced through the shared TimestampStore map. Then, by the item's id, the handler logs a
 * click event with EventTracker and opens FuncPageActivity with a page type and a source label.
 * Only ids 1, 2 and 5 lead anywhere; any other id just records the tap time.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;

import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;
import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;

import app.analytics.report.EventTracker;
import app.bluetooth.TimestampStore;
import kotlin.jvm.internal.Intrinsics;

public final class FuncItemClickListener implements View.OnClickListener {
    public final FuncItem item;
    public final WifiConnectFragment.LabelAdapter owner;

    public FuncItemClickListener(WifiConnectFragment.LabelAdapter labelAdapter, FuncItem funcItem) {
        this.owner = labelAdapter;
        this.item = funcItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WifiConnectFragment.LabelAdapter labelAdapter = this.owner;
        FuncItem funcItem = this.item;
        // Creates the shared TimestampStore lazily on the first tap that reaches any of these
        // listeners.
        if (TimestampStore.instance == null) {
            TimestampStore.instance = new TimestampStore(null);
        }
        TimestampStore timestampStore = TimestampStore.instance;
        Intrinsics.checkNotNull(timestampStore);
        // Clicks on the same view within 400 ms of the previous one are ignored
        String key = view == null ? "Common" : "" + String.valueOf(view.hashCode());
        // tooSoon stays false for the first tap on a key; the key is the view's hash code as text,
        // or "Common" when the view is null.
        boolean tooSoon = false;
        if (!timestampStore.timestamps.containsKey(key)) {
            Intrinsics.checkNotNullParameter(key, "key");
            timestampStore.timestamps.put(key, System.currentTimeMillis());
        } else {
            long now = System.currentTimeMillis();
            Object lastClickTime = timestampStore.timestamps.get(key);
            Intrinsics.checkNotNull(lastClickTime);
            // The stored time is not refreshed on a dropped tap, so the window counts from the
            // last accepted tap; for example, a last tap at 1000 ms and now at 1300 ms gives 300,
            // which is within 400, so the tap is dropped.
            if (Math.abs(now - ((Number) lastClickTime).longValue()) <= 400) {
                tooSoon = true;
            } else {
                Intrinsics.checkNotNullParameter(key, "key");
                timestampStore.timestamps.put(key, System.currentTimeMillis());
            }
        }
        if (!tooSoon) {
            // Id 1 opens page type 2 with "home", id 2 opens type 3 with "home_top", and id 5
            // opens type 1 with "home".
            int itemId = funcItem.id;
            if (itemId == 1) {
                EventTracker.INSTANCE.trackEventWithProperty("event_security_check_click", "location", "home");
                androidx.fragment.app.FragmentActivity activity = labelAdapter.fragment.getActivity();
                // Skipped when the fragment is detached and has no activity.
                if (activity != null) {
                    FuncPageActivity.Companion.start(activity, 2, "home");
                }
            } else if (itemId != 2) {
                if (itemId == 5) {
                    EventTracker.INSTANCE.trackEventWithProperty("event_speed_up_click", "location", "home");
                    androidx.fragment.app.FragmentActivity activity2 = labelAdapter.fragment.getActivity();
                    if (activity2 != null) {
                        FuncPageActivity.Companion.start(activity2, 1, "home");
                    }
                }
            } else {
                EventTracker.INSTANCE.trackEventWithProperty("event_network_optimize_click", "location", "home");
                // This branch checks for an activity but starts the page from requireContext.
                if (labelAdapter.fragment.getActivity() != null) {
                    Context context = labelAdapter.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    FuncPageActivity.Companion.start(context, 3, "home_top");
                }
            }
        }
    }
}
