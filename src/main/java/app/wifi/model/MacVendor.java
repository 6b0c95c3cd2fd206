package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;

public final class MacVendor {

    /**
     * Both string arguments pass through Intrinsics.checkNotNullParameter, each labelled with its parameter name.
     */
    public MacVendor(String shortMac, String vendor, int index) {
        Intrinsics.checkNotNullParameter(shortMac, "shortMac");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
    }

}
