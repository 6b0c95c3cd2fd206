package app.policy.client;

import android.content.SharedPreferences;

import app.matrix.util.MatrixPreferences;

/**
 * Copies page_default's strict_verify_mode and disable_android_id into MatrixPreferences when
 * the page changes, as the manager does at start.
 */
public final class PageDefaultListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PolicyManagerImpl manager;

    public PageDefaultListener(PolicyManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        manager.strictVerify = sharedPreferences.getBoolean("strict_verify_mode", false);
        MatrixPreferences.setStrictVerifyMode(manager.context, manager.strictVerify);
        manager.disableAndroidId = sharedPreferences.getBoolean("disable_android_id", false);
        MatrixPreferences.setDisableAndroidId(manager.context, manager.disableAndroidId);
    }
}
