/*
 * Lays text out at the given width; when it exceeds maxLines, it cuts on the last allowed line
 * where ellipsisHint's width fits, then appends returnEllipsisHint instead. isOverflowing runs the
 * same layout test without cutting.
 */
package app.text

import android.text.DynamicLayout
import android.text.Layout
import android.text.TextPaint
import app.util.EmptyUtils

/**
 * 功能介绍：计算长文本的省略位置
 */
object EllipsizeUtil {

    /**
     * 功能: 对超过最大行数的文本省略处理
     */
    fun ellipsize(
        paint: TextPaint,
        textWidth: Int,
        originText: String,
        maxLines: Int,
        ellipsisHint: String, // 参照省略点文本
        returnEllipsisHint: String, // 预期显示的省略文本
    ): String {

        val layout = DynamicLayout(originText, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        if (layout.lineCount <= maxLines) {
            return originText
        }

        // maxLines must be at least 1; maxLines 3 cuts on line index 2.
        val ellipsisLineStart = layout.getLineStart(maxLines - 1)
        val ellipsisLineEnd = layout.getLineEnd(maxLines - 1)
        // Reserve the hint's character count; on a line shorter than that, start at the line end.
        var ellipsisIndex = ellipsisLineEnd - EmptyUtils.getTextLength(ellipsisHint)
        if (ellipsisIndex <= ellipsisLineStart) {
            ellipsisIndex = ellipsisLineEnd
        }
        val layoutWidth = layout.width
        // Leftover width on that line after keeping the text up to ellipsisIndex, rounded to whole
        // pixels.
        val contentWidth = layoutWidth - (paint.measureText(originText.substring(ellipsisLineStart, ellipsisIndex)) + 0.5).toInt()
        val ellipsisWidth = paint.measureText(ellipsisHint)
        var ellipsisSubIndex = 0
        if (contentWidth.toFloat() > ellipsisWidth) {
            // 剩余宽度足够放下省略文本：向后多取字符直到填满
            var index = 0
            var width = 0
            // E.g. leftover 50, hint 30, 10-pixel chars: one char gives 50 > 40, two give 50 > 50
            // false, so one char is kept.
            while (contentWidth.toFloat() > ellipsisWidth + width) {
                index++
                if (ellipsisIndex + index > ellipsisLineEnd) {
                    break
                }
                val str = originText.subSequence(ellipsisIndex, ellipsisIndex + index)
                width = (paint.measureText(str.toString()) + 0.5).toInt()
            }
            // The last count tried no longer fitted or passed the line end, so drop it.
            ellipsisSubIndex = index - 1
        } else {
            // 剩余宽度不足：向前回退字符直到能放下省略文本
            var index = 0
            var width = 0
            // Pull the cut left until the removed text plus the leftover width covers the hint,
            // stopping at the line start.
            while (width + contentWidth < ellipsisWidth) {
                index--
                if (ellipsisIndex + index <= ellipsisLineStart) {
                    break
                }
                val str = originText.subSequence(ellipsisIndex + index, ellipsisIndex)
                width = (paint.measureText(str.toString()) + 0.5).toInt()
            }
            ellipsisSubIndex = index
        }
        ellipsisIndex = ellipsisIndex + ellipsisSubIndex
        var ellipsisText = originText.substring(0, ellipsisIndex)
        // 去掉末尾的换行符
        if (ellipsisText.endsWith("\n")) {
            ellipsisText = ellipsisText.substring(0, ellipsisText.length - 1)
        }
        return ellipsisText + returnEllipsisHint
    }

    /**
     * 功能: 判断文本是否超过最大的行数
     */
    fun isOverflowing(
        paint: TextPaint,
        textWidth: Int,
        originText: String,
        maxLines: Int
    ): Boolean {
        val layout = DynamicLayout(originText, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        return layout.lineCount > maxLines
    }

}
