package app.log;

import android.util.Log;

import kotlin.text.StringsKt__IndentKt;

import app.init.InitConfig;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Debug 调试日志
 */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();


    /**
     * Returns this so calls can be chained. The message is written only when isDebugEnabled() is
     * true.
     */
    public final DebugLog debug(String tag, String message) {
        u9a2.ঝ(tag, "tag");
        u9a2.ঝ(message, "message");
        if (isDebugEnabled()) {
            Log.d(tag, message);
        }
        return this;
    }

    /**
     * Reads the static InitConfig.testFlag on every call, so a change to that flag takes effect on
     * the next log call.
     */
    public final boolean isDebugEnabled() {
        return u9a2.ঙ(InitConfig.testFlag, "A0") ||
                StringsKt__IndentKt.টজ(InitConfig.testFlag, "test", true);
    }

}
