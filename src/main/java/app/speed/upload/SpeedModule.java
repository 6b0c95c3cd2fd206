package app.speed.upload;

import android.app.Application;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

import u9a1.u998_2;
import u9a1.u9a6_2;
import u9a1.u9af_2;
import u9a1.u9b0_2;

import app.module.common.util.NumberFormatUtils;

import u9a6.u9ad.u999.u999.u9b9.u9b2.u99d;

import u9aa.u9ac.u9b7;

public final class SpeedModule {
    public static boolean debugEnabled;
    public static String lastMessage;
    public static Application application;
    public static final SpeedModule INSTANCE = new SpeedModule();
    public static final u998_2 client;

    static {
        // all three client timeouts are 10 seconds
        u998_2.u999 builder = new u998_2.u999();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.ট = Util.checkDuration("timeout", 10L, unit);
        builder.ঘ = Util.checkDuration("timeout", 10L, unit);
        builder.ড = Util.checkDuration("timeout", 10L, unit);
        client = new u998_2(builder);
        lastMessage = "";
    }

    /**
     * Bytes over milliseconds, shown as MiB/s with one decimal place, e.g. 5,242,880 bytes in 2000
     * ms gives 5 / 2 = "2.5".
     */
    public final String formatSpeed(long loadByte, long spendTimes) {
        // A size or time of zero or below returns an empty string.
        if (loadByte > 0L && spendTimes > 0L) {
            float bSpeed = (float) (loadByte < 0L ? -1 : (double) loadByte / 1048576);
            float spendTime = spendTimes / 1000.0F;
            float nSpeed = bSpeed / spendTime;
            String speed1 = String.valueOf(nSpeed);
            double value = new BigDecimal(speed1).doubleValue();
            // The formatter comes from a shared thread-local, so its settings are set again on
            // every call.
            DecimalFormat format = (DecimalFormat) NumberFormatUtils.DF_THREAD_LOCAL.get();
            format.setGroupingUsed(false);
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMinimumIntegerDigits(1);
            format.setMinimumFractionDigits(1);
            format.setMaximumFractionDigits(1);
            return format.format(value);
        }
        return "";
    }

    public final void cancelByTag(String tag) {
        u9b0_2 dispatcher = client.দ;
        List list;
        // snapshot of the running synchronous and asynchronous calls
        synchronized (dispatcher) {
            ArrayDeque runningSyncCalls = dispatcher.ল;
            Iterable runningAsyncCalls = dispatcher.হ;
            ArrayList asyncCalls = new ArrayList<>(u99d.ট(runningAsyncCalls, 10));
            for (RealCall.AsyncCall call : (Iterable<RealCall.AsyncCall>) runningAsyncCalls) {
                asyncCalls.add(call.getCall());
            }
            // The calls are copied so that cancelling runs after the dispatcher lock is released.
            list = Collections.unmodifiableList(u9b7.ড(runningSyncCalls, asyncCalls));
        }
        for (u9a6_2 call : (List<u9a6_2>) list) {
            u9af_2 request = call.request();
            Object callTag = Object.class.cast(request.দ.get(Object.class));
            // A running call without an Object tag throws here, and later calls in the list are
            // not checked.
            Objects.requireNonNull(callTag);
            // A null tag never matches, so nothing is cancelled.
            if (callTag.equals(tag)) {

                Log.d("SpeedModuleTAG", "  tag call canceled:  " + tag);

                call.cancel();
            }
        }
    }
}
