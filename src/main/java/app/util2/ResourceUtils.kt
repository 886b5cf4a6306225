/*
 * Looks up string, color and drawable resources by id through the app-wide context. An unknown id
 * throws Resources.NotFoundException.
 */
package app.util2

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import config.AppConfig

object ResourceUtils {

    fun getString(id: Int): String {
        return AppConfig.context.getString(id)
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(AppConfig.context, id)
    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(AppConfig.context, id)
    }
}
