package app.wifi.model;

import u9aa.u9aa.u9ad.u9a2;

public final class MacVendor {

    /**
     * Both string arguments pass through u9a2.ঝ, each labelled with its parameter name.
     */
    public MacVendor(String shortMac, String vendor, int index) {
        u9a2.ঝ(shortMac, "shortMac");
        u9a2.ঝ(vendor, "vendor");
    }

}
