// Stand-in for the ad SDK's download settings (not served here): no setting is set, so each read gives its default.
package com.ss.android.socialbase.downloader.setting;

public class DownloadSetting {
    private static final DownloadSetting GLOBAL = new DownloadSetting();

    public static DownloadSetting obtainGlobal() {
        return GLOBAL;
    }

    public boolean optBugFix(String name, boolean defaultValue) {
        return defaultValue;
    }
}
