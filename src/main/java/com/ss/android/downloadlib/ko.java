package com.ss.android.downloadlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.mb.mb;
import com.ss.android.downloadlib.addownload.h_2;
import com.ss.android.downloadlib.addownload.u_2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide registry of download tasks keyed by download URL, plus a pool of released tasks
 * waiting to be reused.
 */
public class ko {
    private static volatile ko mb;
    /**
     * Active tasks, one per download URL.
     */
    private final Map<String, u_2> hj;
    /**
     * Released tasks kept for reuse; a copy-on-write list so iteration during cleanup tolerates
     * concurrent adds.
     */
    private final List<u_2> b;
    /**
     * Time of the last cleanup run, in milliseconds since the epoch.
     */
    private long u;
    /**
     * Holds listeners either directly or wrapped in a SoftReference, depending on a setting.
     */
    private final CopyOnWriteArrayList<Object> h;
    /**
     * Listener callbacks are posted here so that they always run on the main thread.
     */
    private final Handler ox;

    private ko() {
        this.b = new CopyOnWriteArrayList();
        this.hj = new ConcurrentHashMap();
        this.h = new CopyOnWriteArrayList<>();
        this.ox = new Handler(Looper.getMainLooper());
    }

    // Releases idle tasks that have been unused for more than five minutes
    private void hj() {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        Iterator<u_2> it = this.b.iterator();
        while (it.hasNext()) {
            u_2 next = it.next();
            // Tasks still in use by the first check are kept; others are released after idling
            // more than 300000 ms (five minutes).
            if (!next.ox() && currentTimeMillis - next.hj() > 300000) {
                next.ww();
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // Removal is done in bulk after the scan rather than during iteration.
        this.b.removeAll(arrayList);
    }

    /**
     * Synchronized so two callers cannot take the same pooled task.
     */
    private synchronized void ox(Context context, int listenerKey, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        // Falls back to a new task when the pool has been emptied since the caller checked it.
        if (this.b.size() <= 0) {
            b(context, listenerKey, downloadStatusChangeListener, downloadModel);
        } else {
            u_2 task = this.b.remove(0);
            task.ox(context).ox(listenerKey, downloadStatusChangeListener).ox(downloadModel).mb();
            this.hj.put(downloadModel.getDownloadUrl(), task);
        }
    }

    private void b(Context context, int listenerKey, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        if (downloadModel == null) {
            return;
        }
        h_2 task = new h_2();
        task.ox(context).ox(listenerKey, downloadStatusChangeListener).ox(downloadModel).mb();
        this.hj.put(downloadModel.getDownloadUrl(), task);
    }

    public h_2 mb(String downloadUrl) {
        u_2 task;
        Map<String, u_2> map = this.hj;
        if ((map != null && map.size() != 0) && !TextUtils.isEmpty(downloadUrl) && (task = this.hj.get(downloadUrl)) != null && (task instanceof h_2)) {
            return (h_2) task;
        }
        return null;
    }

    public void mb(mb listener) {
        if (listener == null) {
            return;
        }
        // With the setting on, a listener held only here can be reclaimed under memory pressure;
        // reclaimed entries are skipped when events are sent.
        if (DownloadSetting.obtainGlobal().optBugFix("fix_listener_oom", false)) {
            this.h.add(new SoftReference(listener));
        } else {
            this.h.add(listener);
        }
    }

    public void mb(String downloadUrl, long id, int type, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        mb(downloadUrl, id, type, downloadEventConfig, downloadController, null, null);
    }

    public void mb(String downloadUrl, long id, int type, DownloadEventConfig downloadEventConfig, DownloadController downloadController, IDownloadButtonClickListener iDownloadButtonClickListener) {
        mb(downloadUrl, id, type, downloadEventConfig, downloadController, null, iDownloadButtonClickListener);
    }

    /**
     * An empty URL or an unknown URL is ignored.
     */
    public void mb(String downloadUrl, long id, int type, DownloadEventConfig downloadEventConfig, DownloadController downloadController, OnItemClickListener onItemClickListener, IDownloadButtonClickListener iDownloadButtonClickListener) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        u_2 task = this.hj.get(downloadUrl);
        if (task != null) {
            task.mb(id).ox(downloadEventConfig).ox(downloadController).mb(onItemClickListener).mb(iDownloadButtonClickListener).ox(type);
        }
    }

    public void mb(String downloadUrl, int listenerKey) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        u_2 task = this.hj.get(downloadUrl);
        if (task != null) {
            // When the task reports that it is now unused, it moves from the active map back into
            // the pool.
            if (task.mb(listenerKey)) {
                this.b.add(task);
                this.hj.remove(downloadUrl);
            }
            // A cleanup is attempted on every unbind of a known URL, throttled by b().
            b();
        }
    }

