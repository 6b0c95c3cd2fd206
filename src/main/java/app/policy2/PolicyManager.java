/*
 * Abstract entry point for policies: getInstance returns the static PolicyManagerImpl, which must
 * be assigned before the first call or it throws IllegalStateException.
 */
package app.policy2;

import android.annotation.SuppressLint;

import java.util.Map;

import app.policy.client.PolicyManagerImpl;

public abstract class PolicyManager {
    @SuppressLint("StaticFieldLeak")
    public static PolicyManagerImpl instance;

    public static synchronized PolicyManager getInstance() {
        PolicyManagerImpl manager = PolicyManager.instance;
        if (manager == null) {
            throw new IllegalStateException("PolicyManager Not Init");
        }
        return manager;
    }

    public abstract long getVersion();

    public abstract PolicyPreferences getPreferences(String name);

    public abstract void updatePolicies(Map<String, String> params);
}
