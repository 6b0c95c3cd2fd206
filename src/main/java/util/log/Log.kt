/*
 * Sends a debug message through Timber to whichever trees are planted.
 */
package util.log

import timber.log.Timber

fun logD(msg: String) = Timber.d(msg)
