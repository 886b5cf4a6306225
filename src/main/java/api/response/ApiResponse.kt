/*
 * Sealed result of an API call with three outcomes: success with data, failure reported by the
 * server, or a thrown error. The companion factories turn a ResponseResult or an exception into
 * one of them.
 */
package api.response

import com.valberex.http.response.ResponseResult

sealed class ApiResponse<out T> {

    companion object {
        fun fromThrowable(e: Throwable): ApiErrorResponse {
            return ApiErrorResponse(e)
        }

        // A success without data (the calls typed Unit) carries Unit.
        @Suppress("UNCHECKED_CAST")
        fun <T> fromResponse(response: ResponseResult<T>): ApiResponse<T> {
            // Only isSuccess picks the branch; code and msg are passed on either way.
            return if (response.isSuccess) {
                ApiSuccessResponse(
                    response.code,
                    response.msg,
                    (response.data ?: Unit) as T
                )
            } else {
                ApiFailureResponse(
                    response.code,
                    response.msg
                )
            }
        }
    }
}
