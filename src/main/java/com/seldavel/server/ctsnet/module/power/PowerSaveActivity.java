/*
 * Runs a battery-saving screen. A static launcher opens this activity, but inside a 30-second
 * cooldown it goes straight to the shared recommendation page instead. In the activity, an
 * accepted tap on the save button swaps the top layout for the bottom one, plays saveAnimation and
 * runs a 4-second animator from 0 to 100 whose listeners receive its progress and end. When
 * scanDoneData turns true, the activity dismisses any confirm dialog, stores the current time as
 * the cooldown start, opens the recommendation page and finishes. Back navigation builds a confirm
 * dialog kept in powerScanner, which stopScan and onDestroy dismiss.
 */
package com.seldavel.server.ctsnet.module.power;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;
import com.torsavio.library.common.utils.AnimationHelper;
import com.jalritec.ui.base.BaseActivity;

import app.dialog3.BaseDialog;
import app.base.ActivityViewModel;
import app.clean.ui.ClickDebouncer;
import app.analytics.report.EventTracker;
import app.clean.data.CleanSpPrefs;
import app.ui.dialog.ConfirmStopTrackedDialog;
import app.power.listeners.BatterySaveClickListener;
import app.power.listeners.AnimEndListener;
import app.power.listeners.PowerSaveProgressListener;
import app.ui.binding.PowerSaveBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PowerSaveActivity extends BaseActivity<ActivityViewModel, PowerSaveBinding> {

    public static final int DEFAULT_SOURCE = 0;

    /**
     * Latest confirm dialog built by onBackPressed; it stays null until back is first pressed, and
     * stopScan dismisses it.
     */
    public ConfirmStopTrackedDialog powerScanner;

    /**
     * Scan animator running from 0 to 100, replaced on each accepted save tap and cleared in
     * onDestroy.
     */
    public Animator scanAnimator;
    /**
     * Starts false; the observer in initView acts only when it holds true.
     */
    public MutableLiveData<Boolean> scanDoneData = new MutableLiveData<>(false);
    /**
     * When true, a true scanDoneData only dismisses the dialog and neither opens the result page
     * nor finishes.
     */
    public boolean resultShown;

    /**
     * Picks the entry point from the cooldown: once isCooldownExpired is true, it opens this
     * activity with the caller's source as the "source" extra; otherwise it skips the scan and
     * opens the recommendation page directly with the same source.
     */
    public static final void start(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "source");
        if (isCooldownExpired()) {
            Intent intent = new Intent(context, PowerSaveActivity.class);
            intent.putExtra("source", str);
            context.startActivity(intent);
            return;
        }
        NewRecommandActivity.RecommendLauncher.launchRecommendPageShort(NewRecommandActivity.Companion,
                context,
                context.getResources().getString(R.string.save_power_title),
                context.getResources().getString(R.string.power_saved),
                " ",
                CompleteRecommendType.POWER_SAVE,
                "event_finish_page_show",
                str,
                null,
                128
        );
    }

    /**
     * Compares now with the time the scan-done observer saved under "power_save_cd", which
     * defaults to 0, so a scan that never ran counts as expired. Example: saved at 100000 ms and
     * now 125000 gives 25000, which is not over 30000, so it returns false; a gap of exactly 30000
     * also returns false.
     */
    public static final boolean isCooldownExpired() {
        CleanSpPrefs prefs = CleanSpPrefs.INSTANCE;
        long lastTime = prefs.getLong("power_save_cd", 0);
        return System.currentTimeMillis() - lastTime > 30000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_save;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press and replaces the previous reference; its
        // continue listener receives both the dialog and this activity.
        ConfirmStopTrackedDialog scanner = new ConfirmStopTrackedDialog(this);
        powerScanner = scanner;
        scanner.setContinueListener(new BatterySaveClickListener(scanner, this));
        // The dialog's window is set up only while DeviceInfo reports this activity alive.
        if (app.device.DeviceInfo.INSTANCE.isActivityAlive(this)) {
            scanner.setupWindow();
        }
    }

    @Override
    public void onDestroy() {
        if (scanAnimator != null) {
            // Stops a running scan animation so its listeners do not outlive the activity.
            scanAnimator.removeAllListeners();
            // Listeners are removed first because Animator.cancel notifies onAnimationCancel and
            // onAnimationEnd, which would otherwise reach the listener added with addListener
            // during teardown.
            scanAnimator.cancel();
            scanAnimator = null;
        }
        super.onDestroy();
        // Runs after super.onDestroy, so a confirm dialog that is still showing gets dismissed.
        stopScan();
    }

    /**
     * Dismisses powerScanner only when it exists and reports itself showing. With no dialog or a
     * hidden one it does nothing, so both the scan-done observer and onDestroy can call it whether
     * or not back was pressed.
     */
    public final void stopScan() {
        BaseDialog dialog = powerScanner;
        if (dialog != null) {
            ConfirmStopTrackedDialog dialog2 = powerScanner;
            boolean showing = false;
            if (dialog2 != null && dialog.isDialogShowing()) {
                showing = true;
            }
            if (showing) {
                ConfirmStopTrackedDialog dialog3 = powerScanner;
                if (dialog3 != null) {
                    dialog3.dismissDialog();
                }
            }
        }
    }

    @Override
    public void initView() {
        // The image and the first text both act as back controls and open the confirm dialog
        // instead of leaving directly.
        getBinding().imageView.setOnClickListener(v -> onBackPressed());
        getBinding().firstText.setOnClickListener(v -> onBackPressed());

        // IntRange is inclusive, so the tip shows a whole number from 10 to 20.
        IntRange range = new IntRange(10, 20);
        TextView tvOptTips = getBinding().optTexts;
        Intrinsics.checkNotNullExpressionValue(tvOptTips, "binding.tipValue");
        tvOptTips.setText(String.valueOf(RangesKt.random(range, Random.Default)));
        getBinding().toSaveButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                Animator anim;
                EventTracker.INSTANCE.trackEventWithProperty("event_battery_saving_scan_click", null, null);
                long curTime = System.currentTimeMillis();
                long intervalTime = curTime - ClickDebouncer.lastClickTime;
                boolean shouldHandle = true;
                // The throttle is shared through ClickDebouncer.lastClickTime. A tap within 500 ms
                // of the last accepted one is dropped in either direction, because of abs().
                if (Math.abs(intervalTime) > 500L) {
                    // Example: if the last accepted tap was at 1000 ms, a tap at 1300 gives 300
                    // and is dropped; a tap at 1600 gives 600, is handled and moves the mark to
                    // 1600.
                    ClickDebouncer.lastClickTime = curTime;
                } else {
                    shouldHandle = false;
                }
                if (shouldHandle) {
                    // Switches from the info layout to the saving layout before the animation
                    // starts.
                    ViewGroup viewGroup = bindingOf(PowerSaveActivity.this).topLayout;
                    Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.powerInfoRoot");
                    viewGroup.setVisibility(View.GONE);
                    ViewGroup viewGroup2 = bindingOf(PowerSaveActivity.this).bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.powerSavingRoot");
                    viewGroup2.setVisibility(View.VISIBLE);

                    EventTracker.INSTANCE.trackEventWithProperty("event_battery_saving_show", null, null);

                    getBinding().saveAnimation.playAnimation();
                    // An animator left from an earlier accepted tap is cancelled, so only one
                    // animator drives the progress.
                    anim = scanAnimator;
                    if (anim != null) {
                        anim.cancel();
                        scanAnimator = null;
                    }
                    AnimationHelper helper = AnimationHelper.INSTANCE;
                    // Values run from 0 to 100 over the 4000 ms set below;
                    // PowerSaveProgressListener receives each update, and AnimEndListener is
                    // attached for the end of the run.
                    ValueAnimator createAnimator = helper.createAnimator(0, 100, new PowerSaveProgressListener(PowerSaveActivity.this));
                    Intrinsics.checkNotNull(createAnimator);
                    scanAnimator = createAnimator.setDuration(4000);
                    if (scanAnimator != null) {
                        scanAnimator.addListener(new AnimEndListener(PowerSaveActivity.this));
                    }
                    anim = scanAnimator;
                    if (anim != null) {
                        anim.start();
                    }
                }
            }
        });

        scanDoneData.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only true triggers the result step; the initial false is ignored.
                if (it.booleanValue()) {
                    stopScan();
                    if (resultShown) {
                        return;
                    }
                    CleanSpPrefs prefs = CleanSpPrefs.INSTANCE;
                    long curTime = System.currentTimeMillis();
                    // Saving the time here starts the 30-second window in which start() sends
                    // callers straight to the recommendation page.
                    prefs.putLong("power_save_cd", curTime);

                    // The source is fixed to "power_save_page" here, unlike start(), which
                    // forwards the caller's source.
                    NewRecommandActivity.RecommendLauncher.launchRecommendPageShort(NewRecommandActivity.Companion,
                            PowerSaveActivity.this,
                            getResources().getString(R.string.save_power_title),
                            getResources().getString(R.string.power_saved),
                            " ",
                            CompleteRecommendType.POWER_SAVE,
                            "event_finish_page_show",
                            "power_save_page",
                            null,
                            128
                    );
                    // Finishing removes this screen from the back stack once the result page is
                    // launched.
                    finish();
                }
            }
        });
        // Sent once per initView, before any scan has run.
        EventTracker.INSTANCE.trackEventWithProperty("event_battery_saving_scan_result", null, null);
    }

    /**
     * Static accessor the click handler uses to reach this activity's binding.
     */
    public static final PowerSaveBinding bindingOf(PowerSaveActivity activity) {
        return activity.getBinding();
    }

}
