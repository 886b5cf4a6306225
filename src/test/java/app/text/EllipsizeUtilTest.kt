/*
 * Measures text with a size-20 TextPaint in a 400-pixel width. It checks that EllipsizeUtil leaves
 * text that fits in four lines untouched, and cuts longer text to a prefix ending in the given
 * ellipsis that no longer overflows. NATIVE graphics mode makes Robolectric measure text with
 * native graphics.
 */
package app.text

import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EllipsizeUtilTest {

    private val paint = TextPaint().apply { textSize = 20f }

    @Test
    fun textThatFitsStaysWhole() {
        assertFalse(EllipsizeUtil.isOverflowing(paint, 400, "short intro", 4))
        assertEquals("short intro", EllipsizeUtil.ellipsize(paint, 400, "short intro", 4, "...  more", "..."))
    }

    @Test
    fun textPastFourLinesIsCutAndEndsWithTheHint() {
        // 35 characters repeated 20 times gives 700 characters, which the next assertion requires
        // to run past four lines.
        val long = "a long introduction of the cartoon ".repeat(20)
        assertTrue(EllipsizeUtil.isOverflowing(paint, 400, long, 4))
        val cut = EllipsizeUtil.ellipsize(paint, 400, long, 4, "...  more", "...")
        assertTrue(cut.endsWith("..."))
        // With the ellipsis removed, the cut must still be a prefix of the original, so nothing
        // before the cut point is altered.
        assertTrue(long.startsWith(cut.removeSuffix("...")))
        assertFalse(EllipsizeUtil.isOverflowing(paint, 400, cut, 4))
    }
}
