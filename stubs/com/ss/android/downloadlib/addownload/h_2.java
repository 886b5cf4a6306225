// Stand-in for the ad SDK's download task (not served here): it only keeps what it is given.
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

import java.util.HashMap;
import java.util.Map;

public class h_2 implements u_2 {
    private Context context;
    private final Map<Integer, DownloadStatusChangeListener> listeners = new HashMap<>();
    private DownloadModel downloadModel;
    private long id;
    private DownloadEventConfig downloadEventConfig;
    private DownloadController downloadController;
    private OnItemClickListener onItemClickListener;
    private IDownloadButtonClickListener iDownloadButtonClickListener;
    private int type;
    private boolean flag;
    private boolean inUse;
    private long lastUsed;

    @Override
    public u_2 ox(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public u_2 ox(int listenerKey, DownloadStatusChangeListener listener) {
        listeners.put(listenerKey, listener);
        return this;
    }

    @Override
    public u_2 ox(DownloadModel downloadModel) {
        this.downloadModel = downloadModel;
        return this;
    }

    @Override
    public void mb() {
        inUse = true;
        lastUsed = System.currentTimeMillis();
    }

    @Override
    public u_2 mb(long id) {
        this.id = id;
        return this;
    }

    @Override
    public u_2 ox(DownloadEventConfig downloadEventConfig) {
        this.downloadEventConfig = downloadEventConfig;
        return this;
    }

    @Override
    public u_2 ox(DownloadController downloadController) {
        this.downloadController = downloadController;
        return this;
    }

    @Override
    public u_2 mb(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public u_2 mb(IDownloadButtonClickListener iDownloadButtonClickListener) {
        this.iDownloadButtonClickListener = iDownloadButtonClickListener;
        return this;
    }

    @Override
    public void ox(int type) {
        this.type = type;
    }

    @Override
    public void mb(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean mb(int listenerKey) {
        listeners.remove(listenerKey);
        if (!listeners.isEmpty()) {
            return false;
        }
        // The last listener has gone: the task is unused from now on.
        inUse = false;
        lastUsed = System.currentTimeMillis();
        return true;
    }

    @Override
    public boolean ox() {
        return inUse;
    }

    @Override
    public long hj() {
        return lastUsed;
    }

    @Override
    public void ww() {
        context = null;
        listeners.clear();
        downloadModel = null;
        id = 0;
        downloadEventConfig = null;
        downloadController = null;
        onItemClickListener = null;
        iDownloadButtonClickListener = null;
        type = 0;
        flag = false;
        inUse = false;
    }
}
