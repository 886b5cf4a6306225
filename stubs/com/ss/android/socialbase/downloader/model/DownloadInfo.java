// Stand-in for the ad SDK's download record (not served here).
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
}
