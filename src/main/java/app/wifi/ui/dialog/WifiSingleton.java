/*
 * Single instance created eagerly when the class loads and exposed as a public static field; the
 * class holds no state.
 */
package app.wifi.ui.dialog;

import app.wifi.common.WifiMarker;

public final class WifiSingleton implements WifiMarker {
    public static final WifiSingleton instance = new WifiSingleton();
}
