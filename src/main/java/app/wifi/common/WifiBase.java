/*
 * Empty base class with no fields or methods, used only as a common supertype.
 */
package app.wifi.common;

public class WifiBase {
}
