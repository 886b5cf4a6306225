/*
 * Drives the app's start from the launcher through the splash screen to main, against the server
 * AppHost runs. It then checks what the start leaves behind: the consent flag, the fetched config,
 * the server's open count and channel list, and the restored account.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import config.AppConfig
import config.ConfigStore
import device.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import session.UserSession
import support.AppHost
import support.JobTest

class StartUpTest : JobTest() {

    @Test
    fun firstStartAsksForConsentAndAgreeingReportsFetchesTheConfigAndOpensMain() {
        // Read before launching so the check below counts only this start, whatever earlier tests
        // in the JVM reported to the same server.
        val opens = AppHost.server.appOpenCount()
        AppHost.launch()
        assertTrue(AppHost.top is SplashActivity)
        AppHost.click(AppHost.find(R.id.tv_agree))

        assertTrue(AppHost.top is MainActivity)
        assertTrue(DeviceIdentity.isPrivacyAccepted())
        assertEquals(AppHost.server.baseUrl() + "images/qrcode.png", ConfigStore.getConfig()!!.qrcode)
        assertEquals(opens + 1, AppHost.server.appOpenCount())
        assertTrue(AppHost.server.channels().contains(AppConfig.getChannel()))
    }

    @Test
    fun laterStartSkipsTheDialogRestoresTheAccountAndOpensMainWhenNoSplashAdComes() {
        DeviceIdentity.setPrivacyAccepted(true)
        UserSession.saveLoginUser(LoginUser("token", User("nick", "a.png", "a@b.c")))
        // Empties the in-memory config and user, so the launch has to restore the account from
        // storage.
        AppHost.reset()
        // The switch is put back in finally because one server serves every test in the JVM.
        AppHost.server.setAdSwitch(1, 0, 0)
        try {
            AppHost.launch()
        } finally {
            AppHost.server.setAdSwitch(0, 0, 0)
        }
        assertTrue(AppHost.top is MainActivity)
        assertEquals("nick", UserSession.loginUser().user.nickName)
        assertNotNull(ConfigStore.getConfig())
    }
}
