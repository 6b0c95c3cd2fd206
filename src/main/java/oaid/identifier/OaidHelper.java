/*
 * Fetches an OAID string once and caches it in the static instance for later calls. The
 * synchronized getOaid posts MdidSdkHelper.InitSdk to the main looper. Its listener pushes the
 * supplier's OAID, or an empty string when the supplier is null, into a queue. The calling thread
 * waits on that queue for up to the given timeout.
 */
package oaid.identifier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public class OaidHelper {
    public static ConfigFetcher.ConfigResponse instance;

    public static synchronized ConfigFetcher.ConfigResponse getOaid(final Context context, final Logger logger, long timeout, TimeUnit unit) {
        if (instance != null) return instance;
        try {
            final BlockingQueue supplierQueue = new LinkedBlockingQueue();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The second argument is true only when the logger has no level set on it.
                        MdidSdkHelper.InitSdk(context, logger.getLevel() == null, new IIdentifierListener() {
                            @Override
                            public void OnSupport(boolean supported, IdSupplier supplier) {
                                try {
                                    supplierQueue.offer(supplier == null ? "" : supplier.getOAID());
                                } catch (Throwable t) {
                                    logger.info(t.getMessage());
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Blocks the caller until the listener delivers a value, so this must not run on the
            // main thread: the posted Runnable could not run until the wait had already timed out.
            String serviceSupplier = (String) supplierQueue.poll(timeout, unit);
            // An empty string, a timeout (null), or any throwable returns null without caching, so
            // the next call tries again.
            if (!TextUtils.isEmpty(serviceSupplier))
                return instance = new ConfigFetcher.ConfigResponse(serviceSupplier);
        } catch (Throwable t) {
            logger.info(t.getMessage());
        }
        return null;
    }
}
