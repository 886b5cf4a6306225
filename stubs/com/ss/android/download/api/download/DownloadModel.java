// Stand-in for the ad SDK's download model (not served here).
package com.ss.android.download.api.download;

public interface DownloadModel {
    String getDownloadUrl();
}
