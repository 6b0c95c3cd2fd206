package app.clean.ui;

import android.os.Handler;
import android.os.Message;

import u9aa.u9aa.u9ad.u9a2;

public final class NoopHandlerCallback implements Handler.Callback {
    public static final NoopHandlerCallback INSTANCE = new NoopHandlerCallback();

    @Override
    public final boolean handleMessage(Message it) {
        u9a2.ঝ(it, "it");
        return false;
    }
}
