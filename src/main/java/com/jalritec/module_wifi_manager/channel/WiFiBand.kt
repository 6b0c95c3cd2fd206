/*
 * Wi-Fi bands as channel lists, where each centre frequency is base plus five times the channel
 * number. For example, 2.4 GHz channel 6 gives 2407 + 30 = 2437 MHz, and 5 GHz channel 36 gives
 * 5180 MHz.
 */
package com.jalritec.module_wifi_manager.channel

import app.wifi.manager.channel.WifiChannel

enum class WiFiBand(private val numbers: List<Int>, private val base: Int) {
    GHZ2((1..13).toList(), 2407),
    GHZ5((36..64 step 4) + (100..144 step 4) + (149..165 step 4), 5000);

    fun getWiFiChannels(): WiFiBand = this

    /** Channel 14 (2484 MHz) only in Japan. */
    fun getChannelList(countryCode: String?): List<WifiChannel> {
        val list = numbers.map { WifiChannel(it, base + 5 * it) }
        return if (this == GHZ2 && countryCode.equals("JP", true)) list + WifiChannel(14, 2484) else list
    }
}
