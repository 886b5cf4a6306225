/*
 * Adds a click listener that ignores repeat clicks within a delay. Also captures a view's current
 * appearance as a bitmap, falling back to measuring and drawing when no drawing cache is
 * available.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

fun <T : View> T.setOnClickListenerWithDelay(delay: Long = 1000L, block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each call creates its own listener, so this time belongs to one registration, and
        // starting at 0 lets the first click through.
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            // The time updates only on accepted clicks. With delay 1000, clicks at 5000 and 5600
            // ms run block once, and a click at 6000 runs it again.
            if (currentTime - lastClickTime >= delay) {
                lastClickTime = currentTime
                block.invoke()
            }
        }
    })
}

/**
 * 获取 view 的bitmap
 */
fun getViewBitmap(view: View): Bitmap {
    // Both caching flags are saved here and restored before returning, so the view keeps its
    // original settings.
    val drawingCacheEnabled = view.isDrawingCacheEnabled
    val willNotCacheDrawing = view.willNotCacheDrawing()
    view.setDrawingCacheEnabled(true)
    view.setWillNotCacheDrawing(false)
    var bitmap: Bitmap
    val tempCache = view.drawingCache
    if (tempCache != null && !tempCache.isRecycled) {
        bitmap = Bitmap.createBitmap(tempCache)
    } else {
        // With no usable cache, the view is measured unconstrained and laid out at the origin at
        // that size, which moves it until its parent lays it out again.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val cacheBitmap = view.drawingCache
        if (cacheBitmap != null && !cacheBitmap.isRecycled) {
            bitmap = Bitmap.createBitmap(cacheBitmap)
        } else {
            // This last resort draws straight onto RGB_565, which has no alpha channel. A measured
            // width or height of 0 makes createBitmap throw.
            bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight, Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
        }
    }
    view.setWillNotCacheDrawing(willNotCacheDrawing)
    view.setDrawingCacheEnabled(drawingCacheEnabled)
    return bitmap
}
