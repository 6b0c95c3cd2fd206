/*
 * Click handler that starts cleaning on the given activity only when
 * CleanPermissionChecker.checkPermission() returns true.
 */
package app.clean.garbage.ui;

import android.view.View;

import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;

import app.clean.data.CleanPermissionChecker;

public final class CleanActivityClickListener implements View.OnClickListener {
    public final GarbageCleanActivity activity;

    public CleanActivityClickListener(GarbageCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A failed check returns silently, so the click then has no visible effect from this
        // handler.
        if (!CleanPermissionChecker.checkPermission()) {
            return;
        }
        activity.startClean();
    }
}
