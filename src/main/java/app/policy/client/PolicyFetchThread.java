/*
 * Runs one policy fetch off the caller's thread. It marks the upload as started and sends the
 * request over HTTP. It then hands the same request object back to updater.handler as message 1,
 * with either policyResult or exception set, whether the call succeeds or throws an Exception.
 */
package app.policy.client;

import android.text.TextUtils;

import app.matrix.util.HttpClient;
import app.proto.model.Envelope;

import com.zenralix.policy.impl.PolicyUpdater;

public class PolicyFetchThread extends Thread {
	public final PolicyUpdater updater;
	public final PolicyUpdater.PendingUpload request;
	public PolicyFetchThread(PolicyUpdater updater, String threadName, PolicyUpdater.PendingUpload request) {
		super(threadName);
		this.updater = updater;
		this.request = request;
	}
	@Override
	public void run() {
		try {
			PolicyUpdater.beginUpload(updater, request);
			// An empty or null policyUrl falls back to the fixed default endpoint.
			request.policyResult = HttpClient.sendProtoRequest(updater.context, TextUtils.isEmpty(updater.config.policyUrl) ? "https://policy-server.example/cm/get-policy" : updater.config.policyUrl,
					request.request, Envelope.class);
			// A null result is turned into an exception, so the handler never receives a request
			// with neither field set.
			if (request.policyResult == null)
				throw new Exception("No policy response");
			updater.handler.obtainMessage(1, request).sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
			request.exception = e;
			updater.handler.obtainMessage(1, request).sendToTarget();
		}
	}
}
