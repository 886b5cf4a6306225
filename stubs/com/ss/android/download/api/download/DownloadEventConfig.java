// Stand-in for the ad SDK's download event config (not served here).
package com.ss.android.download.api.download;

public interface DownloadEventConfig {
}
