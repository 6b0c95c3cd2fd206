/*
 * Sends a policy request with three fixed key/value entries to the policy URL in PolicyManager's
 * config and passes any returned Envelope to the activity's applyPolicy. run waits for
 * sendProtoRequest to return its decoded result on whichever thread executes it. A null result is
 * only logged.
 */
package app.ads.policy

import android.util.Log
import app.matrix.util.HttpClient
import app.policy2.PolicyManager
import app.proto.model.Envelope
import app.proto.model.PolicyRequest
import com.seldavel.server.ctsnet.ads.AdTestActivity

class PolicyFetchTask(
    val activity: AdTestActivity
): Runnable {
    override fun run() {
        val entryMap = HashMap<String, PolicyRequest.PolicyEntry>()
        entryMap["strict_verify_mode"] = PolicyRequest.PolicyEntry().apply {
            key = "strict_verify_mode"
            value = false.toString()
        }
        entryMap["disable_android_id"] = PolicyRequest.PolicyEntry().apply {
            key = "disable_android_id"
            value = false.toString()
        }
        entryMap["media_source"] = PolicyRequest.PolicyEntry().apply {
            key = "media_source"
            value = "bytedance_int"
        }
        // The array is built from the HashMap's values, so entry order follows hashing, not
        // insertion. Each map key equals its entry's key, so reusing a key would replace the
        // earlier entry.
        val policyRequest = PolicyRequest().apply {
            entries = entryMap.values.toTypedArray()
        }
        val result = HttpClient.sendProtoRequest(activity, PolicyManager.instance.config.policyUrl, policyRequest, Envelope::class.java)
        if (result != null) {
            Log.d("LBE-Sec", "requested policy version: ${result.timestamp}")
            activity.applyPolicy(result)
        } else {
            Log.d("LBE-Sec", "result is null")
        }
    }
}
