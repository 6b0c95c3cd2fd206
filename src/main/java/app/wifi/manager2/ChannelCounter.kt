/*
 * Counts the scan results on each WiFi channel of a band: getChannels lists the band's channels
 * for a country code, and countByChannel pairs every channel in that list with its count of
 * matching scan results.
 */
package app.wifi.manager2

import android.net.wifi.ScanResult
import app.wifi.manager.channel.ChannelCount
import app.wifi.manager.channel.WifiChannel
import com.jalritec.module_wifi_manager.channel.WiFiBand
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChannelCounter : ViewModel() {

    val channelCount: MutableLiveData<Int> = MutableLiveData()

    fun getChannels(
        band: WiFiBand,
        countryCode: String?
    ): List<WifiChannel> {
        return band.getWiFiChannels().getChannelList(countryCode)
    }

    fun countByChannel(
        scanResults: List<ScanResult>,
        channels: List<WifiChannel>
    ): List<ChannelCount> {
        val counts = channels.map { channel ->
            val results = scanResults.filter { s -> channel.frequency == s.frequency }
            ChannelCount(channel, results.size)
        }

        // Sorting follows ChannelCount's natural order; with zero or one entry the list is
        // returned as a copy without sorting.
        return if (counts.size > 1)
            counts.sorted()
        else
            counts.toList()
    }
}
