package app.init;

import android.app.Application;

import com.jalritec.module_base.attribute.UpdatePolicyUtilsKt$updatePolicy$1;

import java.util.HashMap;
import java.util.Map;

import u9aa.u9aa.u9ad.u9a2;

import u9ae.u999.u997u9a1;
import u9ae.u999.u9b9u9b8;

import app.policy.AppBase;
import ads.attribution.AdAttributionListener;
import ads.attribution.model.AdAttribution;
import u9a6.u9ad.u999.u999.u9b9.u9b2.u99d;

/**
 * Only reportAttribution acts. Reset, custom-data and event-data callbacks are ignored.
 */
public final class AttributionReporter implements AdAttributionListener {
    @Override
    public void onReset() {
    }

    @Override
    public void onCustomData(Map<String, String> map) {
    }

    /**
     * A null attribution still sends a report, with an empty map. Otherwise the seven fields are
     * copied under snake_case keys, such as mediaSource under "media_source".
     */
    @Override
    public void reportAttribution(AdAttribution adAttribution) {
        Application context = AppBase.getContext();
        HashMap hashMap = new HashMap();
        if (adAttribution != null) {
            String mediaSource = adAttribution.mediaSource;
            u9a2.ল(mediaSource, "mediaSource");
            hashMap.put("media_source", mediaSource);
            String clickTime = adAttribution.clickTime;
            u9a2.ল(clickTime, "clickTime");
            hashMap.put("click_time", clickTime);
            String installTime = adAttribution.installTime;
            u9a2.ল(installTime, "installTime");
            hashMap.put("install_time", installTime);
            String adSiteId = adAttribution.adSiteId;
            u9a2.ল(adSiteId, "adSiteId");
            hashMap.put("ad_site_id", adSiteId);//投放媒介ID
            String adPlanId = adAttribution.adPlanId;
            u9a2.ল(adPlanId, "adPlanId");
            hashMap.put("ad_plan_id", adPlanId);//投放广告计划ID
            String adCampaignId = adAttribution.adCampaignId;
            u9a2.ল(adCampaignId, "adCampaignId");
            hashMap.put("ad_campaign_id", adCampaignId);//投放广告组ID
            String adCreativeId = adAttribution.adCreativeId;
            u9a2.ল(adCreativeId, "adCreativeId");
            hashMap.put("ad_creative_id", adCreativeId);//投放广告创意ID
        }
        u9a2.ঝ(context, "context");
        // The map goes to UpdatePolicyUtilsKt$updatePolicy$1 whether or not any attribution fields
        // were added.
        u99d.ঠপ(u997u9a1.দ, u9b9u9b8.ভ, null,
                new UpdatePolicyUtilsKt$updatePolicy$1(hashMap, null), 2, null);
    }


    @Override
    public void onEventData(Map<String, Object> map) {
    }

}
