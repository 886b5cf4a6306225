/*
 * Saves a login, mimics a restart by nulling the session's in-memory user, and checks that
 * AccountSdk.init restores the user from storage. It also checks that the token DeviceIdentity
 * keeps is set on login and cleared by logout. The test registers itself on the default EventBus
 * to record the login and logout events, and unregisters after each test.
 */
package session

import support.AppTest
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.event.UserLogoutEvent
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import core.AccountSdk
import device.DeviceIdentity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class UserSessionTest : AppTest() {

    private val events = mutableListOf<Any>()

    @Subscribe
    fun onLogin(event: UserLoginEvent) { events += event }

    @Subscribe
    fun onLogout(event: UserLogoutEvent) { events += "logout" }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun theUserIsSavedReadBackAfterARestartAndClearedByLogout() {
        EventBus.getDefault().register(this)
        val user = LoginUser("t1", User("nick", "a.png", "a@b.c"))
        UserSession.saveLoginUser(user)
        assertEquals(listOf<Any>(UserLoginEvent(user)), events)

        // a restart: the process forgets the user, the start-up brings it back from storage
        UserSession::class.java.getDeclaredField("user").apply { isAccessible = true }.set(UserSession, null)
        assertFalse(UserSession.isLoggedIn())
        assertEquals("t1", DeviceIdentity.getToken())
        AccountSdk.init()
        assertEquals(user, UserSession.loginUser())

        UserSession.logout()
        assertFalse(UserSession.isLoggedIn())
        assertNull(DeviceIdentity.getToken())
        assertEquals("logout", events.last())
        // With the token gone, init has nothing to restore.
        AccountSdk.init()
        assertFalse(UserSession.isLoggedIn())
    }
}
