package app.util2

import android.content.SharedPreferences
import config.AppConfig

object PreferenceHelper {

    private val sharedPreferencesLazy = lazy {
        // Mode 0 is MODE_PRIVATE; every caller shares the SpUtil file.
        AppConfig.context.getSharedPreferences(
            "SpUtil",
            0
        )
    }

    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferencesLazy.value
    }

    /**
     * Storing null through putString2 removes the key, so later reads return default.
     */
    fun getString3(key: String, default: String? = null): String? {
        return getSharedPreferences().getString(key, default)
    }

    /**
     * 参数apply 为 true 时同步 commit，否则异步 apply
     */
    fun putString2(key: String, value: String?, apply: Boolean = false) {
        // apply=true means a synchronous commit that blocks until written; false queues an
        // asynchronous apply.
        if (apply) {
            getSharedPreferences().edit().putString(key, value).commit()
        } else {
            getSharedPreferences().edit().putString(key, value).apply()
        }
    }

    fun getBoolean2(key: String, default: Boolean): Boolean {
        return getSharedPreferences().getBoolean(key, default)
    }

    /**
     * 存储值
     */
    fun putBoolean2(key: String, value: Boolean, apply: Boolean = false) {
        if (apply) {
            getSharedPreferences().edit().putBoolean(key, value).commit()
        } else {
            getSharedPreferences().edit().putBoolean(key, value).apply()
        }
    }
}
