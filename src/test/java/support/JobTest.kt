package support

import org.junit.BeforeClass

/**
 * A job run as a user runs it: the real CartoonApplication against the server stand-in.
 */
abstract class JobTest : AppTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the lazy server starts it before any app code runs.
            AppHost.server
        }
    }
}
