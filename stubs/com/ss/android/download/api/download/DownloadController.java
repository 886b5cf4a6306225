// Stand-in for the ad SDK's download controller (not served here).
package com.ss.android.download.api.download;

public interface DownloadController {
}
