package run

import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import support.AppHost
import support.JobTest
import java.io.File

/**
 * The run command (see README): starts the app as Android would and saves each screen it shows in
 * target/screens. The user's own input comes from -Dtaps: comma-separated view id names to tap,
 * `name=text` to type into a field, `back` for the back key, `allow` or `deny` to answer the last
 * permission request.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner : JobTest() {

    @Test
    fun run() {
        // Emptied first so the folder holds only this run's screens.
        val dir = File("target/screens").apply { deleteRecursively() }
        val app = RuntimeEnvironment.getApplication()
        AppHost.launch()
        var index = 0
        AppHost.screenshot(dir, index++).forEach { println("screen: $it") }
        for (input in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            // Looked up for every input and unused for back, allow and deny. An unknown name gives
            // 0, which no view matches, so find throws.
            val id = app.resources.getIdentifier(input.substringBefore('='), "id", app.packageName)
            when {
                input == "back" -> AppHost.back()
                input == "allow" || input == "deny" -> AppHost.answerPermissions(input == "allow")
                '=' in input -> AppHost.find<android.widget.EditText>(id).setText(input.substringAfter('='))
                else -> AppHost.tap(AppHost.find(id))
            }
            AppHost.settle()
            // After the last activity finishes, settle leaves no controller, so the loop stops.
            if (AppHost.activities.isEmpty()) {
                println("the app closed after $input")
                break
            }
            AppHost.screenshot(dir, index++).forEach { println("screen after $input: $it") }
        }
        // Intents for other apps are only listed, never run.
        AppHost.started.forEach { println("the app started outside itself: $it") }
    }
}
