/*
 * Typed server reply whose code zero means success; data may be null.
 */
package com.valberex.http.response

data class ResponseResult<T>(val code: Int, val msg: String, val data: T?) {

    val isSuccess: Boolean
        get() = code == 0

}
