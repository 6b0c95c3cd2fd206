/*
 * Holds an in-memory table from MAC prefix (the first three octets) to vendor name, filled through
 * add and read through vendorFor.
 */
package app.wifi.oui;

import java.util.HashMap;
import java.util.Locale;

import app.wifi.model.MacVendor;

public final class OuiCache {
    public static final OuiCache INSTANCE;
    public static HashMap<String, MacVendor> entries;
    public static HashMap<String, String> vendorNames;

    public OuiCache() {}

    static {
        OuiCache cache;
        cache = new OuiCache();
        INSTANCE = cache;
        entries = new HashMap<>(5700);
        vendorNames = new HashMap<>();
    }

    /**
     * Writes both maps under the same key, so a repeated shortMac replaces the earlier entry.
     */
    public static void add(MacVendor vendor) {
        entries.put(vendor.shortMac, vendor);
        vendorNames.put(vendor.shortMac, vendor.vendor);
    }

    /** Vendor of a MAC address by its first three octets, or null when unknown. */
    public static String vendorFor(String mac) {
        // Lookups match only keys stored in uppercase, for example "00:1a:2b:3c:4d:5e" becomes
        // "00:1A:2B". Input shorter than 8 characters gives null.
        return mac == null || mac.length() < 8 ? null : vendorNames.get(mac.substring(0, 8).toUpperCase(Locale.ROOT));
    }
}
