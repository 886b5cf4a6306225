/*
 * Saves a bitmap as a PNG named cartoon_<name>.png under Pictures/cartoon and returns a Uri for
 * it, or null on failure. saveBitmap picks the route by API level. Below Q it writes a file
 * directly and broadcasts a media scan. From Q on it inserts a MediaStore row and streams into it.
 * Both routes flush and close the stream in finally, and they log errors on close rather than
 * throwing.
 */
package app.util2

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import config.AppConfig

/**
 * 将图片添加到媒体库
 */
fun scanMediaFile(file: File) {
    if (!file.exists()) {
        return
    }
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val uri = Uri.parse("file://" + file.absolutePath)
    intent.data = uri
    AppConfig.context.sendBroadcast(intent)
}

fun saveBitmap(bitmap: Bitmap, bitmapName: String): Uri? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        saveBitmapToExternalStorage(bitmap, bitmapName)
    } else {
        saveBitmapToMediaStore(bitmap, bitmapName)
    }
}

fun saveBitmapToExternalStorage(bitmap: Bitmap, bitmapName: String): Uri? {
    val dirPath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + "cartoon" + File.separator
    val dir = File(dirPath)
    // If the directories cannot be made, opening the stream throws FileNotFoundException, which is
    // an IOException, so the call returns null.
    if (!dir.exists()) {
        dir.mkdirs()
    }
    // An existing file with the same name is truncated and overwritten by the FileOutputStream.
    val imageFile = File(dir, "cartoon_$bitmapName.png")
    var os: OutputStream? = null
    return try {
        os = BufferedOutputStream(FileOutputStream(imageFile))
        //参数1:保存的图像图像格式    参数2:质量 0-100  参数3:二进制流
        val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        Logger.logDebug("saveBeforeAndroidQ", "写入数据" + if (compressed) "成功" else "失败")
        // A false compress returns null; only a written file is scanned.
        if (!compressed) return null
        scanMediaFile(imageFile)
        // From N on a content Uri from FileProvider is returned, since file Uris passed to other
        // apps are rejected there. Earlier versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppConfig.context,
                "com.welmerel.cartoon.fileProvider",
                imageFile
            )
        } else {
            Uri.fromFile(imageFile)
        }
    } catch (e: IOException) {
        Logger.logDebug("saveBeforeAndroidQ", "写入数据失败：$e")
        null
    } finally {
        try {
            os?.flush()
            os?.close()
        } catch (e: IOException) {
            Logger.logDebug("saveBeforeAndroidQ", "关闭资源失败：$e")
        }
    }
}

fun saveBitmapToMediaStore(bitmap: Bitmap, bitmapName: String): Uri? {
    var values = ContentValues()
    //设置保存文件的路径
    values.put(
        MediaStore.Images.Media.RELATIVE_PATH,
        Environment.DIRECTORY_PICTURES + File.separator + "cartoon" + File.separator
    )
    //设置文件名
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "cartoon_$bitmapName.png")
    //设置文件类型
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    values.put(MediaStore.Images.Media.WIDTH, bitmap.width)
    values.put(MediaStore.Images.Media.HEIGHT, bitmap.height)
    val resolver = AppConfig.context.contentResolver
    // The row is created before any bytes are written, so it exists even while the image is still
    // empty.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    if (uri == null) {
        Logger.logDebug("saveInAndroidQ", "创建文件失败")
        return null
    }
    Logger.logDebug("saveInAndroidQ", "创建文件成功：$uri")
    var os: OutputStream? = null
    return try {
        // openOutputStream may return null, and compress then throws, which the catch below
        // handles like any other failure.
        os = resolver.openOutputStream(uri)
        // A false compress fails the write like an exception does.
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw IOException("compress failed")
        Logger.logDebug("saveInAndroidQ", "写入数据成功")
        uri
    } catch (e: Exception) {
        Logger.logDebug("saveInAndroidQ", "写入数据失败：$e")
        // The row inserted above holds no image, so it goes.
        resolver.delete(uri, null, null)
        null
    } finally {
        try {
            os?.flush()
            os?.close()
        } catch (e: Exception) {
            Logger.logDebug("saveInAndroidQ", "关闭资源失败：$e")
        }
    }
}
