package app.wifi.oui;

import java.util.HashMap;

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
        // HashMap rounds 5700 up to 8192 buckets, so it does not rehash until 6144 entries.
        entries = new HashMap<>(5700);
        vendorNames = new HashMap<>();
    }
}
