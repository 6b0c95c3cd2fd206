/*
 * Logs at debug level only while InitConfig.testFlag enables it; debug returns this same instance
 * so calls can be chained.
 */
package app.log;

import android.util.Log;

import kotlin.text.StringsKt;

import app.init.InitConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Debug 调试日志
 */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();


    public final DebugLog debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (isDebugEnabled()) {
            Log.d(tag, message);
        }
        return this;
    }

    public final boolean isDebugEnabled() {
        // True for exactly "A0", or "test" in any letter case; the flag is read fresh on every
        // call.
        return Intrinsics.areEqual(InitConfig.testFlag, "A0") ||
                StringsKt.equals(InitConfig.testFlag, "test", true);
    }

}
