// Stand-in for the ad SDK's download status listener (not served here).
package com.ss.android.download.api.download;

public interface DownloadStatusChangeListener {
}
