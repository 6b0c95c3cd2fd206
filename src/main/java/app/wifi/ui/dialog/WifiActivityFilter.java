/*
 * Stack filter that walks a list of activities and rejects the whole list as soon as one of them
 * fails a package-name and type check. An empty list is accepted because the loop never runs.
 */
package app.wifi.ui.dialog;

import android.app.Activity;

import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;
import com.seldavel.server.ctsnet.module.home.SplashActivity;
import com.jalritec.module_base.launch.LaunchDelegateActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.process.StackFilter;

import kotlin.jvm.internal.Intrinsics;

public final class WifiActivityFilter implements StackFilter {
    // True only when every activity is an in-app page other than the outside, splash,
    // recommend and launch pages.
    @Override
    public boolean accept(ArrayList<Activity> activities) {
        Intrinsics.checkNotNullParameter(activities, "activities");
        for (Activity activityItem : activities) {
            // Uses the runtime class name with case-sensitive prefix checks. The instanceof checks
            // also catch subclasses of the excluded pages.
            String name = activityItem.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            if (StringsKt.startsWith(name, "com.seldavel.server.ctsnet.module.outside", false) ||
                    !StringsKt.startsWith(name, "com.seldavel.server.ctsnet", false) ||
                    activityItem instanceof SplashActivity ||
                    activityItem instanceof NewRecommandActivity ||
                    activityItem instanceof LaunchDelegateActivity) {
                return false;
            }
        }
        return true;
    }
}
