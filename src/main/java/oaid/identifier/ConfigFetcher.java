/*
 * fetch first asks OaidHelper and returns any non-null result. Otherwise it binds the
 * advertising-id service, waits in BinderWaiter for at most timeoutMillis, and reads the id
 * through AdvertisingIdProxy. Every failure path returns null, and the finally block unbinds after
 * any bind attempt.
 */
package oaid.identifier;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Finds an advertising identifier for the request header: the OAID through the MSA SDK, else
 * the Google advertising id through its service. Blocks up to the timeout; call it off the main
 * thread.
 */
public final class ConfigFetcher {
    public final Context context;
    public final long timeoutMillis;

    public ConfigFetcher(Context context, long timeout, TimeUnit unit) {
        this.context = context.getApplicationContext();
        // Converted once to milliseconds so both lookups share one unit, e.g. 2 SECONDS gives
        // 2000.
        this.timeoutMillis = unit.toMillis(timeout);
    }

    public ConfigResponse fetch() {
        ConfigResponse oaid = OaidHelper.getOaid(context, Logger.getLogger("oaid"), timeoutMillis, TimeUnit.MILLISECONDS);
        if (oaid != null) return oaid;
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // With no resolvable service the method returns before binding, so the finally block and
        // its unbind do not run.
        if (context.getPackageManager().resolveService(intent, 0) == null) return null;
        BinderWaiter waiter = new BinderWaiter(timeoutMillis);
        try {
            if (!context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) return null;
            IBinder binder = waiter.awaitBinder();
            String id = binder == null ? null : new AdvertisingIdProxy(binder).getAdvertisingId();
            return id == null ? null : new ConfigResponse(id);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // Runs even after a failed bind or a timeout; unbinding a connection that was
                // never bound throws IllegalArgumentException, which is swallowed here.
                context.unbindService(waiter);
            } catch (Exception ignored) {
            }
        }
    }

    public static final class ConfigResponse {
        public final String id;

        public ConfigResponse(String id) {
            this.id = id;
        }
    }
}
