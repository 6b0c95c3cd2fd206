/*
 * Each instance wraps the platform preferences file "mp-" plus the name. Reloads and commits are
 * serialised by a process-local monitor and an exclusive lock on a companion .lock file. A commit
 * fires the delegate's change listener, which broadcasts the key. Every instance with the same
 * name in any process of the package receives that broadcast, reloads from disk and then calls its
 * own registered listeners. Reads go straight to the current delegate under the monitor. Editors
 * from edit must be finished with the wrapper's commit or apply for the locking to take effect.
 */
package app.policy2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


// SharedPreferences shared between processes: writes are guarded by a file lock and
// changes are announced to the other processes by a package-local broadcast.
@Deprecated
public class MultiProcessPreferences implements SharedPreferences {
    /**
     * Single worker thread, so the commits queued by apply run one after another in submission
     * order, off the caller's thread.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Dummy value for the listeners map, which serves as a set.
     */
    public static final Object PRESENT = new Object();
    /**
     * Guards listeners and is held during notification, so registration changes from other threads
     * wait until the loop over keySet ends.
     */
    public final Object listenerLock = new Object();
    /**
     * Guards the delegate reference and serialises reads, reloads and commits within this process;
     * it is always taken before the file lock.
     */
    public final Object prefsLock = new Object();
    public final BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Whatever the sender put, null included, is passed on to the listeners unchanged.
            final String key = intent.getStringExtra("mp_key");
            // Reload first so listeners read the new values; the process that committed also
            // receives its own broadcast, so its listeners are notified through this path too.
            MultiProcessPreferences.this.reload();
            synchronized (MultiProcessPreferences.this.listenerLock) {
                for (final OnSharedPreferenceChangeListener listener : MultiProcessPreferences.this.listeners.keySet()) {
                    listener.onSharedPreferenceChanged(MultiProcessPreferences.this, key);
                }
            }
        }
    };
    public final OnSharedPreferenceChangeListener prefsListener = new OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
            // The action is suffixed with the name so only instances of the same file react, e.g.
            // name "cfg" gives "action_mp_preference_change-cfg".
            final Intent mpIntent = new Intent(new StringBuilder("action_mp_preference_change-").append(MultiProcessPreferences.this.name).toString());
            mpIntent.setPackage(MultiProcessPreferences.this.context.getPackageName());
            mpIntent.putExtra("mp_key", key);
            MultiProcessPreferences.this.context.sendBroadcast(mpIntent);
        }
    };
    /**
     * Weak keys: a listener reachable only from here can be collected and silently stops getting
     * callbacks, so callers must keep their own reference.
     */
    public final WeakHashMap<OnSharedPreferenceChangeListener, Object> listeners;
    public final String name;
    public final Context context;
    /**
     * Replaced on every reload and read only under prefsLock.
     */
    public SharedPreferences delegate;
    /**
     * Stays null if the lock file cannot be opened; locking then fails silently and operations run
     * without cross-process exclusion.
     */
    public FileChannel lockChannel;

    public MultiProcessPreferences(final Context context, final String name) {
        super();
        this.listeners = new WeakHashMap<>();
        this.context = context;
        this.name = name;
        // The lock file sits in the private directory getDir returns for "mp_sp", e.g. name "cfg"
        // gives cfg.lock there.
        final File lockFile = new File(context.getDir("mp_sp", 0), name + ".lock");
        try {
            this.lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
        } catch (Throwable ignored) {
        }
        // Loads the delegate before the receiver is registered, so getters have a delegate as soon
        // as the constructor returns.
        this.reload();
        this.context.registerReceiver(this.changeReceiver, new IntentFilter("action_mp_preference_change-" + name));
    }

    @Override
    public boolean contains(final String key) {
        // Taking prefsLock makes each read wait for a reload in progress, so it never sees the
        // delegate while it is null.
        synchronized (this.prefsLock) {
            return this.delegate.contains(key);
        }
    }

    @Override
    public Editor edit() {
        synchronized (this.prefsLock) {
            // The delegate editor only collects changes; the wrapper's commit and apply add the
            // locking.
            return new MultiProcessEditor(this.delegate.edit());
        }
    }

    @Override
    public Map<String, ?> getAll() {
        synchronized (this.prefsLock) {
            return this.delegate.getAll();
        }
    }

    @Override
    public boolean getBoolean(final String key, final boolean defValue) {
        synchronized (this.prefsLock) {
            return this.delegate.getBoolean(key, defValue);
        }
    }

    @Override
    public float getFloat(final String key, final float defValue) {
        synchronized (this.prefsLock) {
            return this.delegate.getFloat(key, defValue);
        }
    }

    @Override
    public int getInt(final String key, final int defValue) {
        synchronized (this.prefsLock) {
            return this.delegate.getInt(key, defValue);
        }
    }

    @Override
    public long getLong(final String key, final long defValue) {
        synchronized (this.prefsLock) {
            return this.delegate.getLong(key, defValue);
        }
    }

    @Override
    public String getString(final String key, final String defValue) {
        synchronized (this.prefsLock) {
            return this.delegate.getString(key, defValue);
        }
    }

    @Override
    public Set<String> getStringSet(final String key, final Set<String> defValues) {
        synchronized (this.prefsLock) {
            return this.delegate.getStringSet(key, defValues);
        }
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        synchronized (this.listenerLock) {
            // These listeners are called only from changeReceiver after a broadcast and reload,
            // never directly by the delegate.
            this.listeners.put(listener, PRESENT);
        }
    }

    // Re-opens the backing preferences under the file lock so changes made by other processes are read.
    public final void reload() {
        synchronized (this.prefsLock) {
            final FileLockHolder lockHolder = new FileLockHolder(false);
            try {
                if (this.delegate != null) {
                    // Detach the old delegate so only the current one forwards changes as
                    // broadcasts.
                    this.delegate.unregisterOnSharedPreferenceChangeListener(this.prefsListener);
                    this.delegate = null;
                }
                (this.delegate = this.context.getApplicationContext().getSharedPreferences("mp-" + this.name, Context.MODE_MULTI_PROCESS)).getAll();
                this.delegate.registerOnSharedPreferenceChangeListener(this.prefsListener);
            } finally {
                try {
                    // lock is null when locking failed; the resulting exception is swallowed.
                    lockHolder.lock.release();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        synchronized (this.listenerLock) {
            this.listeners.remove(listener);
        }
    }

    public final class MultiProcessEditor implements Editor {
        public final Editor delegate;

        public MultiProcessEditor(final Editor delegate) {
            super();
            this.delegate = delegate;
        }

        @Override
        public void apply() {
            // Returns at once and drops the commit result; the write happens later on EXECUTOR
            // under the same locks as commit.
            EXECUTOR.submit(new Runnable() {
                @Override
                public void run() {
                    MultiProcessEditor.this.commit();
                }
            });
        }

        @Override
        public Editor clear() {
            this.delegate.clear();
            // Returning the wrapper rather than the delegate's editor keeps chained calls ending
            // in the wrapper's commit or apply.
            return this;
        }

        @Override
        public boolean commit() {
            synchronized (MultiProcessPreferences.this.prefsLock) {
                // Within one JVM a second overlapping lock attempt throws instead of waiting, so
                // prefsLock keeps this instance's threads from trying at the same time.
                final FileLockHolder lockHolder = new FileLockHolder(false);
                try {
                    return this.delegate.commit();
                } finally {
                    try {
                        lockHolder.lock.release();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        @Override
        public Editor putBoolean(final String key, final boolean value) {
            this.delegate.putBoolean(key, value);
            return this;
        }

        @Override
        public Editor putFloat(final String key, final float value) {
            this.delegate.putFloat(key, value);
            return this;
        }

        @Override
        public Editor putInt(final String key, final int value) {
            this.delegate.putInt(key, value);
            return this;
        }

        @Override
        public Editor putLong(final String key, final long value) {
            this.delegate.putLong(key, value);
            return this;
        }

        @Override
        public Editor putString(final String key, final String value) {
            this.delegate.putString(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(final String key, final Set<String> values) {
            this.delegate.putStringSet(key, values);
            return this;
        }

        @Override
        public Editor remove(final String key) {
            this.delegate.remove(key);
            return this;
        }
    }

    // Holds a lock on the whole lock file; failures are ignored and leave the lock null.
    public class FileLockHolder {
        public FileLock lock;

        public FileLockHolder(final boolean shared) {
            super();
            try {
                // Blocks until granted. The range 0 to 2147483647 covers the whole file at any
                // realistic size, and only false, meaning exclusive, is passed in this class.
                this.lock = MultiProcessPreferences.this.lockChannel.lock(0L, 2147483647L, shared);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void finalize() {
            try {
                this.lock.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
