package manager

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread, after what is already queued there: tasks observe LiveData,
 * which only the main thread may do.
 */
object TaskRunner {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(task: () -> Unit) {
        // Always posted, even from the main thread, so the task runs later.
        mainHandler.post(task)
    }
}
