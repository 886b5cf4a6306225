/*
 * Both methods accept a tag, message and arguments and discard them all.
 */
package app.util2

object Logger {

    fun logError(tag: String? = null, msg: String, vararg args: String) {
        // 日志输出已关闭
    }

    fun logDebug(tag: String? = null, msg: String, vararg args: String) {
        // 日志输出已关闭
    }
}
