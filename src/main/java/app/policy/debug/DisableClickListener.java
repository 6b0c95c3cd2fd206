/*
 * Click handler that sets the activity's loadMode to 0 and then calls pickConfigFile, so the mode
 * is already stored when picking starts.
 */
package app.policy.debug;

import android.view.View;

import com.zenralix.policy.debug.AdConfigurationActivity;

public class DisableClickListener implements View.OnClickListener {
    public final AdConfigurationActivity activity;

    public DisableClickListener(final AdConfigurationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.loadMode.set(0);
        this.activity.pickConfigFile();
    }
}
