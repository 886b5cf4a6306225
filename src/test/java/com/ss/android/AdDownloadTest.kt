/*
 * Exercises two download-library helpers through their calls and the results the tests expect. The
 * first test registers DownloadModel stubs for two URLs and checks, with assertSame and
 * assertNull, which task the one-argument lookup returns after each call. The second drives the
 * permission helper with a gm callback through a denied, a granted and an empty result, and
 * records what gm receives.
 */
package com.ss.android

import android.Manifest
import android.app.Activity
import com.ss.android.download.api.config.gm
import com.ss.android.download.api.download.DownloadModel
import com.ss.android.download.api.download.DownloadStatusChangeListener
import com.ss.android.download.api.mb.ox
import com.ss.android.downloadlib.ko
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppTest

class AdDownloadTest : AppTest() {

    /**
     * Overrides only getDownloadUrl, so every other DownloadModel member keeps the interface's own
     * default.
     */
    private fun model(url: String) = object : DownloadModel {
        override fun getDownloadUrl() = url
    }

    /**
     * Overrides nothing, so every callback keeps its default body.
     */
    private val listener = object : DownloadStatusChangeListener {}

    @Test
    fun theRegistryKeepsOneTaskAUrlAndReusesTheOnesNoListenerHolds() {
        val registry = ko.mb()
        val app = RuntimeEnvironment.getApplication()
        // Ids 1 and 2 are given for the same URL; the assertSame below expects the second call to
        // leave the same task in place.
        registry.mb(app, 1, listener, model("http://ads/a.apk"))
        val task = registry.mb("http://ads/a.apk")!!
        registry.mb(app, 2, listener, model("http://ads/a.apk"))
        assertSame(task, registry.mb("http://ads/a.apk"))

        // After the two-argument call with id 1 the lookup still returns the task. Only after the
        // same call with id 2 does it return null, so the test expects one such call for each id
        // used above.
        registry.mb("http://ads/a.apk", 1)
        assertSame(task, registry.mb("http://ads/a.apk"))
        registry.mb("http://ads/a.apk", 2)
        assertNull(registry.mb("http://ads/a.apk"))

        // the released task serves the next URL
        registry.mb(app, 3, listener, model("http://ads/b.apk"))
        // The test expects the same task object that served a.apk to be returned for b.apk.
        assertSame(task, registry.mb("http://ads/b.apk"))
        registry.mb("http://ads/b.apk", 3)
    }

    @Test
    fun thePermissionHelperReportsTheFirstResultToTheLastListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = ox()
        val results = mutableListOf<String>()
        val result = object : gm {
            override fun mb() { results += "granted" }
            override fun mb(permission: String) { results += "denied $permission" }
        }
        val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // The check returns false before the shadow application grants storage and true
        // afterwards.
        assertFalse(helper.mb(activity, storage))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage)
        assertTrue(helper.mb(activity, storage))

        // One request with the gm callback, then three result calls with request code 1. In
        // PackageManager, -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. The expected list
        // has only the denied and granted entries, so the empty results array must add nothing.
        helper.mb(activity, arrayOf(storage), result)
        helper.mb(activity, 1, arrayOf(storage), intArrayOf(-1))
        helper.mb(activity, 1, arrayOf(storage), intArrayOf(0))
        helper.mb(activity, 1, arrayOf(storage), intArrayOf())
        assertEquals(listOf("denied $storage", "granted"), results)
    }
}
