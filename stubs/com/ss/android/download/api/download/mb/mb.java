// Stand-in for the ad SDK's download event listener (not served here).
package com.ss.android.download.api.download.mb;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface mb {
    void ox(DownloadInfo downloadInfo, String str);

    void mb(DownloadInfo downloadInfo, BaseException baseException, String str);

    void mb(DownloadInfo downloadInfo);

    void mb(DownloadModel downloadModel, DownloadController downloadController, DownloadEventConfig downloadEventConfig);

    void mb(DownloadInfo downloadInfo, String str);
}
