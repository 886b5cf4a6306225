package exception

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Turns a request that threw into the message shown to the user.
 */
object ErrorMessages {

    /**
     * SocketTimeoutException is an IOException, so its branch must stay above the IOException one.
     */
    fun resolve(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络请求超时"
        is HttpException -> "服务器错误(${e.code()})"
        is JsonParseException -> "数据解析错误"
        is IOException -> "网络连接失败"
        else -> e.message ?: e.toString()
    }
}
