package app.lib.base.feature.files.util

object HexUtils {
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()
}
