package app.wifi.manager.channel

/** Least crowded first, then the lower channel. */
data class ChannelCount(val channel: WifiChannel, val count: Int) : Comparable<ChannelCount> {
    override fun compareTo(other: ChannelCount): Int =
        compareValuesBy(this, other, { it.count }, { it.channel.number })
}
