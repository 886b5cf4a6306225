/*
 * Successful outcome, holding the server's code, message and typed payload.
 */
package api.response

data class ApiSuccessResponse<T>(val code: Int, val msg: String, val data: T) : ApiResponse<T>()
