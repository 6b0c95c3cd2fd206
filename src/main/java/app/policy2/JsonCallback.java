/*
 * Callback taking a policy string and its JSONObject result.
 */
package app.policy2;

import org.json.JSONObject;

public interface JsonCallback {
    void onPolicyResult(String policy, JSONObject result);
}
