/*
 * Walks account flows through the real screens. AppHost opens the main screen, clicks views by id
 * and reports the top activity and the latest toast, while inPage finds a view inside a given
 * fragment of the login/register pager. Each test checks the UI outcome and also the stored state,
 * through UserSession, DeviceIdentity or a direct UserApi call. Tests that need a signed-in user
 * call loggedInAs first, so the same two clicks from the Mine tab open the profile instead of the
 * login screen.
 */
package com.welmerel.cartoon.ui.activity

import android.widget.EditText
import android.widget.TextView
import app.ui.login.LoginFragment
import app.ui.login.RegisterFragment
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.repository.UserApi
import device.DeviceIdentity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import session.UserSession
import support.AppHost
import support.JobTest
import support.inPage
import support.loggedInAs
import support.openMain

class AccountTest : JobTest() {

    /**
     * Reads string resources so the assertions follow the app's own text.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Only valid while nobody is signed in; after loggedInAs the same clicks reach
     * UserInfoActivity, as openProfile shows.
     */
    private fun openLogin(): LoginRegisterActivity {
        openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        AppHost.click(AppHost.find(R.id.view_jump))
        return AppHost.top as LoginRegisterActivity
    }

    /**
     * Fills both fields before clicking, since the button stays disabled until both hold text, as
     * the second test checks.
     */
    private fun login(email: String, password: String) {
        inPage<EditText>(LoginFragment::class.java, R.id.et_email).setText(email)
        inPage<EditText>(LoginFragment::class.java, R.id.et_password).setText(password)
        AppHost.click(inPage(LoginFragment::class.java, R.id.tv_login))
    }

    @Test
    fun registerThenLoginStoresTheUserAndTheMinePageShowsIt() {
        val activity = openLogin()
        AppHost.click(inPage(LoginFragment::class.java, R.id.tv_action))
        // Page 1 is registration; after a successful registration the pager must be back on page
        // 0, the login page.
        assertEquals(1, activity.binding.viewPager.currentItem)
        inPage<EditText>(RegisterFragment::class.java, R.id.et_email).setText("bear@cartoon.test")
        inPage<EditText>(RegisterFragment::class.java, R.id.et_password).setText("secret1")
        inPage<EditText>(RegisterFragment::class.java, R.id.et_repeat_password).setText("secret1")
        AppHost.click(inPage(RegisterFragment::class.java, R.id.tv_register))
        assertEquals("注册成功", AppHost.latestToast())
        assertEquals(0, activity.binding.viewPager.currentItem)

        login("bear@cartoon.test", "secret1")
        // A successful login destroys LoginRegisterActivity; the Mine page then shows the part of
        // the email before the @ as the nickname.
        assertTrue(activity.isDestroyed)
        assertEquals("登录成功", AppHost.latestToast())
        assertEquals("bear@cartoon.test", UserSession.loginUser().user.email)
        assertEquals("bear", AppHost.find<TextView>(R.id.tv_nickname).text.toString())
    }

    @Test
    fun theLoginButtonWaitsForBothFieldsAndAWrongPasswordOnlyToasts() {
        // Registers through the API directly, so the account exists without going through the
        // register page.
        runBlocking { UserApi.register("fox@cartoon.test", "secret1", "secret1") }
        val activity = openLogin()
        val button = inPage<TextView>(LoginFragment::class.java, R.id.tv_login)
        inPage<EditText>(LoginFragment::class.java, R.id.et_email).setText("fox@cartoon.test")
        // Only the email is filled in, so the button is still disabled.
        assertFalse(button.isEnabled)
        login("fox@cartoon.test", "wrong")
        // After the failed login the button is enabled again; the only other outcome is the toast,
        // while the session stays empty and the page stays open.
        assertTrue(button.isEnabled)
        assertEquals("邮箱或密码错误", AppHost.latestToast())
        assertFalse(UserSession.isLoggedIn())
        assertFalse(activity.isFinishing)
    }

