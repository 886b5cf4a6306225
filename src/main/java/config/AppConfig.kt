package config

import android.content.Context

/**
 * The Application context, set by ConfigModule before any other module runs, and the channel the
 * app was published through.
 */
object AppConfig {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private const val CHANNEL = "official"

    fun getChannel(): String = CHANNEL
}
