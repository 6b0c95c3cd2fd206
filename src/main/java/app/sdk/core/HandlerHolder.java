package app.sdk.core;

import android.os.Handler;

/**
 * A handler other modules may install to hear start-up steps (message 7: analytics ready).
 */
public final class HandlerHolder {
    public static HandlerHolder instance;
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
