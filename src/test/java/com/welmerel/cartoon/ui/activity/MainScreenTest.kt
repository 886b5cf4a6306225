/*
 * Drives MainActivity through AppHost. openMain accepts privacy, resets AppHost and launches, so
 * each call gives a new main screen. The update tests set the version the fake server offers
 * before launching, then look for the dialog's later button in every window. The download test
 * runs a local HttpServer that fails the first request and serves 1024 bytes on the second. The
 * last test checks that of two launches only the first asks for the install permission.
 */
package com.welmerel.cartoon.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.welmerel.cartoon.ui.dialog.AppUpdateDialog
import com.welmerel.cartoon.R
import device.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import support.AppHost
import support.JobTest

class MainScreenTest : JobTest() {

    /**
     * Accepts privacy before reset and launch, so the new MainActivity is the top activity when
     * this returns.
     */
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
        // Every window is searched because the dialog is not in the activity's view tree; the
        // result is null when no window has tv_update_late.
        return AppHost.windows().firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_update_late) }?.visibility
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogInItsModeAndTheSameVersionNone() {
        // Offered 2 with must-update code 0: mode 1 shows the later button and mode 0 hides it.
        assertEquals(View.VISIBLE, updateDialogLater(2, 0, 1))
        assertEquals(View.GONE, updateDialogLater(2, 0, 0))
        // the installed code 1 is at the must-update code: mandatory whatever the mode
        assertEquals(View.GONE, updateDialogLater(2, 1, 1))
        // Offered 1, the installed code, so no dialog appears and the result is null.
        assertNull(updateDialogLater(1, 0, 1))
    }

    @Test
    fun updateNowDownloadsTheOfferedPackageAndHandsItToTheInstaller() {
        updateDialogLater(2, 0, 1)
        AppHost.click(AppHost.find(R.id.tv_update_immediate))
        // single fails unless exactly one ACTION_VIEW intent was started.
        val install = AppHost.started.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aFailedMandatoryDownloadStartsAgainOnTheNextTap() {
        // the package host fails the first download and serves the second
        var downloads = 0
        // Port 0 lets the system choose a free port, which is read back from host.address.port
        // below.
        val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        host.createContext("/cartoon.apk") { exchange ->
            if (++downloads == 1) {
                // -1 sends the headers with no response body.
                exchange.sendResponseHeaders(500, -1)
            } else {
                // 1024 is the exact length of the body written next.
                exchange.sendResponseHeaders(200, 1024)
                exchange.responseBody.write(ByteArray(1024))
            }
            exchange.close()
        }
        host.start()
        // Offering 1, the installed code, keeps the main screen from opening its own dialog, so
        // the dialog shown below is the only one.
        AppHost.server.offerVersion(1, 0, 1)
        val main = openMain()
        AppUpdateDialog.newInstance("修复", "http://127.0.0.1:${host.address.port}/cartoon.apk", AppUpdateDialog.UpdateMode.MODE_MANDATORY)
            .show(main.supportFragmentManager, "appUpdateDialog")
        AppHost.settle()
        AppHost.click(AppHost.find(R.id.tv_update_immediate))
        // After the failed first download the button shows the failure text and can be tapped
        // again.
        assertEquals("下载失败", AppHost.find<TextView>(R.id.tv_update_immediate).text.toString())
        AppHost.click(AppHost.find(R.id.tv_update_immediate))
        // The server is stopped only after the second tap, and both requests must already have
        // been served.
        host.stop(0)
        assertEquals(2, downloads)
        assertEquals("下载完成", AppHost.find<TextView>(R.id.tv_update_immediate).text.toString())
    }

    @Test
    fun theInstallPermissionIsAskedOnceADay() {
        val first = openMain()
        // The first launch must ask for exactly one permission, REQUEST_INSTALL_PACKAGES.
        assertEquals(Manifest.permission.REQUEST_INSTALL_PACKAGES, shadowOf(first).lastRequestedPermission?.requestedPermissions?.single())
        val second = openMain()
        // A second launch right after the first asks for nothing.
        assertNull(shadowOf(second).lastRequestedPermission)
    }
}
