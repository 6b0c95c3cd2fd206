/*
 * Handler callback that reports an active event through EventTracker, then schedules message 0 on
 * EventTracker.handler. The delay is chosen so that the next message comes two hours after the
 * time stored under latest_report_build_config_time, and never sooner than one second.
 */
package app.analytics.report;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.policy.AppBase;
import app.common.prefs.PreferenceStore;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ReportScheduler implements Handler.Callback {
    public static final ReportScheduler INSTANCE = new ReportScheduler();

    /*
     * 接收并处理来自 Handler 的消息，始终返回 true。
     */
    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "it");

        EventTracker eventTracker = EventTracker.INSTANCE;

        // 获取当前应用的 Context 对象
        Context context = AppBase.getContext();

        // 判断是否已经初始化
        if (context != null) {
            // 上报事件
            EventTracker.reportActiveEvent();

            // 获取上次上报时间
            long delay = PreferenceStore.getLong("latest_report_build_config_time", 0L);

            // 计算与当前时间的时间间隔（毫秒）
            long currentTime = System.currentTimeMillis();
            // A stored value of 0 (nothing saved yet) makes the elapsed time the full current
            // epoch time, so the next step goes negative.
            long elapsedTime = currentTime - delay;

            // 计算下一次上报的时间间隔（毫秒）
            long nextReportTime = TimeUnit.HOURS.toMillis(2) - elapsedTime;

            // 获取事件跟踪器的 Handler 对象
            Handler handler = EventTracker.handler;

            // 发送延迟消息，以便在下次上报时间到达时触发上报操作
            if (handler == null) {
                // Acts as a lateinit check: it throws UninitializedPropertyAccessException when
                // EventTracker.handler was never set, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }

            // 发送延迟消息
            long delayMillis = nextReportTime <= 0 ? 1000L : nextReportTime;
            // Example: a stored time 30 minutes ago gives 120 − 30 = 90 minutes; a stored time 3
            // hours ago gives a negative value, so the delay falls back to 1000 ms.
            handler.sendEmptyMessageDelayed(0, delayMillis);
        }

        // Returns true even when the context is null, and in that case no further message is
        // scheduled.
        return true;
    }
}
