/*
 * Builds the shared main-thread dispatcher on an async Handler, with fallbacks for older Android
 * versions.
 */
package util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val mainDispatcher: MainThreadDispatcher? = runCatching {
    val handler = Looper.getMainLooper().createAsync(true)
    HandlerDispatcher(handler)
}.getOrNull()

fun Looper.createAsync(async: Boolean): Handler {
    if (async) {
        // From Android P on, Handler.createAsync is called by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val factoryMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return factoryMethod.invoke(null, this) as Handler
        }

        // Before P, tries the hidden constructor with async set to true.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                Boolean::class.java
            )

            return constructor.newInstance(this, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent; fall back to a plain handler.
        }
    }

    // Reached when async is false or that constructor is not found.
    return Handler(this)
}
