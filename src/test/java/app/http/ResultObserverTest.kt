/*
 * Drives a resultObserver that has all four callbacks directly through onChanged, and records each
 * callback in calls in the order it fires. Every response first triggers doOnLoading and then
 * exactly one outcome callback. useHandler must run first in each test, because it initialises
 * NetworkModule with or without an ErrorHandler. The second test shows that a code the handler
 * takes never reaches doOnError.
 */
package app.http

import android.app.Application
import api.response.ApiErrorResponse
import api.response.ApiFailureResponse
import api.response.ApiSuccessResponse
import exception.ErrorHandler
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultObserverTest {

    /**
     * Written by the observer's callbacks; JUnit creates a new test instance per method, so each
     * test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private val observer = resultObserver<String> {
        doOnLoading { calls += "loading" }
        doOnSuccess { code, msg, data -> calls += "success $code $msg $data" }
        doOnError { code, msg -> calls += "error $code $msg" }
        doOnException { msg -> calls += "exception $msg" }
    }

    /**
     * Rebuilds NetworkModule for this test; with null, setHandler is never called on the builder.
     */
    private fun useHandler(handler: ErrorHandler?) {
        val app = RuntimeEnvironment.getApplication() as Application
        val builder = HttpConfig.HttpConfigBuilder(app, "http://127.0.0.1/")
        handler?.let { builder.setHandler(it) }
        NetworkModule.init(builder.build())
    }

    @Test
    fun eachOutcomeReachesItsCallbackAfterLoading() {
        useHandler(null)
        observer.onChanged(ApiSuccessResponse(0, "ok", "data"))
        observer.onChanged(ApiFailureResponse(401, "expired"))
        // The test expects a SocketTimeoutException to arrive at doOnException with the message
        // shown in the expected list, not at doOnError with a code.
        observer.onChanged(ApiErrorResponse(SocketTimeoutException()))
        assertEquals(
            listOf("loading", "success 0 ok data", "loading", "error 401 expired", "loading", "exception 网络请求超时"),
            calls
        )
    }

    @Test
    fun aCodeTheErrorHandlerTakesSkipsTheScreensErrorCallback() {
        useHandler(ErrorHandler())
        // CODE_LOGIN_INVALID is taken by the handler, so only its loading entry is recorded, while
        // 500 still reaches doOnError after its own loading entry.
        observer.onChanged(ApiFailureResponse(ErrorHandler.CODE_LOGIN_INVALID, "expired"))
        observer.onChanged(ApiFailureResponse(500, "busy"))
        assertEquals(listOf("loading", "loading", "error 500 busy"), calls)
    }
}
