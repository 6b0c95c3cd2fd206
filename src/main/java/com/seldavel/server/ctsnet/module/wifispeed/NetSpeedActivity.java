/*
 * Runs a network speed test page backed by SpeedTestViewModel. initView reads the "forResult" flag
 * and prepares a spinning animator for each of the three loading icons. It also wires the start
 * button and the animation end listener, observes the ping, download and upload LiveData, and asks
 * the view model to load its URLs. startTest records the time, disables the button and starts the
 * ping. showResult schedules the next step 500 ms later. The last* strings hold the values that
 * resultJson serialises.
 */
package com.seldavel.server.ctsnet.module.wifispeed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.jalritec.module_wifi_speed.SpeedTestViewModel;
import com.jalritec.ui.base.BaseActivity;
import com.seldavel.server.ctsnet.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.speed.upload.SpeedBean;
import app.ui.binding.ActivityNetSpeedBinding;
import app.ui.dialog.ConfirmStopTrackedDialog;
import app.wifispeed.DelayResultObserver;
import app.wifispeed.DownloadResultObserver;
import app.wifispeed.EnableStartButtonRunnable;
import app.wifispeed.ProgressAnimEndListener;
import app.wifispeed.SpeedTestClickListener;
import app.wifispeed.UploadResultObserver;
import unnamed.NetSpeedClickListener;

/** Speed test page: ping, download and upload in turn, then the finish page with the result. */
public class NetSpeedActivity extends BaseActivity<SpeedTestViewModel, ActivityNetSpeedBinding> {
    public static final int STATE_CODE = 0;
    /**
     * Static, so the start time of the latest test is shared by all instances and outlives the
     * activity; startTest sets it from System.currentTimeMillis().
     */
    public static long lastSpeedTestTime;
    public Animator delayAnimator, downloadAnimator, uploadAnimator;
    /**
     * These stay empty until a result arrives, and formatSpeed and formatDelay show an empty value
     * as "0".
     */
    public String lastDelay = "", lastDownloadSpeed = "", lastUploadSpeed = "";
    public boolean hasTested, shouldReturnResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_speed;
    }

    @Override
    public Class<SpeedTestViewModel> getViewModelClass() {
        return SpeedTestViewModel.class;
    }

    @Override
    public void initView() {
        shouldReturnResult = getIntent().getBooleanExtra("forResult", false);
        ActivityNetSpeedBinding b = getBinding();
        // Each animator turns its view through a full 360° and repeats without end, so it runs
        // until it is cancelled.
        delayAnimator = spin(b.loadingDelay);
        downloadAnimator = spin(b.loadingDownload);
        uploadAnimator = spin(b.loadingUpload);
        b.testingAnim.addAnimatorListener(new ProgressAnimEndListener(this));
        b.startTesting.setOnClickListener(new NetSpeedClickListener(2, this));
        getViewModel().getPingDelay().observe(this, new DelayResultObserver<>(this));
        getViewModel().getDownloadSpeed().observe(this, new DownloadResultObserver<>(this));
        getViewModel().getUploadSpeed().observe(this, new UploadResultObserver<>(this));
        getViewModel().loadUrls();
    }

    private static Animator spin(View v) {
        ObjectAnimator a = ObjectAnimator.ofFloat(v, View.ROTATION, 0f, 360f);
        a.setRepeatCount(ObjectAnimator.INFINITE);
        return a;
    }

    public static ActivityNetSpeedBinding bindingOf(NetSpeedActivity a) {
        return a.getBinding();
    }

    public static void startTest(NetSpeedActivity a) {
        lastSpeedTestTime = System.currentTimeMillis();
        // The button is disabled so a second tap cannot start an overlapping run; showResult posts
        // EnableStartButtonRunnable after any phase other than download.
        a.getBinding().startTesting.setEnabled(false);
        a.getBinding().testingAnim.playAnimation();
        a.getBinding().loadingDelay.setVisibility(View.VISIBLE);
        a.delayAnimator.start();
        a.getViewModel().pingNetDelay();
    }

    public void resetTest() {
        lastDelay = lastDownloadSpeed = lastUploadSpeed = "";
    }

    /** After a phase: the download moves on to the upload, the upload ends the run. */
    public static void showResult(NetSpeedActivity a, SpeedBean bean, boolean download, Runnable next) {
        // For every phase except download, the run is marked as tested and
        // EnableStartButtonRunnable is posted; the bean is not read here.
        if (!download) {
            a.hasTested = true;
            a.getBinding().startTesting.post(new EnableStartButtonRunnable(a));
        }
        // next runs 500 ms later on the main thread, through the button's handler, for every
        // phase.
        a.getBinding().startTesting.postDelayed(next, 500);
    }

    public String resultJson() {
        try {
            // For example, lastDelay "23" with the other two empty gives
            // {"delay":"23","download":"","upload":""}, and a JSONException gives "{}".
            return new JSONObject().put("delay", lastDelay).put("download", lastDownloadSpeed).put("upload", lastUploadSpeed).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** The back confirm dialog last opened, closed when the result page takes over. */
    public ConfirmStopTrackedDialog backDialog;

    public CharSequence formatSpeed(String s) {
        // An empty value is replaced by "0" before it goes into the format string.
        return getString(R.string.wifi_speed_val, s.isEmpty() ? "0" : s);
    }

    public CharSequence formatDelay(String s) {
        return getString(R.string.wifi_delay_val, s.isEmpty() ? "0" : s);
    }

    /**
     * Each back press opens a new confirm dialog with source "speed_test_page" and stores it in
     * backDialog; SpeedTestClickListener handles the dialog's continue action.
     */
    @Override
    public void onBackPressed() {
        ConfirmStopTrackedDialog dialog = new ConfirmStopTrackedDialog(this);
        backDialog = dialog;
        dialog.setSource("speed_test_page");
        dialog.setContinueListener(new SpeedTestClickListener(dialog, this));
        dialog.setupWindow();
    }
}
