/*
 * Runs after a scan finds nothing to clean. If the host fragment's activity is still alive, it
 * reports a clean status, opens the recommendation page, records the current time as the last
 * clean time and finishes the activity.
 */
package app.clean.wechat.ui;

import android.app.Activity;

import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import app.clean.data.CleanSpPrefs;

import app.device.DeviceInfo;

import app.analytics.report.EventTracker;

public final class WxCleanDoneRunnable implements Runnable {
    public final ScanResultObserver observer;

    @Override public final void run() {
        // The check guards the delayed run, since the activity may have been closed during the
        // 1200 ms wait.
        if (DeviceInfo.isActivityAlive(observer.host.getActivity())) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.putOpt("status", "clean");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker.trackEvent("event_wechat_clean_scan_result", jSONObject);
            NewRecommandActivity.RecommendLauncher companion = NewRecommandActivity.Companion;
            FragmentActivity activity = observer.host.getActivity();
            NewRecommandActivity.RecommendLauncher.launchRecommendPageShort$default(companion, activity, "微信专清", "微信已清理干净", " ",
                    CompleteRecommendType.WX_CLEAN, "event_finish_page_show", "wechat_clean_page", null, 128);
            // remember when the WeChat clean last ran
            CleanSpPrefs.INSTANCE.putLong("wx_last_clean_time", System.currentTimeMillis());
            Activity activity2 = observer.host.getActivity();
            // The activity is finished only after the next page has been launched from it.
            activity2.finish();
        }
    }


    public WxCleanDoneRunnable(ScanResultObserver scanResultObserver) {
        observer = scanResultObserver;
    }
}
