/*
 * Loads a policy for testing when clicked: it reads a ".pb" file from the external storage root
 * whole, parses it as an Envelope and passes it to the activity's loadPolicy. Only parse and load
 * failures become an alert dialog. Errors from listing or reading go through sneakyThrow to the
 * click's caller.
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
import app.proto.model.Envelope;

/**
 * read policy
 */
public final class PolicyLoadListener implements View.OnClickListener {
    public final AdTestActivity activity;

    public PolicyLoadListener(AdTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            String dir = (Environment.getExternalStorageDirectory()).getAbsolutePath();
            byte[] productByteArray = null;
            // listFiles gives null when the directory can't be listed, which is treated as empty.
            // The first name containing ".pb" anywhere is taken, in listing order.
            File[] files = new File(dir).listFiles();
            for (File file : files != null ? files : new File[0]) {
                if (file.getName().indexOf(".pb") >= 0) {
                    InputStream inputStream = new FileInputStream(file);
                    productByteArray = IoUtils.readAll(inputStream);
                    inputStream.close();
                    break;
                }
            }
            // No matching file leaves the byte array null, so nothing is loaded and no dialog
            // appears.
            if (productByteArray != null) {
                // Parse and loadPolicy failures show a dialog.
                try {
                    activity.loadPolicy(Envelope.parseFrom(productByteArray));
                } catch (Throwable e) {
                    new AlertDialog.Builder(activity)
                            .setMessage("读取策略文件失败")
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so a checked Throwable needs no throws
        // clause there and is rethrown as the same object. The RuntimeException return type only
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
