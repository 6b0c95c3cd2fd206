/*
 * Click handler that sets the activity's loadMode to 1 and then calls pickConfigFile, so the mode
 * is already stored when picking starts.
 */
package app.policy.debug;

import android.view.View;

import com.zenralix.policy.debug.AdConfigurationActivity;

public class EnableClickListener implements View.OnClickListener {
    public final AdConfigurationActivity activity;

    public EnableClickListener(final AdConfigurationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.loadMode.set(1);
        this.activity.pickConfigFile();
    }
}
