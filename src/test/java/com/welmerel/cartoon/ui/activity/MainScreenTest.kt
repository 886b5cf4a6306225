package com.welmerel.cartoon.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.welmerel.cartoon.R
import device.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.JobTest

class MainScreenTest : JobTest() {

    private fun openMain(): MainActivity {
        DeviceIdentity.setPrivacyAccepted(true)
        AppHost.reset()
        AppHost.launch()
        return AppHost.top as MainActivity
    }

    @Test
    fun bottomNavigationSwitchesBetweenHomeAndMine() {
        val main = openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        assertEquals(1, main.binding.viewPager.currentItem)
        AppHost.click(AppHost.find(R.id.tab_home))
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    /** The "later" button's visibility, or null when no update dialog shows. */
    private fun updateDialogLater(versionCode: Int, mustVersionCode: Int, mode: Int): Int? {
        AppHost.server.offerVersion(versionCode, mustVersionCode, mode)
        openMain()
        return AppHost.windows().firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_update_late) }?.visibility
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogInItsModeAndTheSameVersionNone() {
        assertEquals(View.VISIBLE, updateDialogLater(2, 0, 1))
        assertEquals(View.GONE, updateDialogLater(2, 0, 0))
        // the installed code 1 is at the must-update code: mandatory whatever the mode
        assertEquals(View.GONE, updateDialogLater(2, 1, 1))
        assertNull(updateDialogLater(1, 0, 1))
    }

    @Test
    fun updateNowDownloadsTheOfferedPackageAndHandsItToTheInstaller() {
        updateDialogLater(2, 0, 1)
        AppHost.click(AppHost.find(R.id.tv_update_immediate))
        val install = AppHost.started.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun theInstallPermissionIsAskedOnceADay() {
        val first = openMain()
        assertEquals(Manifest.permission.REQUEST_INSTALL_PACKAGES, shadowOf(first).lastRequestedPermission?.requestedPermissions?.single())
        val second = openMain()
        assertNull(shadowOf(second).lastRequestedPermission)
    }
}
