/*
 * Checks that mainDispatcher runs a coroutine on the main Looper only when Robolectric idles it,
 * and that delay waits on that Looper's paused clock rather than on real time.
 */
package util.mainthread

import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainThreadDispatcherTest {

    @Test
    fun blocksRunOnTheMainLooperAndDelaysWaitForItsClock() {
        val steps = mutableListOf<String>()
        GlobalScope.launch(mainDispatcher!!) {
            steps += if (Looper.myLooper() == Looper.getMainLooper()) "started" else "off main"
            delay(1000)
            steps += "resumed"
        }
        // launch only queues the block on the main Looper, so nothing has run yet.
        assertEquals(emptyList<String>(), steps)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started"), steps)
        // The clock moves 1 s, matching delay(1000), so the block resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("started", "resumed"), steps)
    }
}
