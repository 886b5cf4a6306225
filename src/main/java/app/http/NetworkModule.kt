/*
 * Process-wide holder that turns an HttpConfig into one shared OkHttpClient and one Retrofit
 * instance. init must run before either is first read. Both are lazy, so they keep the config
 * present at first access, and later init calls do not change them.
 */
package app.http

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    lateinit var config: HttpConfig

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(config.timeout, TimeUnit.SECONDS)
            readTimeout(config.timeout, TimeUnit.SECONDS)
            writeTimeout(config.timeout, TimeUnit.SECONDS)

            val cache = Cache(File(config.cacheDir), config.cacheSize)
            cache(cache)

            config.cookieJar?.let { cookieJar(it) }

            // 拦截器
            config.interceptors.forEach {
                // Interceptors are added in list order, and OkHttp runs them in that order.
                addInterceptor(it)
            }
        }.build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun init(config: HttpConfig) {
        this.config = config
    }
}
