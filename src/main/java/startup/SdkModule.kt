package startup

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.welmerel.cartoon.R
import module.AppModule

/**
 * Starts the ad SDK that the splash, home banner and video detail ads load from.
 */
object SdkModule : AppModule {

    override fun onCreate(app: Application) {
        // Initialised with the Application, so the SDK lives as long as the process.
        TTAdSdk.init(app, TTAdConfig.Builder().appId(AD_APP_ID).appName(app.getString(R.string.app_name)).build())
    }

    private const val AD_APP_ID = "YOUR_AD_APP_ID"
}
