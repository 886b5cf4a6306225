/*
 * Reads and writes string and boolean values in one private SharedPreferences file, which is
 * opened lazily from the app context on first use. Each put opens its own editor for a single
 * value. With commit true the write is synchronous. Otherwise apply updates memory at once and
 * writes to disk in the background.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import config.AppConfig

object PreferenceHelper {

    private val sharedPreferencesLazy = lazy {
        // Every caller shares the SpUtil file.
        AppConfig.context.getSharedPreferences(
            "SpUtil",
            Context.MODE_PRIVATE
        )
    }

    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferencesLazy.value
    }

    /**
     * Storing null through putString removes the key, so later reads return default.
     */
    fun getString(key: String, default: String? = null): String? {
        return getSharedPreferences().getString(key, default)
    }

    /**
     * 参数commit 为 true 时同步 commit，否则异步 apply
     */
    fun putString(key: String, value: String?, commit: Boolean = false) {
        if (commit) {
            getSharedPreferences().edit().putString(key, value).commit()
        } else {
            getSharedPreferences().edit().putString(key, value).apply()
        }
    }

    /**
     * Reading a key that was stored as a string throws ClassCastException.
     */
    fun getBoolean(key: String, default: Boolean): Boolean {
        return getSharedPreferences().getBoolean(key, default)
    }

    /**
     * 存储值
     */
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        if (commit) {
            getSharedPreferences().edit().putBoolean(key, value).commit()
        } else {
            getSharedPreferences().edit().putBoolean(key, value).apply()
        }
    }
}
