package app.policy.client;

import app.policy2.PolicyConfig;

/**
 * Switches the manager to another config (a local test policy) and applies its store.
 */
public final class PolicyLoader implements Runnable {
    public final PolicyManagerImpl manager;
    public final PolicyConfig config;

    public PolicyLoader(PolicyManagerImpl manager, PolicyConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void run() {
        manager.config = config;
        manager.applyPolicy(config.store);
        PolicyManagerImpl.refreshPages(manager);
    }
}
