package support

import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each test starts as a fresh install of the app: Robolectric makes a new Application, and the
 * host empties what the process-wide singletons still hold of the last one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class AppTest {

    /**
     * Runs before every test, so no preferences, database or session survive from the last one.
     */
    @Before
    fun freshInstall() = AppHost.freshInstall()
}
