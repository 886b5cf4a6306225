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

    fun isPrivacyAccepted() = PreferenceHelper.getBoolean2("privacyAccepted", false)

    fun setPrivacyAccepted(accepted: Boolean) = PreferenceHelper.putBoolean2("privacyAccepted", accepted, true)

    fun getToken() = PreferenceHelper.getString3("token")

    fun setToken(token: String?) = PreferenceHelper.putString2("token", token, true)

    fun getLastRequestDate() = PreferenceHelper.getString3("lastRequestDate")

    fun setLastRequestDate(date: String) = PreferenceHelper.putString2("lastRequestDate", date)

    fun currentEnv() = EnvType.valueOf(PreferenceHelper.getString3("env", EnvType.RELEASE.name)!!)

    fun setEnv(env: EnvType) = PreferenceHelper.putString2("env", env.name, true)

    fun deviceId(): String = PreferenceHelper.getString3("deviceId")
        ?: UUID.randomUUID().toString().also { PreferenceHelper.putString2("deviceId", it, true) }
}
