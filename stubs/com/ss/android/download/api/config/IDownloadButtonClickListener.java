// Stand-in for the ad SDK's download button click listener (not served here).
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
}
