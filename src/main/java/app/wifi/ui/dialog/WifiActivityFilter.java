package app.wifi.ui.dialog;

import android.app.Activity;

import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;
import com.seldavel.server.ctsnet.module.home.SplashActivity;
import com.jalritec.module_base.launch.LaunchDelegateActivity;

import java.util.List;

import kotlin.text.StringsKt__IndentKt;

import app.policy.StackFilter;

import u9aa.u9aa.u9ad.u9a2;

public final class WifiActivityFilter implements StackFilter {
    // True only when every activity is an in-app page other than the outside, splash,
    // recommend and launch pages.
    @Override
    public boolean allNonAppActivities(List<? extends Activity> activities) {
        u9a2.ঝ(activities, "activities");
        // Returns false at the first activity that fails any check. An empty list yields true.
        for (Activity activityItem : activities) {
            String name = activityItem.getClass().getName();
            u9a2.ল(name, "name");
            if (StringsKt__IndentKt.রঝ(name, "com.seldavel.server.ctsnet.module.outside", false, 2) ||
                    !StringsKt__IndentKt.রঝ(name, "com.seldavel.server.ctsnet", false, 2) ||
                    activityItem instanceof SplashActivity ||
                    activityItem instanceof NewRecommandActivity ||
                    activityItem instanceof LaunchDelegateActivity) {
                return false;
            }
        }
        return true;
    }
}
