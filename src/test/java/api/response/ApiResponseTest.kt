/*
 * Checks ApiResponse.fromResponse: code 0 yields an ApiSuccessResponse that keeps the data, and a
 * nonzero code such as 401 yields an ApiFailureResponse with code and message only.
 */
package api.response

import com.valberex.http.response.ResponseResult
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiResponseTest {

    @Test
    fun codeZeroIsSuccessWithDataAnyOtherIsFailureWithoutIt() {
        assertEquals(ApiSuccessResponse(0, "ok", "data"), ApiResponse.fromResponse(ResponseResult(0, "ok", "data")))
        assertEquals(ApiFailureResponse(401, "denied"), ApiResponse.fromResponse(ResponseResult(401, "denied", "data")))
    }
}
