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

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.device.DeviceInfo;

public final class SpeedModule {
    public static boolean debugEnabled;
    public static String lastMessage;
    public static Application application;
    /** Host the ping measures; tests point it at this machine. */
    public static String pingHost = "www.baidu.com";
    public static final SpeedModule INSTANCE = new SpeedModule();
    public static final OkHttpClient client;

    static {
        // all three client timeouts are 10 seconds
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        builder.callTimeout(10L, unit);
        client = new OkHttpClient(builder);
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
            DecimalFormat format = (DecimalFormat) DeviceInfo.INSTANCE.getDecimalFormat().get();
            format.setGroupingUsed(false);
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMinimumIntegerDigits(1);
            format.setMinimumFractionDigits(1);
            format.setMaximumFractionDigits(1);
            return format.format(value);
        }
        return "";
    }

    /** Makes the 8 MiB upload test file under filesDir once and keeps its path in lastMessage. */
    public static String prepareUploadFile() {
        java.io.File file = new java.io.File(application.getFilesDir(), "upload_file");
        if (file.length() != 8L << 20) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(new byte[8 << 20]);
            } catch (java.io.IOException e) {
                Log.e("SpeedModuleTAG", "upload file", e);
            }
        }
        lastMessage = file.getAbsolutePath();
        return lastMessage;
    }

    public final void cancelByTag(String tag) {
        Dispatcher dispatcher = client.dispatcher();
        List list;
        // snapshot of the running synchronous and asynchronous calls
        // The calls are copied so that cancelling runs after the dispatcher lock is released.
        list = dispatcher.runningCalls();
        for (Call call : (List<Call>) list) {
            Request request = call.request();
            Object callTag = request.tag(Object.class);
            // A running call without an Object tag is skipped, and later calls in the list are
            // still checked.
            if (callTag == null) continue;
            // A null tag never matches, so nothing is cancelled.
            if (callTag.equals(tag)) {

                Log.d("SpeedModuleTAG", "  tag call canceled:  " + tag);

                call.cancel();
            }
        }
    }
}
