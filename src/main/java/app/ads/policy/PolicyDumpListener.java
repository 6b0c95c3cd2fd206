/*
 * Dumps the stored ad configuration to a text file for inspection when clicked. It reads the bytes
 * under "key_ads_configuration" of the "page_ads_configuration" policy page, parses them as an
 * AdConfig and prints the message in readable form.
 */
package app.ads.policy;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.seldavel.server.ctsnet.ads.AdTestActivity;

import java.io.File;
import java.io.FileWriter;

import app.core.ads.proto.message.AdConfig;
import app.policy2.PolicyManager;
import app.policy.client.PolicyPreferences;

import com.google.protobuf.nano.MessageNanoPrinter;

public final class PolicyDumpListener implements View.OnClickListener {
    public final AdTestActivity activity;

    public PolicyDumpListener(AdTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception, in parsing or in writing, ends the click without a toast.
        try {
            StringBuilder sb = new StringBuilder();
            PolicyPreferences preferences
                    = (PolicyPreferences) PolicyManager.getInstance().getPreferences("page_ads_configuration");
            byte[] adConfigBytes = preferences.getBytes("key_ads_configuration", null);
            if (adConfigBytes != null) {
                AdConfig adConfig = AdConfig.parseFrom(adConfigBytes);
                sb.append("\n\nad configuration: \n");
                sb.append(MessageNanoPrinter.print(adConfig));
            }
            // The file is written even when no configuration is stored, and then holds only empty
            // text; the name carries the current millis, so repeated dumps do not normally
            // overwrite each other in Download.
            String fileName = "policy_" + System.currentTimeMillis() + ".proto";
            File file = new File(Environment.getExternalStorageDirectory(),
                    "Download" + "/" + fileName);
            FileWriter fileWriter = new FileWriter(file);
            try {
                fileWriter.write(sb.toString());
            } finally {
                fileWriter.close();
            }
            Toast.makeText(activity, "policy dumped: " + file.getAbsolutePath(),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception d) {
        }
    }
}
