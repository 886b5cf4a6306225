package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import api.response.ApiResponse
import com.valberex.http.response.ResponseResult

abstract class BaseViewModel : ViewModel() {

    /**
     * Runs the call once it is observed and emits its one result: the server's answer, or the
     * error it threw.
     */
    fun <T> fetch(call: suspend () -> ResponseResult<T>): LiveData<ApiResponse<T>> = liveData {
        // Any Exception from the call becomes an error response instead of reaching the observer;
        // each fetch builds a new LiveData and so makes its own request.
        emit(
            try {
                ApiResponse.fromResponse(call())
            } catch (e: Exception) {
                ApiResponse.fromThrowable(e)
            }
        )
    }
}
