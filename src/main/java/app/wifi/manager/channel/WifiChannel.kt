/*
 * A channel number paired with its frequency, compared by value.
 */
package app.wifi.manager.channel

data class WifiChannel(val number: Int, val frequency: Int)
