// Stand-in for the maker's ads SDK attribution (not public): receives install attribution.
package ads.attribution;

import java.util.Map;

import ads.attribution.model.AdAttribution;

public interface AdAttributionListener {
    void onReset();

    void onCustomData(Map<String, String> map);

    void reportAttribution(AdAttribution adAttribution);

    void onEventData(Map<String, Object> map);
}
