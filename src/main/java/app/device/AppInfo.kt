/*
 * Reads the package name and version fields once, on first access, from the package manager of the
 * context held in AppConfig.
 */
package app.device

import config.AppConfig

object AppInfo {
    val packageName: String = AppConfig.context.packageName

    @Suppress("DEPRECATION")
    val versionName: String = AppConfig.context.packageManager.getPackageInfo(packageName, 0).versionName

    @Suppress("DEPRECATION")
    val versionCode = AppConfig.context.packageManager.getPackageInfo(packageName, 0).versionCode
}
