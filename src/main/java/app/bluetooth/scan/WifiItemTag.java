/*
 * Empty class whose only role is to be an AdsTag implementation.
 */
package app.bluetooth.scan;

import ads.api.AdsTag;

public final class WifiItemTag implements AdsTag {
}
