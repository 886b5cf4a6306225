package startup

import android.app.Application
import app.http.HttpConfig
import app.http.NetworkModule
import config.AppConfig
import device.DeviceIdentity
import exception.ErrorHandler
import module.AppModule
import okhttp3.Interceptor

/**
 * Runs first: the app context, then the network on the current service environment's base URL.
 * The system property `cartoon.baseUrl` overrides that URL (runs and tests point it at a local
 * server).
 */
object ConfigModule : AppModule {

    /**
     * The property is read on each call and wins over the saved environment.
     */
    fun baseUrl(): String = System.getProperty("cartoon.baseUrl") ?: DeviceIdentity.currentEnv().baseUrl

    override fun onCreate(app: Application) {
        AppConfig.context = app
        // Every request carries the login token, when there is one.
        val tokenInterceptor = Interceptor { chain ->
            val token = DeviceIdentity.getToken()
            val request = chain.request()
            // The header is added only when there is a token; otherwise the request goes out
            // unchanged.
            chain.proceed(if (token == null) request else request.newBuilder().header("token", token).build())
        }
        // The base URL is fixed here at start, so an environment change only applies after a
        // restart.
        NetworkModule.init(
            HttpConfig.HttpConfigBuilder(app, baseUrl())
                .setHandler(ErrorHandler())
                .setInterceptors(listOf(tokenInterceptor))
                .build()
        )
    }
}
