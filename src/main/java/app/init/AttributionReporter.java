/*
 * Turns an ad attribution result into a flat string map of source, times and campaign ids, and
 * hands it to updatePolicy on a background IO coroutine; the other listener callbacks do nothing.
 */
package app.init;

import android.app.Application;

import com.jalritec.module_base.attribute.UpdatePolicyUtilsKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.policy.AppBase;
import ads.attribution.AdAttributionListener;
import ads.attribution.model.AdAttribution;

public final class AttributionReporter implements AdAttributionListener {
    @Override
    public void onReset() {
    }

    @Override
    public void onCustomData(Map<String, String> map) {
    }

    @Override
    public void reportAttribution(AdAttribution adAttribution) {
        Application context = AppBase.getContext();
        // Keys are snake_case names such as media_source and ad_campaign_id; the values are the
        // attribution strings as given.
        HashMap hashMap = new HashMap();
        // A null attribution skips every put, leaving the map empty.
        if (adAttribution != null) {
            String mediaSource = adAttribution.mediaSource;
            // Each field is checked before its put, so a null field throws NullPointerException
            // and ends the report before anything is launched; fields already added are dropped
            // with the map.
            Intrinsics.checkNotNullExpressionValue(mediaSource, "mediaSource");
            hashMap.put("media_source", mediaSource);
            String clickTime = adAttribution.clickTime;
            Intrinsics.checkNotNullExpressionValue(clickTime, "clickTime");
            hashMap.put("click_time", clickTime);
            String installTime = adAttribution.installTime;
            Intrinsics.checkNotNullExpressionValue(installTime, "installTime");
            hashMap.put("install_time", installTime);
            String adSiteId = adAttribution.adSiteId;
            Intrinsics.checkNotNullExpressionValue(adSiteId, "adSiteId");
            hashMap.put("ad_site_id", adSiteId);//投放媒介ID
            String adPlanId = adAttribution.adPlanId;
            Intrinsics.checkNotNullExpressionValue(adPlanId, "adPlanId");
            hashMap.put("ad_plan_id", adPlanId);//投放广告计划ID
            String adCampaignId = adAttribution.adCampaignId;
            Intrinsics.checkNotNullExpressionValue(adCampaignId, "adCampaignId");
            hashMap.put("ad_campaign_id", adCampaignId);//投放广告组ID
            String adCreativeId = adAttribution.adCreativeId;
            Intrinsics.checkNotNullExpressionValue(adCreativeId, "adCreativeId");
            hashMap.put("ad_creative_id", adCreativeId);//投放广告创意ID
        }
        // Throws NullPointerException when the application context is not available, before any
        // coroutine starts; the launch that follows runs on GlobalScope with the IO dispatcher, so
        // this method returns at once and the work outlives any screen.
        Intrinsics.checkNotNullParameter(context, "context");
        // The map goes to updatePolicy whether or not any attribution fields
        // were added.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdatePolicyUtilsKt.updatePolicy(hashMap, continuation));
    }


    @Override
    public void onEventData(Map<String, Object> map) {
    }

}
