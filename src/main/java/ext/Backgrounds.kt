package ext

import android.graphics.drawable.GradientDrawable
import app.util2.dpToPxInt

/**
 * A transparent rounded rectangle with a 1dp border of the given colour.
 */
fun createBackground(strokeColor: Int, cornerRadius: Int): GradientDrawable = GradientDrawable().apply {
    setStroke(1.dpToPxInt(), strokeColor)
    // The radius is used as pixels; only the stroke width is converted from dp.
    this.cornerRadius = cornerRadius.toFloat()
}
