/*
 * Finishes a completed speed test. It opens the recommendation page with the result string and
 * sets the activity result when shouldReturnResult asks for one. It then closes an open back
 * dialog and finishes the activity.
 */
package app.wifispeed;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;
import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

public final class ReturnResultRunnable implements Runnable {
    public final NetSpeedActivity activity;
    public final String result;

    public ReturnResultRunnable(NetSpeedActivity netSpeedActivity, String str) {
        this.activity = netSpeedActivity;
        this.result = str;
    }

    @Override
    public final void run() {
        NewRecommandActivity.RecommendLauncher recommendLauncher = NewRecommandActivity.Companion;
        AppCompatActivity netSpeedActivity = this.activity;
        // The net_speed_testing string becomes the title passed to the recommendation page.
        String string = netSpeedActivity.getResources().getString(R.string.net_speed_testing);
        String str = this.result;
        CompleteRecommendType completeRecommendType = CompleteRecommendType.SPEED_TEST;
        // The result string is passed along with the "speed_test_page" page key, the
        // "event_finish_page_show" event key and the SPEED_TEST type.
        NewRecommandActivity.RecommendLauncher.launchRecommendPage$default(recommendLauncher, netSpeedActivity, string, str, "speed_test_page", completeRecommendType, null, "event_finish_page_show", "speed_test_page", null, "need", 288);
        // The caller gets RESULT_OK (-1) with the result under the "result" extra only when
        // shouldReturnResult is set. Otherwise this method sets no result.
        if (this.activity.shouldReturnResult) {
            this.activity.setResult(-1, new Intent().putExtra("result", this.result));
        }
        // A back confirm dialog still open is closed, so it does not outlive the page.
        Dialog backDialog = this.activity.backDialog != null ? this.activity.backDialog.getDialog() : null;
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
        }
        // finish comes last, after the recommendation page has been started from this activity.
        this.activity.finish();
    }
}
