// Stand-in for the maker's ads SDK (not public): start-up of the ad core; it loads no ad and
// only keeps the attribution listener it is given.
package ads.core;

import ads.attribution.AdAttributionListener;

public final class AdsCore {
    public static boolean initialized;
    public static AdAttributionListener attributionListener;

    public static void init() {
        initialized = true;
    }

    public static void setAttributionListener(AdAttributionListener listener) {
        attributionListener = listener;
    }
}
