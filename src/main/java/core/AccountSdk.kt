package core

import session.UserSession

/**
 * Started at launch when a login token is saved: brings back the logged-in user of the last run.
 */
object AccountSdk {

    fun init() {
        UserSession.restore()
    }
}
