/*
 * Forwards each policy result to the event tracker under the given name, dropping null JSON
 * results.
 */
package app.policy;

import org.json.JSONObject;

import app.analytics.report.EventTracker;
import app.policy2.JsonCallback;

public final class EventReporter implements JsonCallback {
    public static final EventReporter instance = new EventReporter();

    @Override
    public final void onPolicyResult(String s, JSONObject jSONObject) {
        if (jSONObject != null) {
            EventTracker.trackEvent(s, jSONObject);
        }
    }
}
