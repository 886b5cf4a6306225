/*
 * Converts between dp and px using the app context's display metrics, and reports the real full
 * screen size. The size is read once and then cached.
 */
package app.util2

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager
import config.AppConfig

/**
 * Computed on first access only, and the same Point is returned after that, so later rotation or
 * display changes are not reflected.
 */
val screenSizeLazy = lazy {
    (AppConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
        Point().apply {
            it.defaultDisplay.getRealSize(this)
        }
    }
}

/** *
 * 屏幕尺寸
 */
fun getScreenSize(): Point {
    return screenSizeLazy.value
}

/** *
 * 屏幕高度
 */
fun getScreenHeight(): Int {
    return getScreenSize().y
}

/** *
 * 屏幕宽度
 */
fun getScreenWidth(): Int {
    return getScreenSize().x
}

/** 转换dp到px */
fun Float.dpToPx(): Float {
    val displayMetrics = AppConfig.context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        displayMetrics
    )
}

fun Int.dpToPxInt(): Int {
    // The float result is truncated toward zero, so 3 dp at density 1.5 gives 4.5 px, returned as
    // 4.
    return this.toFloat().dpToPx().toInt()
}

/** 转换px到dp */
fun Float.pxToDp(): Float {
    val scale =
        AppConfig.context.resources.displayMetrics.density
    // Non-positive density falls back to 1, so 30px at density 2 gives 15.
    return this / (if (scale <= 0) 1f else scale)
}
