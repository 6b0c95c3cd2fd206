/*
 * Watches app foreground and background transitions. Going to the background stamps the time on
 * the shared HotStartAdManager. Coming back after more than 30 seconds starts the splash-back
 * activity, with the activity stack's class names attached, but only if the manager's stack filter
 * accepts the current stack.
 */
package app.init;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.jalritec.module_base.process.HotStartAdManager;
import com.jalritec.module_base.process.State;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.policy.AppBase;
import app.broadcast.SplashActions;
import app.process.AppStateEvent;
import app.process.StackFilter;

/**
 * 热启动监听器,负责显示伪热启动广告
 */
public final class HotStartListener<T> implements Observer<AppStateEvent> {
    public static final HotStartListener INSTANCE = new HotStartListener<>();
    @Override
    public void onChanged(AppStateEvent t) {
        AppStateEvent event = (AppStateEvent) t;
        if (event.state == State.BACKGROUND) {
            // Each later background event overwrites the stamp, so only the most recent background
            // period is measured.
            HotStartAdManager.INSTANCE.getInstance().lastBackgroundTime = System.currentTimeMillis();

        } else if (event.state == State.FOREGROUND) {
            HotStartAdManager instance = HotStartAdManager.INSTANCE.getInstance();
            ArrayList<Activity> currentStack = event.activities;
            Objects.requireNonNull(instance);
            // A zero stamp means there has been no background event since the last foreground one,
            // so a repeated foreground event does nothing; clearing the stamp below makes each
            // background period trigger at most one splash.
            if (currentStack != null && instance.lastBackgroundTime != 0L) {
                long inBackgroundTime = System.currentTimeMillis() - instance.lastBackgroundTime;
                instance.lastBackgroundTime = 0L;
                StackFilter stackFilter = instance.stackFilter;
                boolean isAccept = true;
                if (stackFilter != null) {
                    isAccept = stackFilter.accept(currentStack);
                }
                long showTime = TimeUnit.SECONDS.toMillis((long) 30);
                // The check is strictly greater than 30000 ms: e.g. 30000 ms away does not show
                // the splash, while 30001 ms does.
                if ((showTime < inBackgroundTime
                        && isAccept)) {
                    String appStack = "";
                    int size = currentStack.size();
                    for (int i = 0; i < size; i++) {
                        // Each class name is followed by a semicolon, e.g. "a.Main;a.Detail;"; an
                        // empty stack gives "".
                        appStack = new StringBuilder(appStack).append(currentStack.get(i).getClass().getName()).append(";").toString();
                    }

                    Intent intent = new Intent(SplashActions.SPLASH_BACK_ACTION);
                    intent.putExtra("EXTRA_GOTO_MAIN", false);
                    intent.putExtra("GOTO_MAIN_SOURCE", appStack);
                    intent.addCategory("android.intent.category.DEFAULT");

                    intent.setData(Uri.parse("launcher://www.baidu.com"));
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppBase.getContext().startActivity(intent);
                }
            }
        }
    }
}
