// Stand-in for the ad SDK's download task type (not served here).
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/**
 * A download task bound to one download URL; the setters chain.
 */
public interface u_2 {
    u_2 ox(Context context);

    /** Adds the listener under its key. */
    u_2 ox(int listenerKey, DownloadStatusChangeListener listener);

    u_2 ox(DownloadModel downloadModel);

    /** Binds the task: marks it in use, now. */
    void mb();

    u_2 mb(long id);

    u_2 ox(DownloadEventConfig downloadEventConfig);

    u_2 ox(DownloadController downloadController);

    u_2 mb(OnItemClickListener onItemClickListener);

    u_2 mb(IDownloadButtonClickListener iDownloadButtonClickListener);

    void ox(int type);

    void mb(boolean flag);

    /** Removes the listener under the key; true when none is left, so the task is unused. */
    boolean mb(int listenerKey);

    /** Whether the task is in use. */
    boolean ox();

    /** When the task was last used, in milliseconds since the epoch. */
    long hj();

    /** Releases everything the task holds. */
    void ww();
}
