/*
 * Checks two helpers: md5 must return lowercase hexadecimal that keeps leading zeros, and
 * JsonUtils must serialise LoginUser with the field names token, userInfo, nickName, avatar and
 * email.
 */
package app.util2

import app.util.JsonUtils
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsTest {

    @Test
    fun md5IsLowerHexWithLeadingZerosKept() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5("abc".toByteArray()))
        // This digest begins with 0, so a hex conversion that drops leading zeros would fail here.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", md5("a".toByteArray()))
    }

    @Test
    fun jsonUsesTheServersFieldNames() {
        assertEquals(
            """{"token":"t","userInfo":{"nickName":"n","avatar":"a","email":"e"}}""",
            JsonUtils.toJson(LoginUser("t", User("n", "a", "e")))
        )
    }
}
