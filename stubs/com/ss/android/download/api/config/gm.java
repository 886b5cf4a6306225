// Stand-in for the ad SDK's permission result listener (not served here).
package com.ss.android.download.api.config;

public interface gm {
    /** The permission was granted. */
    void mb();

    /** The permission was denied. */
    void mb(String permission);
}