    public void ox(final DownloadInfo downloadInfo, final String str) {
        this.ox.post(new Runnable() {
            @Override
            public void run() {
                // The iteration works on a snapshot of the copy-on-write list, so listeners added
                // during dispatch see only later events.
                Iterator it = ko.this.h.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof mb) {
                        ((mb) next).ox(downloadInfo, str);
                    } else if ((next instanceof SoftReference) && (((SoftReference) next).get() instanceof mb)) {
                        ((mb) ((SoftReference) next).get()).ox(downloadInfo, str);
                    }
                }
            }
        });
    }

    public void mb(final DownloadInfo downloadInfo, final BaseException baseException, final String str) {
        this.ox.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.h.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof mb) {
                        ((mb) next).mb(downloadInfo, baseException, str);
                    } else if ((next instanceof SoftReference) && (((SoftReference) next).get() instanceof mb)) {
                        ((mb) ((SoftReference) next).get()).mb(downloadInfo, baseException, str);
                    }
                }
            }
        });
    }

    public void mb(final DownloadInfo downloadInfo) {
        this.ox.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.h.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof mb) {
                        ((mb) next).mb(downloadInfo);
                    } else if ((next instanceof SoftReference) && (((SoftReference) next).get() instanceof mb)) {
                        ((mb) ((SoftReference) next).get()).mb(downloadInfo);
                    }
                }
            }
        });
    }

    public void mb(final DownloadModel downloadModel, final DownloadController downloadController, final DownloadEventConfig downloadEventConfig) {
        this.ox.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.h.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof mb) {
                        ((mb) next).mb(downloadModel, downloadController, downloadEventConfig);
                    } else if ((next instanceof SoftReference) && (((SoftReference) next).get() instanceof mb)) {
                        ((mb) ((SoftReference) next).get()).mb(downloadModel, downloadController, downloadEventConfig);
                    }
                }
            }
        });
    }

    public void mb(final DownloadInfo downloadInfo, final String str) {
        this.ox.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.h.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof mb) {
                        ((mb) next).mb(downloadInfo, str);
                    } else if ((next instanceof SoftReference) && (((SoftReference) next).get() instanceof mb)) {
                        ((mb) ((SoftReference) next).get()).mb(downloadInfo, str);
                    }
                }
            }
        });
    }

    public Handler ox() {
        return this.ox;
    }

    public void mb(String downloadUrl, boolean flag) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        u_2 task = this.hj.get(downloadUrl);
        if (task != null) {
            task.mb(flag);
        }
    }

    /**
     * An already bound URL reuses its task; otherwise a pooled task is taken, or a new one is
     * created when the pool is empty.
     */
    public void mb(Context context, int listenerKey, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        if (downloadModel == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return;
        }
        u_2 task = this.hj.get(downloadModel.getDownloadUrl());
        if (task != null) {
            task.ox(context).ox(listenerKey, downloadStatusChangeListener).ox(downloadModel).mb();
        } else if (!this.b.isEmpty()) {
            ox(context, listenerKey, downloadStatusChangeListener, downloadModel);
        } else {
            b(context, listenerKey, downloadStatusChangeListener, downloadModel);
        }
    }

    // Runs the idle-task cleanup at most once every five minutes
    private void b() {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, a call 200000 ms after the last run returns here; a call 300000 ms after it
        // runs the cleanup.
        if (currentTimeMillis - this.u < 300000) {
            return;
        }
        // The timestamp is updated even when the pool is empty, so the next check waits a full
        // period.
        this.u = currentTimeMillis;
        if (this.b.isEmpty()) {
            return;
        }
        hj();
    }

    /**
     * Double-checked lazy singleton on the volatile static field.
     */
    public static ko mb() {
        if (mb == null) {
            synchronized (ko.class) {
                if (mb == null) {
                    mb = new ko();
                }
            }
        }
        return mb;
    }
}
