/*
 * Turns any change to the preferences it listens on into updatePolicies(null), a policy refresh
 * with no extra keys.
 */
package app.policy.client;

import android.content.SharedPreferences;

public final class PolicyPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final PolicyManagerImpl manager;

	public PolicyPrefsListener(PolicyManagerImpl manager) {
		this.manager = manager;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		manager.updatePolicies(null);
	}
}
