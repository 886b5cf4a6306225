/*
 * Turns each ApiResponse the observer receives into calls to optional callbacks, which are set
 * through the doOn functions or the resultObserver builder. Every change first fires onLoading,
 * even a null one. It then routes success data, business failures or thrown errors to their own
 * callback.
 */
package app.http

import androidx.lifecycle.Observer
import exception.ErrorMessages
import api.response.ApiErrorResponse
import api.response.ApiFailureResponse
import api.response.ApiResponse
import api.response.ApiSuccessResponse

class ResultObserver<T> : Observer<ApiResponse<T>?> {

    var onLoading: (() -> Unit)? = null

    var onSuccess: ((Int, String, T) -> Unit)? = null

    var onError: ((Int, String) -> Unit)? = null

    var onException: ((String) -> Unit)? = null

    override fun onChanged(value: ApiResponse<T>?) {
        onLoading?.invoke()
        if (value == null) {
            return
        }
        when (value) {
            is ApiSuccessResponse -> {
                onSuccess?.invoke(value.code, value.msg, value.data)
            }
            is ApiFailureResponse -> {
                // Needs NetworkModule.init to have run first. If the configured handler returns
                // true for this code, the failure counts as handled and onError is skipped; a
                // missing handler counts as unhandled.
                val handled = NetworkModule.config.handler?.handle(code = value.errorCode) ?: false
                if (!handled) { // 业务异常
                    onError?.invoke(value.errorCode, value.errorMsg)
                }
            }
            is ApiErrorResponse -> {
                onException?.invoke(ErrorMessages.resolve(value.throwable))
            }
        }
    }

    fun doOnLoading(action: () -> Unit) {
        onLoading = action
    }

    fun doOnException(action: (String) -> Unit) {
        onException = action
    }

    fun doOnError(action: (Int, String) -> Unit) {
        onError = action
    }

    fun doOnSuccess(action: (Int, String, T) -> Unit) {
        onSuccess = action
    }
}

inline fun <T> resultObserver(init: ResultObserver<T>.() -> Unit): ResultObserver<T> {
    return ResultObserver<T>().also(init)
}
