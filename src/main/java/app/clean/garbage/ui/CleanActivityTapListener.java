/*
 * Click handler that calls startClean on the given activity for every click, with no permission
 * check, unlike CleanActivityClickListener.
 */
package app.clean.garbage.ui;

import android.view.View;

import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;

public final class CleanActivityTapListener implements View.OnClickListener {
    public final GarbageCleanActivity activity;

    public CleanActivityTapListener(GarbageCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startClean();
    }
}
