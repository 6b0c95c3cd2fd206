/*
 * ServiceConnection that hands the connected IBinder to a single waiting caller.
 * onServiceConnected puts the binder into a one-slot queue, and awaitBinder, callable only once,
 * polls that queue for up to timeoutMillis.
 */
package oaid.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderWaiter implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean consumed = false;
    public long timeoutMillis;

    public BinderWaiter(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        try {
            // put blocks while the single slot is still occupied, for example when a second
            // connection arrives before the first binder is taken.
            this.binderQueue.put(binder);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

    /**
     * Returns null if no binder arrives within the timeout; a second call throws
     * IllegalStateException even if the first one returned null.
     */
    public IBinder awaitBinder() throws InterruptedException {
        if (this.consumed) {
            throw new IllegalStateException();
        }
        this.consumed = true;
        return this.binderQueue.poll(this.timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
