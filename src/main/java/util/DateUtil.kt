package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /** The local day of a time in milliseconds, as yyyy-MM-dd. */
    fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
}
