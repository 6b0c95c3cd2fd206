package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;

public final class MacVendor {
    public final String shortMac;
    public final String vendor;
    public final int index;

    /**
     * Both string arguments pass through Intrinsics.checkNotNullParameter, each labelled with its parameter name.
     * shortMac is the first three octets, e.g. "00:1A:2B".
     */
    public MacVendor(String shortMac, String vendor, int index) {
        Intrinsics.checkNotNullParameter(shortMac, "shortMac");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.shortMac = shortMac;
        this.vendor = vendor;
        this.index = index;
    }

}
