/*
 * Error outcome of an API call, holding the thrown exception.
 */
package api.response

data class ApiErrorResponse(val throwable: Throwable) : ApiResponse<Nothing>()
