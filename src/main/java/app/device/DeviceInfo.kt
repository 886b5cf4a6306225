/*
 * Captures the device id and the build brand, model and OS release once, on first access.
 */
package app.device

import android.os.Build
import device.DeviceIdentity

object DeviceInfo {
    val deviceId = DeviceIdentity.deviceId()
    val brand: String = Build.BRAND
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
}
