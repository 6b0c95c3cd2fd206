// Stand-in for the maker's ads SDK attribution (not public): one install attribution.
package ads.attribution.model;

public class AdAttribution {
    public String mediaSource = "";
    public String clickTime = "";
    public String installTime = "";
    public String adSiteId = "";
    public String adPlanId = "";
    public String adCampaignId = "";
    public String adCreativeId = "";
}
