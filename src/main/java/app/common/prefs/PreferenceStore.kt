/*
 * Reads and writes the default shared preferences through the AppBase context. getTime and
 * saveTime are long aliases, and put stores a value by its runtime type.
 */
package app.common.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.policy.AppBase

/** The app's default preferences, read and written by key from anywhere. */
object PreferenceStore {
    @JvmStatic
    fun appContext(): Context = AppBase.getContext()

    /**
     * The getter asks PreferenceManager again on each access instead of keeping a reference.
     */
    @JvmStatic
    val preferences: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(appContext())

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = preferences.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getLong(key: String, def: Long): Long = preferences.getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    @JvmStatic
    fun getTime(key: String, def: Long): Long = getLong(key, def)

    @JvmStatic
    fun saveTime(key: String, time: Long) = putLong(key, time)

    @JvmStatic
    fun put(key: String, value: Any) = putValue(preferences, key, value)

    /**
     * Shared by this store and CleanSpPrefs. Booleans, Ints, Longs and Floats keep their type;
     * anything else is saved with toString. For example, the Double 2.5 is stored as the string
     * "2.5" and must be read back with getString.
     */
    internal fun putValue(prefs: SharedPreferences, key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply queues the write to disk asynchronously instead of blocking.
        editor.apply()
    }
}
