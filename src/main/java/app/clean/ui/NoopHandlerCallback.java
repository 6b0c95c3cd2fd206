package app.clean.ui;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class NoopHandlerCallback implements Handler.Callback {
    public static final NoopHandlerCallback INSTANCE = new NoopHandlerCallback();

    @Override
    public final boolean handleMessage(Message it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
