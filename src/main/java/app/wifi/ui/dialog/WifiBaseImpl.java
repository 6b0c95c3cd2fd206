/*
 * Empty subclass of WifiBase that adds no state or behaviour.
 */
package app.wifi.ui.dialog;

import app.wifi.common.WifiBase;

public class WifiBaseImpl extends WifiBase {
}
