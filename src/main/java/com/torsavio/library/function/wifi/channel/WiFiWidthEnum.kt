/*
 * Wi-Fi channel widths, each pairing its width in MHz with its own center-frequency function.
 */
package com.torsavio.library.function.wifi.channel

enum class WiFiWidth(val frequencyWidth: Int, val calculateCenter: (Int, Int) -> Int) {
    MHZ_20(20, calculateCenter20),
    MHZ_40(40, calculateCenter40),
    MHZ_80(80, calculateCenter80),
    MHZ_160(160, calculateCenter160);

    /**
     * Half the width in MHz: 10 for MHZ_20, 80 for MHZ_160; every width is even, so nothing is
     * lost.
     */
    val frequencyWidthHalf: Int get() = frequencyWidth / 2
}
