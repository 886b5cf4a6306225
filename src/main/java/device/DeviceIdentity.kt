package device

import app.util2.PreferenceHelper
import java.util.UUID

/**
 * What this install keeps about itself: privacy consent, login token, the day the update permission
 * was last asked for, the service environment and a device id.
 */
object DeviceIdentity {

    enum class EnvType(val baseUrl: String) {
        TEST("http://staging.example/"),
        GRAY("https://canary.mirror.example/"),
        RELEASE("https://mirror.example/")
    }

    fun isPrivacyAccepted() = PreferenceHelper.getBoolean("privacyAccepted", false)

    fun setPrivacyAccepted(accepted: Boolean) = PreferenceHelper.putBoolean("privacyAccepted", accepted, true)

    fun getToken() = PreferenceHelper.getString("token")

    fun setToken(token: String?) = PreferenceHelper.putString("token", token, true)

    fun getLastRequestDate() = PreferenceHelper.getString("lastRequestDate")

    fun setLastRequestDate(date: String) = PreferenceHelper.putString("lastRequestDate", date)

    /**
     * With no env saved, RELEASE is used. A saved name that no EnvType has makes valueOf throw
     * IllegalArgumentException.
     */
    fun currentEnv() = EnvType.valueOf(PreferenceHelper.getString("env", EnvType.RELEASE.name)!!)

    fun setEnv(env: EnvType) = PreferenceHelper.putString("env", env.name, true)

    /**
     * The first call makes a random UUID and saves it. Later calls return the saved one until the
     * preferences are cleared.
     */
    fun deviceId(): String = PreferenceHelper.getString("deviceId")
        ?: UUID.randomUUID().toString().also { PreferenceHelper.putString("deviceId", it, true) }
}
