/*
 * Decides at launch between three outcomes: the policy screen, simply finishing, or opening
 * MainActivity after a minimum display time. initView sends first-time users to
 * PrivacyPolicyActivity. Otherwise it reads the intent extras, logs an event, records startTime,
 * shows SplashFragment and calls goToMain(true). goToMain measures what is left of the 3000 ms
 * window from startTime. It launches MainActivity at once if nothing is left, or else runs a
 * progress animation that launches it when the value reaches 100. onDestroy logs how long the
 * screen lived and cancels any running animation.
 */
package com.seldavel.server.ctsnet.module.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.seldavel.server.ctsnet.R;
import com.jalritec.ui.base.BaseActivity;

import java.util.Objects;

import org.json.JSONObject;

import app.home.listeners.SplashFragment;
import app.ads.policy.PageAdGate;
import app.analytics.report.EventTracker;
import ads.api.AdsTag;
import ads.api.AdsRegistry;
import app.base.ActivityViewModel;
import app.ui.binding.FragmentSplashBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity implements AdsTag {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Comes from EXTRA_GOTO_MAIN, defaulting to true. When it is false, goToMain only finishes the
     * splash screen.
     */
    public boolean gotoMain = true;

    /**
     * Source label sent with the splash event. A missing or empty extra falls back to "launcher".
     */
    public String gotoMainSource = "launcher";

    public SplashFragment splashFragment;

    public ValueAnimator animator;

    /**
     * Set from elapsedRealtime in initView, a monotonic clock that wall-clock changes do not
     * affect.
     */
    public long startTime;

    /**
     * Minimum time in milliseconds the splash stays up when goToMain is called with checkTime
     * true.
     */
    public final int splashDelay = 3000;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ValueAnimator valueAnimator;
        // When initView left early for the policy screen, startTime is still 0, so this value is
        // the time since boot.
        long splashShownDuration = SystemClock.elapsedRealtime() - this.startTime;
        long continuedTime = Math.abs(splashShownDuration);
        EventTracker.INSTANCE.trackEventWithProperty("event_splash_exit", "continued_time", String.valueOf(continuedTime));
        // Cancelling stops further update callbacks, so the listener cannot start MainActivity
        // after this activity is destroyed.
        if (this.animator != null && (valueAnimator = this.animator) != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        try {
            Context cxt = this;
            SharedPreferences cxtPrefs = cxt.getSharedPreferences("splash", 0);
            Intrinsics.checkNotNullExpressionValue(cxtPrefs, "cxt.getSharedPreferences…h\", Context.MODE_PRIVATE)");
            // The policy is shown only while the flag is unset and the app targets API 23 or
            // higher. Apps with a lower target skip it.
            boolean isFirstSplash = !cxtPrefs.getBoolean("has_shown_policy", false)
                    && getApplicationInfo().targetSdkVersion >= 23;
            if (isFirstSplash) {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                // Finishing keeps this splash out of the back stack. PrivacyPolicyActivity starts
                // a new SplashActivity on confirm.
                finish();
                return;
            }
            Intent argumentIntent = getIntent();
            if (argumentIntent != null) {
                this.gotoMain = argumentIntent.getBooleanExtra("EXTRA_GOTO_MAIN", true);
                this.gotoMainSource = argumentIntent.getStringExtra("GOTO_MAIN_SOURCE");
                // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty
                // covers both null and "".
                if (TextUtils.isEmpty(this.gotoMainSource)) {
                    this.gotoMainSource = "launcher";
                }
            }
            JSONObject attributes = new JSONObject().put("goto_main", this.gotoMain).put("source", this.gotoMainSource);
            Intrinsics.checkNotNullExpressionValue(attributes, "JSONObject().put(\"goto_m\u2026     source\n            )");
            EventTracker.trackEvent("event_splash", attributes);
            // The minimum display window is measured from this point.
            this.startTime = SystemClock.elapsedRealtime();
            SplashFragment newFragment = new SplashFragment();
            newFragment.setArguments(null);
            this.splashFragment = newFragment;
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            SplashFragment splashFragment2 = this.splashFragment;
            Intrinsics.checkNotNull(splashFragment2);
            // commit runs asynchronously, so the fragment may not be resumed yet when the
            // animation starts. The update listener checks for this.
            beginTransaction.replace(R.id.content_layout, splashFragment2).commit();
            Log.d("LBE-Sec", "load splash ad");
            // Both branches go on to goToMain(true). An allowed ad only adds the access to
            // AdsRegistry.INSTANCE.
            if (PageAdGate.isAdAllowed("splash_express")) {
                Objects.requireNonNull(AdsRegistry.INSTANCE);
                goToMain(true);
                return;
            }
            goToMain(true);
        } catch (Throwable t) {
            // sneakyThrow always throws and never returns. The throw keyword here only satisfies
            // the compiler's flow analysis.
            throw sneakyThrow(t);
        }
    }

    public final void goToMain(boolean checkTime) {
        Log.d("Splash", "goToMainOnUiThread " + this.gotoMain);
        if (!this.gotoMain) {
            finish();
            return;
        }
        long splashShowTime = 0;
        // For example, if 400 ms have passed since startTime, timeLeft is 3000 - 400 = 2600 and
        // the animation runs for 2600 ms. If 3500 ms have passed, it is -500, which is clamped to
        // 0 and launches immediately.
        long timeLeft = ((long) this.splashDelay) - Math.abs(SystemClock.elapsedRealtime() - this.startTime);
        long showSplashTime = timeLeft;
        if (timeLeft < 0) {
            showSplashTime = splashShowTime;
        }
        // Launches at once when checkTime is false or the window has already run out.
        if (!checkTime || showSplashTime <= splashShowTime) {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
            finish();
            return;
        }
        // An earlier animator is cancelled so that only one listener can open MainActivity.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        this.animator = ValueAnimator.ofInt(new int[]{100});
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(showSplashTime);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public final void onAnimationUpdate(ValueAnimator it) {
                    SplashFragment f;
                    SplashFragment fragment;
                    // The progress bar and tip are updated only while the fragment exists and is
                    // resumed, and they are made visible on each frame.
                    if (!(SplashActivity.this.splashFragment == null || (f = SplashActivity.this.splashFragment) == null || !f.isResumed() || (fragment = SplashActivity.this.splashFragment) == null)) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        Object animatedValue = it.getAnimatedValue();
                        Intrinsics.checkNotNullExpressionValue(animatedValue, "it.animatedValue");
                        int progressValue = Integer.parseInt(animatedValue.toString());
                        FragmentSplashBinding splashBinding = (FragmentSplashBinding) fragment.getBinding();
                        ProgressBar progressBar = null;
                        ProgressBar progressBar2 = splashBinding != null ? splashBinding.progressBar : null;
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(View.VISIBLE);
                        }
                        FragmentSplashBinding splashBinding2 = (FragmentSplashBinding) fragment.getBinding();
                        TextView textView = splashBinding2 != null ? splashBinding2.tvTip : null;
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                        FragmentSplashBinding splashBinding3 = (FragmentSplashBinding) fragment.getBinding();
                        if (splashBinding3 != null) {
                            progressBar = splashBinding3.progressBar;
                        }
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding?.progressBar");
                        progressBar.setProgress(progressValue);
                    }
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    Object animatedValue2 = it.getAnimatedValue();
                    Intrinsics.checkNotNullExpressionValue(animatedValue2, "it.animatedValue");
                    // This check runs whatever state the fragment is in. The final frame carries
                    // the end value 100, so MainActivity opens when the animation completes.
                    if (Integer.parseInt(animatedValue2.toString()) >= 100) {
                        SplashActivity activity = SplashActivity.this;
                        Intent itnt = new Intent(activity, MainActivity.class);
                        itnt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(itnt);
                        activity.finish();
                    }
                }
            });
        }
        ValueAnimator valueAnimator4 = this.animator;
        if (valueAnimator4 != null) {
            valueAnimator4.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ValueAnimator valueAnimator5 = this.animator;
        if (valueAnimator5 != null) {
            valueAnimator5.start();
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable is thrown
        // as it is. The caller does not have to declare its checked type.
        throw (T) thrown;
    }

}
