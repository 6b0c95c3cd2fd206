/*
 * Loads an ad configuration for testing when clicked: it looks for a ".pb" file in the external
 * storage root, reads all its bytes and hands them to the activity's loadAdConfig. Reading and
 * loading share one try, so a failure in either shows an alert dialog instead of reaching the
 * caller.
 */
package app.ads.policy;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import com.seldavel.server.ctsnet.ads.AdTestActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.util.io.IoUtils;

/**
 * read adconfig for test
 */
public final class AdConfigLoadListener implements View.OnClickListener {
    public final AdTestActivity activity;

    public AdConfigLoadListener(AdTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String dir = (Environment.getExternalStorageDirectory()).getAbsolutePath();
        File found = null;
        // Same pick as PolicyLoadListener: first name containing ".pb". This runs outside the try,
        // so a null listing is treated as empty.
        File[] files = new File(dir).listFiles();
        for (File file : files != null ? files : new File[0]) {
            if (file.getName().indexOf(".pb") >= 0) {
                found = file;
                break;
            }
        }
        // The file's existence is checked again because it could be gone between listing and
        // opening. With no match, nothing happens and no dialog is shown.
        if (found != null && found.exists()) {
            try {
                InputStream in = new FileInputStream(found);
                byte[] adConfig = IoUtils.readAll(in);
                in.close();
                activity.loadAdConfig(adConfig);
            } catch (Throwable d) {
                new AlertDialog.Builder(activity)
                        .setMessage("读取广告配置文件失败")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }
    }
}
