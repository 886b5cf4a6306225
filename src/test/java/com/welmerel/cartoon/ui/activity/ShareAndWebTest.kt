package com.welmerel.cartoon.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import app.ui.login.LoginFragment
import com.welmerel.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.JobTest
import support.inPage
import support.openMain

class ShareAndWebTest : JobTest() {

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theShareCardShowsTheQrCodeAndSavesAndSharesItsImageOncePermitted() {
        openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        AppHost.click(AppHost.find(R.id.cl_share))
        val share = AppHost.top as ShareActivity
        // A drawable on iv_qr_code shows the QR image was set.
        assertNotNull(AppHost.find<ImageView>(R.id.iv_qr_code).drawable)
        assertEquals(app.getString(R.string.app_name), AppHost.find<TextView>(R.id.tv_title).text.toString())

        AppHost.click(AppHost.find(R.id.tv_save_and_share))
        // the user allows both in the system's permission dialog
        val request = shadowOf(share).lastRequestedPermission
        // Both storage permissions must be asked for in one request, read first and then write.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        AppHost.answerPermissions(allow = true)

        val chooser = AppHost.started.single { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://media/"))
    }

    @Test
    fun withoutAConfigTheShareCardClosesWithItsMessage() {
        // Started directly rather than from the Mine tab; the activity must close itself.
        val share = AppHost.start(Intent(app, ShareActivity::class.java))
        AppHost.settle()
        assertTrue(share.isDestroyed)
        assertEquals(app.getString(R.string.share_load_qr_code_error), AppHost.latestToast())
    }

    @Test
    fun theAgreementOpensTheWebPageWhoseTitleFollowsThePageAndBackStepsThroughItsHistory() {
        openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        AppHost.click(AppHost.find(R.id.view_jump))
        val agreement = inPage<TextView>(LoginFragment::class.java, R.id.tv_to_register_hint)
        (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java).single().onClick(agreement)
        // settle lets the span's navigation finish, so the web activity is on top.
        AppHost.settle()

        val web = AppHost.top as SimpleWebActivity
        val webView = web.webView!!
        assertEquals(app.getString(R.string.user_agreement_url), shadowOf(webView).lastLoadedUrl)
        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        assertEquals(View.VISIBLE, AppHost.find<View>(R.id.toolbar).visibility)
        val title = AppHost.find<TextView>(R.id.tv_title)
        assertEquals(app.getString(R.string.am_user_protocol), title.text.toString())
        // Calls the chrome client by hand; the toolbar title must switch from the resource title
        // to the one the page reports.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "用户协议全文")
        assertEquals("用户协议全文", title.text.toString())

        // After these two pushed entries the first back keeps the activity open and the second
        // destroys it.
        shadowOf(webView).pushEntryToHistory("file:///android_asset/privacy_policy.html")
        shadowOf(webView).pushEntryToHistory("file:///android_asset/user_agreement.html")
        AppHost.back()
        assertFalse(web.isFinishing)
        AppHost.back()
        assertTrue(web.isDestroyed)
    }
}
