package support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.activity.MainActivity
import device.DeviceIdentity

/** Main opened as on a later start (consent given), with no update offered. */
fun openMain(): MainActivity {
    DeviceIdentity.setPrivacyAccepted(true)
    // As the comment above says, this keeps an update offer from covering main.
    AppHost.server.offerVersion(1, 0, 1)
    // Ends earlier activities, so main becomes the only one.
    AppHost.reset()
    AppHost.launch()
    return AppHost.top as MainActivity
}

/**
 * Counts adapter items, not the rows laid out on screen.
 */
fun itemCount(listId: Int = R.id.rv) = AppHost.find<RecyclerView>(listId).adapter!!.itemCount

/** A user registered on the server and logged in in the app, as after a login. */
fun loggedInAs(email: String, password: String = "secret1"): com.welmerel.cartoon.data.http.LoginUser =
    kotlinx.coroutines.runBlocking {
        val api = com.welmerel.cartoon.data.repository.UserApi
        // Its result is not checked; only login has to succeed.
        api.register(email, password, password)
        api.login(email, password).data!!
    }.also { session.UserSession.saveLoginUser(it) }

/** A view of the fragment of this type that the top activity shows. */
fun <T : View> inPage(type: Class<*>, id: Int): T =
    (AppHost.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .first { type.isInstance(it) }.requireView().findViewById(id)
