package exception

import app.util.ToastUtils
import app.util2.ResourceUtils
import com.welmerel.cartoon.R
import session.UserSession

/**
 * Takes the failure codes that every screen answers the same way; true means the code was handled
 * here and the screen's own error callback is skipped.
 */
class ErrorHandler {

    fun handle(code: Int): Boolean {
        // Every code but 401 returns false, so the caller's own error callback runs.
        if (code != CODE_LOGIN_INVALID) {
            return false
        }
        // The saved token is no longer accepted: the session ends and the user is told.
        if (UserSession.isLoggedIn()) {
            UserSession.logout()
        }
        ToastUtils.show(ResourceUtils.getString(R.string.login_invalid))
        return true
    }

    companion object {
        const val CODE_LOGIN_INVALID = 401
    }
}
