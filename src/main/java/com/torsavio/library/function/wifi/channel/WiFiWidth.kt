/*
 * Computes the center frequency in MHz for 20, 40, 80 and 160 MHz channel widths from a primary
 * frequency and a reported center; every width has its own function of the same two-Int signature.
 */
package com.torsavio.library.function.wifi.channel

import kotlin.math.abs

/**
 * The reported center is ignored.
 */
val calculateCenter20: (frequency: Int, centerFrequency: Int) -> Int = { primaryFrequency, _ ->
    primaryFrequency
}

/**
 * If primary and center differ by at least half the 40 MHz width, their midpoint is used; e.g.
 * 5180 and 5230 give 5205 when 50 reaches that half width.
 */
val calculateCenter40: (frequency: Int, centerFrequency: Int) -> Int =
    { primaryFrequency, centerFrequency ->
        val differenceMHz = abs(primaryFrequency - centerFrequency)
        if (differenceMHz >= WiFiWidth.MHZ_40.frequencyWidthHalf) {
            (primaryFrequency + centerFrequency) / 2
        } else {
            // A smaller difference keeps the reported center.
            centerFrequency
        }
    }

/**
 * Always the reported center.
 */
val calculateCenter80: (frequency: Int, centerFrequency: Int) -> Int =
    { _, centerFrequency ->
        centerFrequency
    }

val calculateCenter160: (frequency: Int, centerFrequency: Int) -> Int =
    { primaryFrequency, centerFrequency ->

        // Fixed center frequencies of the 160 MHz blocks in the 5 GHz band
        fun checkFrequency(frequency: Int): Int {
            // Example: primary 5500 falls in 5490..5730 and gives 5570; 2437 matches no range and
            // returns the reported center.
            if (frequency in 5170..5330) {
                return 5250
            }

            if (frequency in 5490..5730) {
                return 5570
            }

            if (frequency in 5735..5895) {
                return 5815
            }

            return centerFrequency
        }

        checkFrequency(primaryFrequency)
    }
