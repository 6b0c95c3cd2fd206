/*
 * Lets a user pick a policy file, read its bytes and apply it to the policy manager.
 * pickConfigFile opens a system chooser with request code 1, and onActivityResult turns the chosen
 * URI into a file path through the MediaStore DATA column, reads the file, then either parses it
 * as an Envelope for loadConfiguration or only calls sendPolicyUpdateBroadcast, depending on
 * loadMode. loadConfiguration wraps the envelope in a test-mode PolicyConfig and runs a
 * PolicyLoader on the manager's ioHandler thread. When no chooser app exists, pickConfigFile falls
 * back to a ".pb" file in external storage.
 */
package com.zenralix.policy.debug;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.seldavel.server.ctsnet.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.policy.client.PolicyLoader;
import app.policy.client.PolicyManagerImpl;
import app.policy.debug.DisableClickListener;
import app.policy.debug.EnableClickListener;
import app.policy.debug.PolicyChangeReceiver;
import app.proto.model.Envelope;
import app.proto.model.Value;

public class AdConfigurationActivity extends Activity{
    /**
     * Zero makes onActivityResult parse and load the picked file; any other value ignores the
     * bytes read and only sends the update broadcast.
     */
    public AtomicInteger loadMode = new AtomicInteger(0); //默认是本地加载

    public static byte[] readStream(InputStream inStream) {
        byte[] buffer = new byte[16*1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Stops at end of stream (-1) and also on a read of 0 bytes; a read exception is
            // printed and the bytes gathered so far are returned, so callers can receive partial
            // data.
            while ((len = inStream.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the chooser started in pickConfigFile; a cancelled pick (result
        // not OK) is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri mPickUri = data.getData();
            if (mPickUri != null) {
                // The DATA column yields a filesystem path; if the query returns no row, filePath
                // stays null.
                String[] filePathColumn = {MediaStore.MediaColumns.DATA};

                String filePath = null;
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(mPickUri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // If the provider lacks the DATA column this throws, and only the
                            // finally runs before the exception leaves the method.
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Any failure while opening or reading the file is reported and leaves configs
                // null, so nothing is loaded.
                byte[] configs = null;
                try {
                    // A null filePath makes the File constructor throw NullPointerException, which
                    // the catch below reports as a read failure.
                    File file = new File(filePath);
                    if (file.exists()) {
                        InputStream stream = new FileInputStream(file);
                        byte[] bytes = readStream(stream);
                        stream.close();
                        configs = bytes;
                    } else {
                        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "文件读取失败", Toast.LENGTH_SHORT).show();
                }
                if (configs != null) {
                    if (loadMode.get() == 0) {
                        try {
                            final Envelope envelope = Envelope.parseFrom(configs);
                            loadConfiguration(envelope);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "配置解析失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        sendPolicyUpdateBroadcast();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);
        final View b1 = findViewById(R.id.load_local_server_ad_pb);
        b1.setOnClickListener(new DisableClickListener(this));

        final View b2 = findViewById(R.id.load_ad_pb);
        b2.setOnClickListener(new EnableClickListener(this));
    }

    public final void sendPolicyUpdateBroadcast() {
        Intent intent = new Intent();
        intent.setAction("action_internal_policy_update");
        intent.setPackage(this.getPackageName());
        // The ordered broadcast is limited to this package, with a PolicyChangeReceiver as final
        // result receiver, initial code 0 and no permission.
        this.sendOrderedBroadcast(intent, null, new PolicyChangeReceiver(this), null, 0, null, null);
        // Only other processes register for the action, so the main process reloads here itself.
        PolicyManagerImpl manager = (PolicyManagerImpl) PolicyManager.getInstance();
        // applyPolicy runs before refreshPages, both on the I/O handler thread rather than the
        // caller's.
        if (manager.mainProcess) manager.ioHandler.post(() -> { manager.applyPolicy(manager.loadPolicy()); PolicyManagerImpl.refreshPages(manager); });
    }

    public void pickConfigFile() {
        Intent i = new Intent("android.intent.action.GET_CONTENT");
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The picked file arrives in onActivityResult under request code 1.
            startActivityForResult(Intent.createChooser(i, "请选择文件"), 1);
        } catch (ActivityNotFoundException ex) {
            // Without a picker app, the first file in the external storage root whose name
            // contains ".pb" anywhere is loaded. The listFiles order is unspecified, and any
            // exception is reported and leaves configs null.
            byte[] configs = null;
            try {
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                final File dir = new File(filePath);
                final File[] files = dir.listFiles();
                // listFiles returns null when the directory cannot be listed; the loop then throws
                // NullPointerException, which the catch reports.
                for (File file : files) {
                    if (file.getName().indexOf(".pb") >= 0) {
                        InputStream stream = new FileInputStream(file);
                        byte[] bytes = readStream(stream);
                        stream.close();
                        configs = bytes;
                        break;
                    }
                }
            }  catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "文件读取失败", Toast.LENGTH_SHORT).show();
            }
            if (configs != null) {
                // The fallback always parses and loads, whatever loadMode holds.
                try {
                    final Envelope envelope = Envelope.parseFrom(configs);
                    loadConfiguration(envelope);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "配置解析失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Marks the envelope's timestamp as -1, which changes the caller's object, then builds a
     * config with test mode and enabled on, cacheTime 0 and the envelope as store.
     */
    public final void loadConfiguration(Envelope envelope) {
        envelope.timestamp = -1l;
        PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
        builder.testMode = true;
        builder.enabled = true;
        builder.cacheTime = 0L;
        // 20 seconds becomes 20 × 1000 = 20000 milliseconds.
        builder.timeout = TimeUnit.SECONDS.toMillis(20);
        builder.store = envelope;
        PolicyManager manager = PolicyManager.getInstance();
        PolicyConfig config = new PolicyConfig(builder);
        PolicyManagerImpl managerImpl = (PolicyManagerImpl) manager;
        PolicyLoader loader = new PolicyLoader(managerImpl, config);
        // run directly when already on the manager's handler thread, otherwise post to it
        if (Thread.currentThread() == managerImpl.ioHandler.getLooper().getThread()) {
            loader.run();
        } else {
            managerImpl.ioHandler.post(loader);
        }
        try {
            // The broadcast is sent at most once, and only if an item named key_ads_configuration
            // exists; any exception in this loop is swallowed and skips the broadcast.
            for (Value value : envelope.items) {
                if (value.name.equals("key_ads_configuration")) {
                    value.getBytes();
                    sendPolicyUpdateBroadcast();
                    break;
                }
            }
        } catch (Exception e) {
        }
        // Shown whenever no exception escaped above, even though a posted loader may not have run
        // yet.
        Toast.makeText(this, "策略加载成功", Toast.LENGTH_SHORT).show();
    }
}
