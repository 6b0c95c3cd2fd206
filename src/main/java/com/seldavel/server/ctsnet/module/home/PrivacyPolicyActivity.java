/*
 * Shows the policy text with tappable links and two buttons. Deny logs an event and closes the
 * screen. Confirm writes policy settings, marks the policy as shown in the "splash" preferences
 * and starts SplashActivity, which reads that flag at launch to decide whether to show this
 * screen. Constructing the activity also sets a preference flag.
 */
package com.seldavel.server.ctsnet.module.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;
import com.jalritec.ui.base.BaseActivity;

import java.util.Objects;

import app.home.listeners.ColoredUrlSpan;
import app.ui.binding.ActivityPrivacyPolicyBinding;

import app.base.ActivityViewModel;
import app.common.prefs.PreferenceStore;

import app.analytics.report.EventTracker;
import app.policy2.PolicyManager;
import app.policy2.PolicyPreferences;
import app.policy.client.PolicyPreferences.PrefsEditor;
import ads.api.AdsRegistry;
import app.policy.AppBase;

public final class PrivacyPolicyActivity extends BaseActivity<ActivityViewModel, ActivityPrivacyPolicyBinding> {

    /**
     * Runs each time the activity is instantiated, before any lifecycle callback.
     */
    public PrivacyPolicyActivity() {
        PreferenceStore.putBoolean("is_show_allow_recommend_switch", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initView() {
        // The description is an HTML string resource. Each URLSpan gets a ColoredUrlSpan, built
        // from that span and its URL, added over the same start, end and flags, so the link keeps
        // its range and gains that span's behavior.
        Spanned motto = Html.fromHtml(getResources().getString(R.string.policy_desc_main));
        SpannableStringBuilder actionBarSpan = new SpannableStringBuilder(motto);
        URLSpan[] urlSpans = actionBarSpan.getSpans(0, motto.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int s = actionBarSpan.getSpanStart(urlSpan);
            int e = actionBarSpan.getSpanEnd(urlSpan);
            int f = actionBarSpan.getSpanFlags(urlSpan);
            actionBarSpan.setSpan(new ColoredUrlSpan(urlSpan, urlSpan.getURL()), s, e, f);
        }
        final TextView privacyDescText = getBinding().tvDesc;
        // Without LinkMovementMethod, taps on the link spans do nothing.
        privacyDescText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyDescText.setText(actionBarSpan);

        getBinding().btnDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.trackEventWithProperty("policy_dialog_deny", null, null);
                // Deny does not write has_shown_policy, so the next launch through SplashActivity
                // shows this screen again.
                finish();
            }
        });

        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyPolicyActivity.this.onSubmit();
            }
        });

        EventTracker.INSTANCE.trackEventWithProperty("policy_dialog_show",null,null);
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    public static final int PLACEHOLDER_ID = 0;

    private void onSubmit() {
        // strict_verify_mode is set to false and committed synchronously before the read below, so
        // that read gets false and picks "key_ads_configuration".
        PrefsEditor defaultPrefsEditor =
                ((app.policy.client.PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).createEditor();
        defaultPrefsEditor.putBooleanChecked("strict_verify_mode", false);
        defaultPrefsEditor.commit();

        PolicyPreferences adsConfigurationPreferences = PolicyManager.getInstance().getPreferences("page_ads_configuration");
        // Any failure while reading the stored configuration is swallowed, so confirming still
        // marks the policy shown and moves on.
        try {
            String key = (PolicyManager.getInstance().getPreferences("page_default")).getBoolean("strict_verify_mode", true)
                    ? "key_strict_ads_configuration" : "key_ads_configuration";
            // the ads registry is only required once a stored configuration exists
            if (((app.policy.client.PolicyPreferences) adsConfigurationPreferences).getBytes(key, null) != null) {
                // Reading the static INSTANCE field initialises the AdsRegistry class if it has
                // not been initialised yet.
                Objects.requireNonNull(AdsRegistry.INSTANCE);
            }
        } catch (Exception e) {
            // ignored
        }

        SharedPreferences sharedPreferences = AppBase.getContext().getSharedPreferences("splash", 0);
        // This file and key are the ones SplashActivity checks. apply updates the in-memory
        // preferences at once, so the SplashActivity started next already sees true.
        sharedPreferences.edit().putBoolean("has_shown_policy", true).apply();
        // Returns to the splash flow, not straight to the main screen, so its logging, ad check
        // and minimum display time still run.
        PrivacyPolicyActivity.this.startActivity(new Intent(PrivacyPolicyActivity.this, SplashActivity.class));
        EventTracker.INSTANCE.trackEventWithProperty("policy_dialog_confirm",null,null);
        finish();
    }

}
