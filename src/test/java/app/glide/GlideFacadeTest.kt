/*
 * Checks under Robolectric that GlideFacade hands out the request manager and request builder
 * types that the generated app module supplies. setUp must initialise NetworkModule before any
 * Glide call. tearDown resets the Glide singleton so the next test builds a fresh instance from
 * the module again.
 */
package app.glide

import android.app.Application
import android.widget.ImageView
import app.http.HttpConfig
import app.http.NetworkModule
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideFacadeTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // GlideConfig.registerComponents reads NetworkModule.okHttpClient.
        NetworkModule.init(HttpConfig.HttpConfigBuilder(app, "http://127.0.0.1/").build())
    }

    @After
    fun tearDown() {
        Glide.tearDown()
    }

    @Test
    fun requestManagersAndBuildersComeFromTheGeneratedModule() {
        // Glide finds GeneratedAppGlideModuleImpl by name; its factory makes GlideRequestManager.
        val manager = GlideFacade.get(ImageView(app))
        assertTrue(manager is GlideRequestManager)
        // Typed as Any so that the is-check below tests the runtime type instead of being settled
        // by the declared return type of load.
        val builder: Any = manager.load("http://127.0.0.1/cover.png")
        assertTrue(builder is GlideRequestBuilder<*>)
    }
}
