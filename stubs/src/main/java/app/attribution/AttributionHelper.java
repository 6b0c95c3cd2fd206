// Stand-in for the maker's ads SDK attribution helper (not public): without the SDK no install
// attribution is known.
package app.attribution;

import android.content.Context;

import app.attribution.model.Attribution;

public final class AttributionHelper {
    public static Attribution getAttribution(Context context) {
        return null;
    }
}
