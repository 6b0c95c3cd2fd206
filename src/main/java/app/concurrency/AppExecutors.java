/*
 * Holds two separate fixed pools of three threads each, one for disk work and one for network
 * work, so jobs of one kind never occupy the other's threads.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class AppExecutors {
    public static AppExecutors instance;

    public final Executor diskIO;
    public final Executor networkIO;

    public AppExecutors() {
        diskIO = Executors.newFixedThreadPool(3);
        networkIO = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(networkIO, "Executors.newFixedThreadPool(3)");
        new Handler(Looper.getMainLooper());
    }
}
