package app.policy2;

import java.util.HashMap;
import java.util.Map;

import app.proto.model.Envelope;

/**
 * Fields are final and set once from a builder. Headers are copied into a new map, so later
 * builder edits do not reach this object.
 */
public class PolicyConfig {
    public final Map<String, String> headers = new HashMap<>();
    public final String policyUrl;
    public final long timeout;
    public final long cacheTime;
    public final boolean testMode;
    public final boolean enabled;
    public final Envelope store;
    public final JsonCallback callback;

    public PolicyConfig(PolicyConfigBuilder builder) {
        this.store = builder.store;
        this.enabled = builder.enabled;
        this.policyUrl = builder.policyUrl;
        this.headers.putAll(builder.headers);
        this.testMode = builder.testMode;
        this.cacheTime = builder.cacheTime;
        this.timeout = builder.timeout;
        this.callback = builder.callback;
    }

    /**
     * Defaults are a timeout of 30000, a cache time of zero and both flags false. The store and
     * callback start null.
     * The system property "app.policy.url" (tests, the start command) points the default URL at
     * another server.
     */
    public static class PolicyConfigBuilder {
        public String policyUrl = "https://config.example/cm/get-policy";
        public JsonCallback callback;
        public long timeout = 30000L;
        public final Map<String, String> headers = new HashMap<>();
        public boolean enabled = false;
        public boolean testMode = false;
        public long cacheTime = 0L;
        public Envelope store;

        public PolicyConfigBuilder() {
            policyUrl = System.getProperty("app.policy.url", policyUrl);
        }
    }
}