    private fun openProfile(): UserInfoActivity {
        openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        AppHost.click(AppHost.find(R.id.view_jump))
        return AppHost.top as UserInfoActivity
    }

    @Test
    fun theNicknameIsSavedOnTheServerThenLocallyAndAnEmptyOneIsNotSent() {
        loggedInAs("owl@cartoon.test")
        openProfile()
        AppHost.click(AppHost.find(R.id.cl_description))
        // a rotation: the page keeps the field it edits
        AppHost.recreate()
        val edit = AppHost.top as ModifyInfoActivity
        // The recreated top activity still titles itself for the nickname, so the field being
        // edited survives recreation.
        assertEquals(text(R.string.md_modify_nickname), AppHost.find<TextView>(R.id.tv_title).text.toString())
        // Submitting with the field empty only shows the hint and keeps the page open.
        AppHost.click(AppHost.find(R.id.tv_action))
        assertEquals(text(R.string.empty_input_hint), AppHost.latestToast())
        assertFalse(edit.isFinishing)

        AppHost.find<EditText>(R.id.et).setText("Night Owl")
        AppHost.click(AppHost.find(R.id.tv_action))
        // Saving closes the editor, updates the session and the profile row, and a fresh login
        // returns the new name from UserApi.
        assertTrue(edit.isDestroyed)
        assertEquals("Night Owl", UserSession.loginUser().user.nickName)
        assertEquals("Night Owl", AppHost.find<TextView>(R.id.tv_meta_left).text.toString())
        assertEquals("Night Owl", runBlocking { UserApi.login("owl@cartoon.test", "secret1") }.data!!.user.nickName)
    }

    @Test
    fun anAvatarIsPickedFromTheRecommendedOnesAndNoneGivesTheHint() {
        loggedInAs("cat@cartoon.test")
        openProfile()
        AppHost.click(AppHost.find(R.id.cl_info))
        AppHost.click(AppHost.find(R.id.tv_modify_avatar))
        // Clicking modify before picking an avatar only shows the hint.
        assertEquals(text(R.string.ui_un_select_avatar_hint), AppHost.latestToast())

        // Picks the first recommended avatar found by id.
        AppHost.click(AppHost.find(R.id.iv_recommend_avatar))
        AppHost.click(AppHost.find(R.id.tv_modify_avatar))
        assertEquals("修改成功", AppHost.latestToast())
        val avatar = UserSession.loginUser().user.avatar
        // The stored avatar must be a .png name other than a.png, and a fresh login must return
        // the same name.
        assertTrue(avatar.endsWith(".png") && avatar != "a.png")
        assertEquals(avatar, runBlocking { UserApi.login("cat@cartoon.test", "secret1") }.data!!.user.avatar)
    }

    @Test
    fun logoutAfterConfirmingClearsTheSessionAndOpensLogin() {
        loggedInAs("elk@cartoon.test")
        openProfile()
        // tv_footer opens a confirmation whose tv_confirm logs out; afterwards the session, the
        // device token and the top screen are checked.
        AppHost.click(AppHost.find(R.id.tv_footer))
        AppHost.click(AppHost.find(R.id.tv_confirm))
        assertFalse(UserSession.isLoggedIn())
        assertEquals(null, DeviceIdentity.getToken())
        assertTrue(AppHost.top is LoginRegisterActivity)
    }

    @Test
    fun theEnvironmentSheetStoresTheChosenEnvironment() {
        openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        // No login is needed: the environment sheet opens straight from the Mine tab.
        AppHost.click(AppHost.find(R.id.cl_switch_service_env))
        AppHost.click(AppHost.find(R.id.tv_gray_service))
        assertEquals(DeviceIdentity.EnvType.GRAY, DeviceIdentity.currentEnv())
        // Besides storing GRAY, choosing it shows the my_exit_app_hint toast.
        assertEquals(text(R.string.my_exit_app_hint), AppHost.latestToast())
    }
}
