/*
 * Empty interface with no methods, used only as a type marker.
 */
package app.wifi.common;

public interface WifiMarker {
}
