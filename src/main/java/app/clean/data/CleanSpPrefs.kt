/*
 * Opens the private "clean_sp" preference file and reads and writes it through a single
 * AccelerateStorage instance, which the static shortcuts forward to.
 */
package app.clean.data

import android.content.Context
import android.content.SharedPreferences
import app.common.prefs.PreferenceStore

/** The cleaner's own preference file: last run times and counts of the clean features. */
object CleanSpPrefs {
    /**
     * The file is opened when this object is first touched, so the app context must be set up by
     * then.
     */
    @JvmField
    val prefs: SharedPreferences = PreferenceStore.appContext().getSharedPreferences("clean_sp", Context.MODE_PRIVATE)

    @JvmField
    val STORAGE = AccelerateStorage()

    /**
     * Points to the same object as STORAGE.
     */
    @JvmField
    val instance = STORAGE

    @JvmStatic
    fun getLong(key: String, def: Long): Long = STORAGE.getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) = STORAGE.putLong(key, value)

    @JvmStatic
    fun put(key: String, value: Any) = STORAGE.put(key, value)

    class AccelerateStorage {
        fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        // Picks the typed setter from the value's runtime type; the write is applied
        // asynchronously.
        fun put(key: String, value: Any) = PreferenceStore.putValue(prefs, key, value)
    }
}
