/*
 * Requests the REQUEST_INSTALL_PACKAGES permission from an Activity through one shared instance
 * returned by getInstance. The private constructor keeps callers from creating others.
 */
package permission

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * Asks for the permission to install packages, which installing a downloaded update needs.
 */
class UpdatePermissionHelper private constructor() {

    fun requestPermissionIfNecessary(activity: Activity) {
        // Below Android O (API 26) nothing is requested and the method returns at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val permission = Manifest.permission.REQUEST_INSTALL_PACKAGES
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // The outcome reaches the activity's onRequestPermissionsResult with request code
            // 1002. Nothing is requested when the permission is already granted.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1002

        private val instance = UpdatePermissionHelper()

        fun getInstance() = instance
    }
}
