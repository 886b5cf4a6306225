/*
 * Runs BaseViewModel.fetch under Robolectric and checks that a returned ResponseResult and a
 * thrown exception both reach the LiveData as ApiResponse values.
 */
package app.base

import android.os.Looper
import api.response.ApiErrorResponse
import api.response.ApiFailureResponse
import api.response.ApiResponse
import api.response.ApiSuccessResponse
import com.valberex.http.response.ResponseResult
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * BaseViewModel is used through an empty anonymous subclass, since only the inherited fetch is
     * under test.
     */
    private val viewModel = object : BaseViewModel() {}

    private fun <T> resultOf(call: suspend () -> ResponseResult<T>): ApiResponse<T>? {
        var result: ApiResponse<T>? = null
        viewModel.fetch(call).observeForever { result = it }
        // Draining the main looper runs the work queued there, so the observer has been called
        // before result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun theCallsAnswerOrWhatItThrewBecomesTheResponse() {
        assertEquals(ApiSuccessResponse(0, "ok", 5), resultOf { ResponseResult(0, "ok", 5) })
        // A nonzero code gives a failure even though data (5) is present, and the data is dropped.
        assertEquals(ApiFailureResponse(3, "no"), resultOf { ResponseResult(3, "no", 5) })
        val error = resultOf<Int> { throw IOException("offline") }
        assertTrue(error is ApiErrorResponse && error.throwable.message == "offline")
    }
}
