/*
 * Returns the MD5 digest as 32 lowercase hex characters, with each byte padded to two digits.
 */
package app.util2

import java.security.MessageDigest

/**
 * md5加密
 */
fun md5(byteArray: ByteArray): String {
    val hexDigits = StringBuffer()
    val digest = MessageDigest.getInstance("MD5").digest(byteArray)
    for (b in digest) {
        // Masking with 0xFF makes byte -1 give ff instead of ffffffff.
        var str = Integer.toHexString(b.toInt() and 0xFF)
        if (str.length == 1) {
            hexDigits.append("0")
        }
        hexDigits.append(str)
    }
    return hexDigits.toString()
}
