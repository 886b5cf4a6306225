package config

import com.welmerel.cartoon.data.http.common.CommonConfig

/**
 * The common config last fetched from the server; null until a fetch succeeds in this process.
 */
object ConfigStore {

    /**
     * Held only in memory: each new process starts with null.
     */
    private var config: CommonConfig? = null

    /**
     * A later fetch replaces the whole earlier config.
     */
    fun save(config: CommonConfig) {
        this.config = config
    }

    fun getConfig(): CommonConfig? = config
}
