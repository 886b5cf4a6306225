package report

import app.api.CommonApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Tells the server which channel the app was installed from; a failure is only printed.
 */
object ChannelReporter {

    fun report(channel: String) {
        // GlobalScope ties the report to no screen. The caller returns at once, and the request
        // outlives the screen.
        GlobalScope.launch {
            try {
                CommonApi.reportChannel(channel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
