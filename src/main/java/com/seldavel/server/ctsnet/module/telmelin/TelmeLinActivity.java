/*
 * Decides what to do each time the screen comes to the front. Without usage access, it shows
 * OpenPermDialog, one at a time, and waits. A later onResume, such as the one after returning from
 * settings, checks again. With access, it reads the usage description, opens the finish page and
 * closes. Back shows a stop confirmation instead of closing.
 */
package com.seldavel.server.ctsnet.module.telmelin;

import com.jalritec.ui.base.BaseActivity;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;

import org.json.JSONException;

import app.base.ActivityViewModel;
import app.telmelin.FlowUsageReader;
import app.telmelin.ui.TelmeLinStandaloneClickListener;
import app.ui.binding.ActivityTelmeLinBinding;
import app.ui.dialog.ConfirmStopTrackedDialog;
import app.ui.dialog.OpenPermDialog;
import unnamed.TelmeLinClickListener;

/** Network (data-usage) monitor: asks for usage access, then opens the finish page with the usage. */
public final class TelmeLinActivity extends BaseActivity<ActivityViewModel, ActivityTelmeLinBinding> {
    public static final int EXPIRE_MILLIS = 60000;
    public OpenPermDialog openPermDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flow_monitor;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!FlowUsageReader.hasUsageAccess(this)) {
            // Keeps a second permission dialog from stacking when onResume runs while one is
            // already showing.
            if (openPermDialog == null || !openPermDialog.isDialogShowing()) {
                openPermDialog = new OpenPermDialog(this);
                // The same listener class serves both buttons: 0 for confirm and 1 for close.
                openPermDialog.setConfirmClickListener(new TelmeLinClickListener(0, this));
                openPermDialog.setCloseClickListener(new TelmeLinClickListener(1, this));
                openPermDialog.setupWindow();
            }
            // Without access, the finish page is not opened.
            return;
        }
        String describe;
        try {
            // The description is computed from usage up to the current time.
            describe = FlowUsageReader.describe(this, System.currentTimeMillis());
        } catch (JSONException e) {
            // A JSON failure still opens the finish page, with null as the text.
            describe = null;
        }
        NewRecommandActivity.launchRecommendPageShort(this, getString(R.string.flow_monitor_title), describe, null,
                CompleteRecommendType.FLOW_MONITOR, "event_finish_page_show", "network_monitor_page");
        // Finishing removes this screen, so back from the finish page does not land here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super here, so the screen does not close directly. The
        // stop-confirmation dialog is shown instead.
        ConfirmStopTrackedDialog dialog = new ConfirmStopTrackedDialog(this);
        dialog.setSource("network_monitor_page");
        dialog.setContinueListener(new TelmeLinStandaloneClickListener(dialog, this));
        dialog.setupWindow();
    }
}
