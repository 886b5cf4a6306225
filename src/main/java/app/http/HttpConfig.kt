/*
 * Holds the network settings that NetworkModule reads to build its HTTP client and Retrofit
 * instance, and can only be created through the nested builder. The builder takes the app and base
 * URL up front, and callers can override only the error handler and interceptors. It passes
 * defaults for the rest: a timeout of 15, which NetworkModule applies in seconds, an httpCache
 * folder under the app cache directory, a 10 MiB cache and no cookie jar.
 */
package app.http

import android.app.Application
import exception.ErrorHandler
import java.io.File
import okhttp3.CookieJar
import okhttp3.Interceptor

class HttpConfig private constructor(
    val app: Application,
    /**hosts，必须以'/'结尾*/
    val baseUrl: String,
    /**超时时间*/
    val timeout: Long,
    /**缓存目录*/
    val cacheDir: String,
    /**缓存大小*/
    val cacheSize: Long,
    /**cookie管理*/
    val cookieJar: CookieJar?,
    /**拦截器*/
    val interceptors: List<Interceptor>,
    /**异常处理*/
    val handler: ErrorHandler?
) {

    class HttpConfigBuilder(
        private val app: Application,
        private val baseUrl: String
    ) {

        private var timeout: Long = 15

        private var cacheDir: String = app.cacheDir.absolutePath + File.separator + "httpCache"

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes.
         */
        private var cacheSize: Long = 10 * 1024 * 1024

        private var cookieJar: CookieJar? = null

        private var interceptors: List<Interceptor> = emptyList()

        private var handler: ErrorHandler? = null

        fun setHandler(handler: ErrorHandler): HttpConfigBuilder {
            this.handler = handler
            return this
        }

        fun setInterceptors(interceptors: List<Interceptor>): HttpConfigBuilder {
            this.interceptors = interceptors
            return this
        }

        fun build(): HttpConfig {
            return HttpConfig(
                app,
                baseUrl,
                timeout,
                cacheDir,
                cacheSize,
                cookieJar,
                interceptors,
                handler
            )
        }
    }
}
