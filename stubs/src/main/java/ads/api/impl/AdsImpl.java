// Stand-in for the maker's ads SDK (not public): the ad registry's implementation; it holds no ads and shows none.
package ads.api.impl;

import app.util.io.Marker;

public class AdsImpl extends Marker {
}
