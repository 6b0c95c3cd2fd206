/*
 * All fetch bookkeeping runs on the handler of the manager's ioThread, so extraKeys, uploading,
 * again and failed change on one thread only. Message 0 merges any extra keys, then either starts
 * a PolicyFetchThread whose request holds every key seen so far or, if a fetch is running, marks a
 * rerun. Message 1 carries the finished PendingUpload. It stores a successful envelope, reports
 * success and version to config.callback, and sends message 0 again if a rerun was marked. The
 * constructor sends the first message 0.
 */
package com.zenralix.policy.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.policy.client.PolicyFetchThread;
import app.policy.client.PolicyManagerImpl;
import app.policy2.PolicyConfig;
import app.proto.model.Envelope;
import app.proto.model.PolicyRequest;

/**
 * Fetches the policy from config.policyUrl on its own thread (message 0, with extra keys),
 * stores the answer (message 1), applies it and tells the pages, other processes and the
 * app's policy receiver.
 */
public class PolicyUpdater {
    public final Context context;
    public final PolicyConfig config;
    public final PolicyManagerImpl manager;
    public final PolicyManagerImpl.PolicyPrefs prefs;
    public final Handler handler;
    /**
     * Grows across messages; entries are only added, so each request carries every key ever sent,
     * and a later value replaces an earlier one.
     */
    private final Map<String, String> extraKeys = new HashMap<>();
    /**
     * True from starting a fetch until message 1 arrives, so two fetches never run at once.
     */
    private boolean uploading;
    /**
     * Set when message 0 arrives during a fetch; message 1 then sends a single message 0, so any
     * number of requests made during a fetch collapse into one rerun.
     */
    private boolean again;
    /**
     * Outcome of the last finished fetch; the connectivity receiver reads it to decide on a retry.
     */
    private boolean failed;
    private BroadcastReceiver wifiReceiver;

    public PolicyUpdater(Context context, PolicyConfig config, PolicyManagerImpl manager, PolicyManagerImpl.PolicyPrefs prefs) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.manager = manager;
        this.prefs = prefs;
        // Messages and the receiver's callbacks all run in order on this looper, which is why the
        // state fields need no locks.
        this.handler = new Handler(manager.ioThread.getLooper(), this::handleMessage);
        // Starts the first fetch at construction, with no extra keys.
        handler.sendEmptyMessage(0);
    }

    @SuppressWarnings("unchecked")
    private boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            // When msg.obj is set it must be a Map; any other object makes the cast throw
            // ClassCastException.
            if (msg.obj != null) extraKeys.putAll((Map<String, String>) msg.obj);
            if (uploading) {
                again = true;
                return true;
            }
            uploading = true;
            PendingUpload upload = new PendingUpload();
            PolicyRequest request = new PolicyRequest();
            // The array is sized from the map, so each entry fills one slot; a null value is sent
            // as an empty string, e.g. {a=1, b=null} gives entries a=1 and b="".
            request.entries = new PolicyRequest.PolicyEntry[extraKeys.size()];
            int i = 0;
            for (Map.Entry<String, String> e : extraKeys.entrySet()) {
                PolicyRequest.PolicyEntry entry = new PolicyRequest.PolicyEntry();
                entry.key = e.getKey();
                entry.value = e.getValue() == null ? "" : e.getValue();
                request.entries[i++] = entry;
            }
            upload.request = request;
            // The fetch runs on its own thread, so this message returns at once while uploading
            // stays true.
            new PolicyFetchThread(this, "Policy.fetch", upload).start();
        } else if (msg.what == 1) {
            PendingUpload upload = (PendingUpload) msg.obj;
            uploading = false;
            // A fetch fails when it threw or produced no envelope; only a success is stored, but
            // the callback fires either way.
            failed = upload.exception != null || upload.policyResult == null;
            if (!failed) store(upload.policyResult);
            if (config.callback != null) {
                JSONObject result = new JSONObject();
                try {
                    result.put("success", !failed);
                    // Read after store has run, so the callback sees the version as it stands once
                    // any new envelope is applied.
                    result.put("policy_version", manager.version);
                } catch (JSONException ignored) {
                }
                config.callback.onPolicyResult("event_policy_update", result);
            }
            // Replays a request that arrived during the fetch; it uses the merged extraKeys, so
            // keys sent meanwhile are included.
            if (again) {
                again = false;
                handler.sendEmptyMessage(0);
            }
        }
        return true;
    }

    private void store(Envelope envelope) {
        // commit() writes synchronously, so the Base64 envelope bytes and the update time are
        // saved before the policy is applied and announced.
        prefs.getPrefs().edit()
                .putString("key_policy", Base64.encodeToString(MessageNano.toByteArray(envelope), Base64.DEFAULT))
                .putLong("key_policy_update_time", System.currentTimeMillis())
                .commit();
        manager.applyPolicy(envelope);
        PolicyManagerImpl.refreshPages(manager);
        // setPackage limits both broadcasts to this app's own receivers.
        for (String action : new String[]{"action_internal_policy_update", "action_policy_change"}) {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    /**
     * Resets the outcome fields of upload to null before a fetch.
     */
    public static void beginUpload(PolicyUpdater updater, PendingUpload upload) {
        upload.exception = null;
        upload.policyResult = null;
    }

    /** Retries a failed fetch once the device is connected again. */
    public synchronized void registerWifiReceiver() {
        // Registers at most once per instance; synchronized so two callers cannot both create a
        // receiver.
        if (wifiReceiver != null) return;
        wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                // Retries only after a failed fetch and only when the active network is connected;
                // connectivity changes after a success are ignored.
                if (failed && info != null && info.isConnected()) handler.sendEmptyMessage(0);
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The overload with flags exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver, and passing handler runs onReceive on the io thread.
        if (Build.VERSION.SDK_INT >= 33)
            context.registerReceiver(wifiReceiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(wifiReceiver, filter, null, handler);
    }

    /**
     * Carries one fetch between threads: request goes out, and policyResult or exception comes
     * back in message 1.
     */
    public static class PendingUpload {
        public MessageNano request;
        public Envelope policyResult;
        public Exception exception;
    }
}
