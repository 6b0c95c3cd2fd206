/*
 * Keeps policy values grouped by page type and name, and serves them through cached
 * PolicyPreferences pages. The values merge defaults from config.store with an Envelope stored as
 * Base64 in multi-process shared preferences. The constructor works out whether it runs in the
 * app's main process. Only there is a PolicyUpdater created and are update requests handled; other
 * processes forward requests by broadcast and reload the stored Envelope when an update broadcast
 * arrives. Receivers run on the Policy.io handler thread. The ready ConditionVariable, opened by
 * applyPolicy, makes getVersion and refreshPages wait for the first load.
 */
package app.policy.client;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.matrix.util.MatrixPreferences;
import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import app.proto.model.Value;

import com.zenralix.policy.debug.AdConfigurationActivity;
import com.zenralix.policy.impl.PolicyUpdater;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyManagerImpl extends PolicyManager {
	public final PolicyPrefs policyPrefs;
	public Context context;
	public PolicyConfig config;
	public final Handler mainHandler;
	public final HandlerThread ioThread;
	public final Handler ioHandler;
	/**
	 * Created closed. applyPolicy opens it and nothing in this class closes it again, so after the
	 * first load block() returns at once.
	 */
	public final ConditionVariable ready;
	/**
	 * Maps page type to value name to Value; applyPolicy swaps in a whole new map rather than
	 * editing this one.
	 */
	public Map<String, Map<String, Value>> policies;
	public final Map<String, PolicyPreferences> pages;
	public final PolicyUpdater updater;
	public long version;
	public boolean mainProcess;
	public boolean strictVerify;
	public boolean disableAndroidId;
	public final BroadcastReceiver pageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String packageName = intent.getStringExtra("page");
			if (TextUtils.isEmpty(packageName))
				return;
			// A missing pid reads as 0, which matches no process, so such a broadcast is handled;
			// a broadcast from this same process is skipped.
			int pid = intent.getIntExtra("pid", 0);
			if (pid == Process.myPid())
				return;
			PolicyPreferences page;
			synchronized (pages) {
				page = pages.get(packageName);
			}
			if (page != null)
				page.localPrefs.setCurrent(page.localPrefs.getCurrent());
		}
	};

	public PolicyManagerImpl(Context context, PolicyConfig config) {
		this.context = context;
		this.config = config;
		boolean debug = config.enabled;
		// The debug flag is written to matrix_preference only when it differs from the cached
		// value, under the class lock so the check and the write stay together.
		synchronized (MatrixPreferences.class) {
			Boolean current = MatrixPreferences.debugMode;
			if (current == null || current.booleanValue() != debug) {
				MatrixPreferences.debugMode = debug;
				context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_MULTI_PROCESS).edit().putBoolean("is_debug_mode", debug).apply();
			}
		}
		policyPrefs = new PolicyPrefs(context.getApplicationContext(), "sp_policy_manager");
		pages = new HashMap<>();
		policies = new HashMap<>();
		// Resolve the current process name to tell whether this is the main process
		{
			String pkg = context.getPackageName();
			String process;
			// The process name comes from Application on API 28+, otherwise from the
			// running-process list, then /proc cmdline, and finally the package name. For example,
			// a process named pkg + ":remote" differs from pkg, so mainProcess is false.
			if (Build.VERSION.SDK_INT >= 28)
				process = Application.getProcessName();
			else {
				process = null;
				try {
					ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
					List<ActivityManager.RunningAppProcessInfo> result = am.getRunningAppProcesses();
					int myPid = Process.myPid();
					for (ActivityManager.RunningAppProcessInfo ai : result) {
						if (ai.pid == myPid) {
							process = ai.processName;
							break;
						}
					}
				} catch (Throwable ignored) {}
				if (process == null) {
					BufferedReader reader = null;
					try {
						reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
						StringBuilder sb = new StringBuilder();
						int c;
						// cmdline is NUL-separated, so reading stops at the first zero byte or at
						// end of stream (-1), keeping only the process name.
						while ((c = reader.read()) > 0)
							sb.append((char) c);
						process = sb.toString();
					} catch (Exception ignored) {
					} finally {
						if (reader != null) {
							try {
								reader.close();
							} catch (IOException ignored) {}
						}
					}
					// If no name could be found, the process counts as the main one.
					if (process == null)
						process = context.getPackageName();
				}
			}
			mainProcess = TextUtils.equals(pkg, process);
		}
		ready = new ConditionVariable(false);
		ioThread = new HandlerThread("Policy.io");
		ioThread.start();
		ioHandler = new Handler(ioThread.getLooper());
		mainHandler = new Handler(Looper.getMainLooper());
		Envelope store = loadPolicy();
		applyPolicy(store);
		defaultPage = (PolicyPreferences) getPreferences("page_default");
		defaultPage.localPrefs.registerOnSharedPreferenceChangeListener(pageDefaultListener);
		strictVerify = defaultPage.getBoolean("strict_verify_mode", false);
		MatrixPreferences.setStrictVerifyMode(context, strictVerify);
		debugLog("PolicyManagerImpl setStrictVerifyMode:" + strictVerify);
		disableAndroidId = defaultPage.getBoolean("disable_android_id", false);
		MatrixPreferences.setDisableAndroidId(context, disableAndroidId);
		debugLog("PolicyManagerImpl setDisableAndroidID:" + disableAndroidId);
		if (mainProcess) {
			updater = new PolicyUpdater(context, config, this, policyPrefs);
			registerInternalReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					HashMap<String, String> map = new HashMap<>();
					String[] keys = intent.getStringArrayExtra("keys");
					String[] values = intent.getStringArrayExtra("values");
					// Missing arrays, or arrays of unequal length, give an empty map, but an
					// update is still requested.
					if (keys != null && values != null && keys.length == values.length) {
						for (int i = 0; i < keys.length; ++i)
							map.put(keys[i], values[i]);
					}
					updatePolicies(map);
				}
			}, "action_internal_policy_update_request");
			// Any change in matrix_preference triggers updatePolicies(null) through
			// PolicyPrefsListener.
			context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_MULTI_PROCESS).registerOnSharedPreferenceChangeListener(matrixPrefListener);
			showTestNotification();
		} else {
			registerInternalReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// Secondary processes reload the stored Envelope from shared preferences,
					// rebuild policies, then push the new values into every cached page.
					Envelope newStore = loadPolicy();
					applyPolicy(newStore);
					refreshPages(PolicyManagerImpl.this);
				}
			}, "action_internal_policy_update");
			updater = null;
		}
		registerInternalReceiver(pageReceiver, "action_internal_overrides_change");
	}

	/**
	 * Every receiver is dispatched on ioHandler, so its onReceive runs on the Policy.io thread,
	 * not the main thread.
	 */
	private Intent registerInternalReceiver(BroadcastReceiver receiver, String action) {
		IntentFilter filter = new IntentFilter(action);
		if (Build.VERSION.SDK_INT >= 33)
			return context.registerReceiver(receiver, filter, null, ioHandler, Context.RECEIVER_NOT_EXPORTED);
		// Before API 33 only senders holding the app's signature permission reach the receiver.
		return context.registerReceiver(receiver, filter, context.getPackageName() + ".permission.MEET_LINK_GRANT", ioHandler);
	}

	public static void refreshPages(PolicyManagerImpl manager) {
		java.util.List<PolicyPreferences> snapshot; // listeners run outside the pages lock: they may take other locks that wait for it
		synchronized (manager.pages) { snapshot = new java.util.ArrayList<>(manager.pages.values()); } {
			for (PolicyPreferences page : snapshot) {
				// Each page's own manager is used for readiness and values, and block() waits
				// until that manager has applied a policy.
				PolicyManagerImpl owner = page.manager;
				String name = page.pageName;
				owner.ready.block();
				Map<String, Value> values = owner.policies.get(name);
				// A page type with no policy gets an empty map, so lookups find nothing instead of
				// stale values.
				if (values == null)
					values = new HashMap<>();
				page.values = values;
				page.localPrefs.setCurrent(null);
			}
		}
	}

	/**
	 * Defaults from config.store go in first, then the stored Envelope's items replace entries
	 * with the same pageType and name. For example, default a/x=1 and stored a/x=2 leave 2, with
	 * version = store.timestamp. In testMode the stored Envelope is ignored, and with neither
	 * source version keeps its previous value.
	 */
	public final void applyPolicy(Envelope store) {
		Map<String, Map<String, Value>> newPolicies = new HashMap<>();
		if (config.store != null) {
			Envelope indexedDb = config.store;
			for (int i = 0, c = indexedDb.items.length; i < c; ++i) {
				Value v = indexedDb.items[i];
				Map<String, Value> page = newPolicies.get(v.pageType);
				if (page == null) {
					page = new HashMap<>();
					newPolicies.put(v.pageType, page);
				}
				page.put(v.name, v);
			}
			version = indexedDb.timestamp;
		}
		if (!config.testMode && store != null) {
			for (Value v : store.items) {
				Map<String, Value> page = newPolicies.get(v.pageType);
				if (page == null) {
					page = new HashMap<>();
					newPolicies.put(v.pageType, page);
				}
				page.put(v.name, v);
			}
			version = store.timestamp;
		}
		this.policies = newPolicies;
		ready.open();
	}

	public void debugLog(String msg) {
		if (config != null && config.enabled)
			Log.d("PolicyDebug", msg);
	}

	/**
	 * Returns the cached page for name, creating and caching it on first request, so one instance
	 * exists per name per manager.
	 */
	@Override
	public PolicyPreferences getPreferences(String name) {
		synchronized (pages) {
			PolicyPreferences page = pages.get(name);
			if (page == null) {
				page = new PolicyPreferences(this, name);
				pages.put(name, page);
			}
			return page;
		}
	}

	@Override
	public void updatePolicies(Map<String, String> extraKeys) {
		if (mainProcess) {
			updater.registerWifiReceiver();
			updater.handler.obtainMessage(0, extraKeys).sendToTarget();
		} else {
			Intent intent = new Intent("action_internal_policy_update_request");
			intent.setPackage(context.getPackageName());
			if (extraKeys != null && extraKeys.size() > 0) {
				String[] keys = new String[extraKeys.size()];
				String[] values = new String[extraKeys.size()];
				int i = 0;
				// Keys and values are filled in the same iteration, so keys[i] pairs with
				// values[i] as the main-process receiver expects.
				for (Map.Entry<String, String> entry : extraKeys.entrySet()) {
					keys[i] = entry.getKey();
					values[i] = entry.getValue();
					++i;
				}
				intent.putExtra("keys", keys);
				intent.putExtra("values", values);
			}
			// The broadcast is limited to this package. Null or empty extraKeys sends no arrays,
			// which the receiver turns into an empty map.
			context.sendBroadcast(intent);
		}
	}

	public final SharedPreferences.OnSharedPreferenceChangeListener matrixPrefListener = new PolicyPrefsListener(this);
	/**
	 * Any decode or parse failure of key_policy yields a new empty Envelope instead of an
	 * exception.
	 */
	public final Envelope loadPolicy() {
		try {
			Envelope store = Envelope.parseFrom(Base64.decode(policyPrefs.getPrefs().getString("key_policy", ""), Base64.DEFAULT));
			return store;
		} catch (Throwable e) {
		}
		return new Envelope();
	}

	public final SharedPreferences.OnSharedPreferenceChangeListener pageDefaultListener = new PageDefaultListener(this);
	public PolicyPreferences defaultPage;

	public static class PolicyPrefs {
		public final Context context;
		public SharedPreferences prefs;

		public PolicyPrefs(Context context, String name) {
			this.context = context;
		}

		/**
		 * Opens the multi-process preferences on first call; it is synchronized so concurrent
		 * callers share one instance.
		 */
		public synchronized SharedPreferences getPrefs() {
			if (prefs == null)
				prefs = context.getSharedPreferences("sp_policy_manager", Context.MODE_MULTI_PROCESS);
			return prefs;
		}

		public SharedPreferences getSharedPreferences() {
			return getPrefs();
		}
	}

	/**
	 * Only when config.enabled, posts a non-clearable notification that opens
	 * AdConfigurationActivity, on channel 1001, which is created on API 26+.
	 */
	@SuppressWarnings("deprecation")
	public final void showTestNotification() {
		if (config.enabled) {
			NotificationManager mgr;
			Notification notification;
			mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent intent = new Intent(context, AdConfigurationActivity.class);
			// Apps targeting API 31+ must state mutability; FLAG_UPDATE_CURRENT refreshes an
			// existing PendingIntent with request code 0.
			PendingIntent piIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				mgr.createNotificationChannel(new NotificationChannel("1001", "test", NotificationManager.IMPORTANCE_LOW));
				Notification.Builder n = new Notification.Builder(context);
				n.setChannelId("1001");
				notification = n
						.setContentTitle("测试策略")
						.setContentIntent(piIntent)
						.setContentText("添加本地测试策略")
						.setAutoCancel(false)
						.setSmallIcon(android.R.drawable.btn_radio)
						.build();
				notification.flags |= Notification.FLAG_NO_CLEAR;
			} else {
				mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1001");
				builder.setSmallIcon(android.R.drawable.btn_radio);
				builder.setContentTitle("测试策略");
				builder.setContentText("添加本地测试策略");
				builder.setAutoCancel(false);
				builder.setDefaults(Notification.DEFAULT_ALL);
				builder.setContentIntent(piIntent);
				notification = builder.build();
				notification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_NO_CLEAR;
			}
			mgr.notify(1, notification);
		}
	}

	@Override
	public long getVersion() {
		ready.block();
		return version;
	}
}
