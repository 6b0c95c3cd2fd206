/*
 * Holds the process-wide MAC address that HttpClient fills on its first successful lookup.
 */
package app.matrix.util;

public class MacAddressCache {
    public static String macAddress;
}
