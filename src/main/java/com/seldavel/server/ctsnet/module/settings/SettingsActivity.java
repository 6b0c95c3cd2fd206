/*
 * Hosts a settings screen that loads AdSetupFragment into fl_container, unless the activity is
 * already finishing, and records a page-show event. The installed fragment is remembered in
 * currentFragment. Both the hardware back key and the title back button compare that fragment's
 * simple class name with AdSetupFragment.configHelper.getVersion() and finish the activity only on
 * a match. The same comparison decides the title text when the fragment is installed, and the
 * launching intent's "source" extra is forwarded into the fragment's arguments.
 */
package com.seldavel.server.ctsnet.module.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldavel.server.ctsnet.R;
import com.jalritec.ui.base.BaseActivity;

import app.base.ActivityViewModel;
import app.analytics.report.EventTracker;
import app.ui.settings.AdSetupFragment;
import app.ui.binding.ActivitySettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends BaseActivity<ActivityViewModel, ActivitySettingsBinding> {

    /**
     * Set only at the end of initView's fragment transaction; both back paths need it and throw
     * UninitializedPropertyAccessException while it is unset.
     */
    public Fragment currentFragment;

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back key events never reach super.onKeyDown: finish() is called only when the names
        // match, and false is returned either way.
        if (i == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = currentFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                throw null;
            }
            String simpleName = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "currentFragment.javaClass.simpleName");
            String str = AdSetupFragment.configHelper.getVersion();
            if (Intrinsics.areEqual(simpleName, str)) {
                finish();
                return false;
            }
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
       if (getWindow() != null) {
           Window window = getWindow();
           Intrinsics.checkNotNullExpressionValue(window, "this.window");
           View decorView = window.getDecorView();
           Intrinsics.checkNotNullExpressionValue(decorView, "this.window.decorView");
           // Clearing the system UI flags and setting status bar color 0, which is fully
           // transparent ARGB, leaves a transparent status bar with default system UI.
           decorView.setSystemUiVisibility(0);
           Window window2 = getWindow();
           Intrinsics.checkNotNullExpressionValue(window2, "this.window");
           window2.setStatusBarColor(0);
       }
        getBinding().inTitleLayout.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                Fragment fragment = currentFragment;
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                    throw null;
                }
                String version = fragment.getClass().getSimpleName();
                String version2 = AdSetupFragment.configHelper.getVersion();
                // Mirrors the back-key check and finishes only when the current fragment's simple
                // name equals configHelper.getVersion().
                if (TextUtils.equals(version, version2)) {
                    finish();
                }
            }
        });
        AdSetupFragment.AdConfigHelper helper = AdSetupFragment.configHelper;
        Fragment fragment = new AdSetupFragment();
        // Arguments start null, so the check below always replaces them with an empty Bundle
        // before the source is added.
        fragment.setArguments(null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // When the activity is already finishing, no fragment is installed and currentFragment
        // stays unset.
        if (!isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            String simpleName = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "fragment.javaClass.simpleName");
            // The title is set only when AdSetupFragment's simple name equals getVersion();
            // otherwise the layout's own title stays.
            if (Intrinsics.areEqual(simpleName, helper.getVersion())) {
                TextView textView = getBinding().inTitleLayout.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.inTitleLayout.tvTitle");
                textView.setText(getString(R.string.programme_ad_setting));
            }
            Bundle arguments = fragment.getArguments();
            Intrinsics.checkNotNull(arguments);
            // Forwards the launching intent's "source" extra, which is null when the intent lacks
            // it.
            arguments.putString("source", getIntent().getStringExtra("source"));
            beginTransaction.replace(R.id.fl_container, fragment);
            beginTransaction.commit();
            // Assigned right after commit, which is asynchronous, so the fragment may not be
            // attached yet when this field is first read.
            currentFragment = fragment;
        }
        EventTracker.INSTANCE.trackEventWithProperty("event_setting_config_page_show", null, null);
    }

}
