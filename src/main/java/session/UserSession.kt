package session

import app.util.JsonUtils
import app.util2.PreferenceHelper
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.event.UserLogoutEvent
import com.welmerel.cartoon.data.http.LoginUser
import device.DeviceIdentity
import org.greenrobot.eventbus.EventBus

/**
 * The logged-in user, kept as JSON in the preferences (its token in DeviceIdentity). Every save,
 * at login or after a profile edit, posts a UserLoginEvent; logout posts a UserLogoutEvent.
 */
object UserSession {

    /**
     * Held in memory only. Until restore() runs, isLoggedIn is false even when a user was saved.
     */
    private var user: LoginUser? = null

    fun isLoggedIn() = user != null

    /** Only for a logged-in session. */
    fun loginUser(): LoginUser = user!!

    fun saveLoginUser(loginUser: LoginUser) {
        user = loginUser
        // The token is stored before the event is posted, so requests made by subscribers already
        // carry it.
        DeviceIdentity.setToken(loginUser.token)
        PreferenceHelper.putString("loginUser", JsonUtils.toJson(loginUser), true)
        EventBus.getDefault().post(UserLoginEvent(loginUser))
    }

    /** Reads back the user saved by an earlier run. */
    fun restore() {
        user = PreferenceHelper.getString("loginUser")?.let { JsonUtils.gson.fromJson(it, LoginUser::class.java) }
    }

    fun logout() {
        user = null
        // The token is cleared first, so requests made on the logout event go out without it.
        DeviceIdentity.setToken(null)
        PreferenceHelper.putString("loginUser", null, true)
        EventBus.getDefault().post(UserLogoutEvent())
    }
}
