/*
 * Debug screen that pushes a policy into the installed PolicyManagerImpl in test mode. Each of
 * four buttons gets a listener that receives this activity. loadAdConfig wraps raw ad-config bytes
 * as the single value of an envelope under the ads configuration page and key. loadPolicy passes a
 * whole envelope through. Both end in applyPolicy.
 */
package com.seldavel.server.ctsnet.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.seldavel.server.ctsnet.R;

import app.ads.policy.AdConfigLoadListener;
import app.ads.policy.AdTestClickListener;
import app.ads.policy.PolicyDumpListener;
import app.ads.policy.PolicyLoadListener;
import app.policy.client.PolicyLoader;
import app.policy.client.PolicyManagerImpl;
import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import app.proto.model.Value;
import app.ui.binding.LoadAdBinding;

/** Debug tool: fetches or loads a policy / ad config and applies it as the test store; dumps the ad config. */
public final class AdTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadAdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_test);
        binding.loadServerAdPb.setOnClickListener(new AdTestClickListener(this));
        binding.loadLocalServerAdPb.setOnClickListener(new PolicyLoadListener(this));
        binding.loadAdPb.setOnClickListener(new AdConfigLoadListener(this));
        binding.exportAdPb.setOnClickListener(new PolicyDumpListener(this));
    }

    public void loadAdConfig(byte[] adConfig) {
        Value value = new Value();
        value.pageType = "page_ads_configuration";
        value.name = "key_ads_configuration";
        value.setBytes(adConfig);
        Envelope envelope = new Envelope();
        envelope.items = new Value[]{value};
        applyPolicy(envelope);
    }

    public void loadPolicy(Envelope policy) {
        applyPolicy(policy);
    }

    public void applyPolicy(Envelope envelope) {
        PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
        builder.testMode = true;
        builder.enabled = true;
        builder.store = envelope;
        PolicyManagerImpl manager = (PolicyManagerImpl) PolicyManager.getInstance();
        // The cast requires the installed manager to be a PolicyManagerImpl, which App sets up.
        // The load runs through the manager's ioHandler rather than on the calling thread.
        manager.ioHandler.post(new PolicyLoader(manager, new PolicyConfig(builder)));
    }
}
