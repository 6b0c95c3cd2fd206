/*
 * Holds one shared registry instance and a static, mutable Marker slot.
 */
package ads.api;

import app.util.io.Marker;

public class AdsRegistry {
    public static final AdsRegistry INSTANCE = new AdsRegistry();

    public static Marker current;

}
