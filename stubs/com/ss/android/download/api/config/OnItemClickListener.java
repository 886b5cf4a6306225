// Stand-in for the ad SDK's download item click listener (not served here).
package com.ss.android.download.api.config;

public interface OnItemClickListener {
}
