package support

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import android.widget.Toast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import app.util2.PreferenceHelper
import com.welmerel.cartoon.db.ViewHistoryDatabase
import config.ConfigStore
import server.StandInServer
import session.UserSession
import java.io.File
import java.time.Duration
import java.util.WeakHashMap

/**
 * The host's part, as Android plays it for the app: the server stand-in on loopback (the base-URL
 * setting points the app at it), the launcher activity started, every activity the app starts
 * followed, its services bound, finished activities destroyed, and what the screen shows saved as
 * PNG. It clicks nothing on its own.
 */
object AppHost {

    /** One server per test JVM: the app's Retrofit client is built once per process. */
    val server: StandInServer by lazy {
        // Port 0 lets the system choose a free port. The property is set here, before the app
        // builds its client.
        StandInServer.start(0).also { System.setProperty("cartoon.baseUrl", it.baseUrl()) }
    }

    /**
     * Kept in start order, so the last controller is the top activity.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Activities alive now, the top one last. */
    val activities: List<Activity> get() = controllers.map { it.get() }

    /**
     * Throws when no activity is alive.
     */
    val top: Activity get() = activities.last()

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // a bound service answers with its binder, as Android binds it
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services?.forEach {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(it.name) as Class<Service>
            val intent = Intent().setClassName(app.packageName, it.name)
            val service = Robolectric.buildService(type, intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app.packageName, it.name), service.onBind(intent))
        }
        // The manifest's launcher activity; with none declared the run fails here.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        settle()
        return top
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent)
        // Added before setup, so top already points at this activity while it is being set up.
        controllers += controller
        controller.setup()
        return controller.get()
    }

    /**
     * Lets queued work, network answers and timers run (the clock moves on by 100 ms a round),
     * starts the activities the app asked for and ends the finished ones.
     */
    fun settle(rounds: Int = 30) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(rounds) {
            // Each round moves the looper's clock by 100 ms, so the default 30 rounds cover 3 s of
            // timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Real time for server and background threads to answer before the next round.
            Thread.sleep(20)
            var next = app.nextStartedActivity
            while (next != null) {
                // Intents for this package become activities; any other is only recorded.
                if (next.component?.packageName == RuntimeEnvironment.getApplication().packageName) start(next)
                else started += next
                next = app.nextStartedActivity
            }
            // filter makes a copy, so removing inside forEach does not disturb the loop.
            controllers.filter { it.get().isFinishing }.forEach {
                it.pause().stop().destroy()
                controllers.remove(it)
            }
        }
    }

    /** Intents the app started that no activity of its own answers (the share chooser, say). */
    val started = mutableListOf<Intent>()

    /**
     * Weak keys, so views of destroyed activities are not held here.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    /** A tap; a second tap on the same view comes a second later, as a hand does (taps are throttled). */
    fun click(view: View) {
        // For example, a view clicked 300 ms ago waits 800 ms. A view never clicked counts from 0,
        // so it does not wait.
        val wait = 1100 - (System.currentTimeMillis() - (lastClicks[view] ?: 0L))
        if (wait > 0) Thread.sleep(wait)
        lastClicks[view] = System.currentTimeMillis()
        view.performClick()
        settle()
    }

    /** A touch: it goes to the view, or, when that is not clickable, to the nearest clickable view that holds it. */
    fun tap(view: View) = click(generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view)

    /** The user's answer in the system's permission dialog to the last request, delivered to the activity that asked. */
    fun answerPermissions(allow: Boolean) {
        // The latest activity with a request; throws when none has asked.
        val activity = activities.last { shadowOf(it).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Granted before the callback, so a permission check inside it sees the grant.
        if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The same answer goes to every permission in the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
    }

    /** The top activity made anew, as after a rotation: its state saved, then handed to the new one. */
    fun recreate() {
        controllers.last().recreate()
        settle()
    }

    fun back() {
        top.onBackPressed()
        settle()
    }

    /** The windows of the top activity: its own first, its dialogs and popups after it. */
    fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }
            .filter { it.isShown && belongsToTop(it) }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
    }

    /** The top activity's window, its dialogs (same app token) and its popups (its window's token). */
    private fun belongsToTop(root: View): Boolean {
        val token = (root.layoutParams as WindowManager.LayoutParams).token
        // A window without a token never counts.
        return token != null && (token === top.window.attributes.token || token === top.window.decorView.windowToken)
    }

    /** The view with this id in the top-most window that has one. */
    fun <T : View> find(id: Int): T = windows().reversed().firstNotNullOf { it.findViewById<T>(id) }

    fun latestToast(): String? {
        val toast: Toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Saves each window on screen as dir/NN-name[-W].png. */
    fun screenshot(dir: File, index: Int): List<File> {
        dir.mkdirs()
        val name = top.javaClass.simpleName
        return windows().mapIndexed { i, view ->
            // the pending layout pass first, as the next frame would run it
            if (view.isLayoutRequested) {
                // Measured at its present size, so the layout runs again without resizing the
                // window.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            // At least 1×1, because createBitmap throws on a zero size, which a window not yet
            // laid out has.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            // The dark backdrop shows where the window draws nothing.
            bitmap.eraseColor(Color.DKGRAY)
            view.draw(Canvas(bitmap))
            // For example, index 3 on MainActivity gives 03-MainActivity.png, and
            // 03-MainActivity-window1.png for its first dialog.
            File(dir, "%02d-%s%s.png".format(index, name, if (i == 0) "" else "-window$i")).also { file ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    /** A fresh install: a fresh process, with no preferences and no database. */
    fun freshInstall() {
        reset()
        // commit rather than apply, so the clear is written before the next test reads.
        PreferenceHelper.getSharedPreferences().edit().clear().commit()
        val database = ViewHistoryDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
        (database.get(null) as ViewHistoryDatabase?)?.close()
        // Closed and dropped, so the next getDatabase opens a new instance.
        database.set(null, null)
    }

    /** A fresh process: the activities of the last one gone, the app's memory empty. */
    fun reset() {
        // runCatching, so one activity failing to tear down does not stop the rest.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        started.clear()
        // With these null, the next launch must load the config and user again.
        listOf(ConfigStore to "config", UserSession to "user").forEach { (holder, field) ->
            holder.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(holder, null)
        }
    }
}
