/*
 * Failure outcome: the server replied with an error code and message.
 */
package api.response

data class ApiFailureResponse(val errorCode: Int, val errorMsg: String) : ApiResponse<Nothing>()
