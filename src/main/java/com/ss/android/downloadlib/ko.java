/*
 * Keeps one shared registry that links download URLs to per-URL u_2 entries and fans download
 * events out to registered mb listeners. Binding a URL reuses its active entry, otherwise takes
 * one from a pool of released entries, otherwise builds a new h_2. Unbinding can move an entry
 * from the active map back into the pool. Pool cleanup is triggered from unbind and throttled to
 * once per five minutes. Every event dispatch is posted to the main looper, so listeners always
 * run on the main thread regardless of the caller's thread.
 */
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

public class ko {
    /**
     * Volatile so the double-checked locking in mb() never hands out a partly built instance.
     */
    private static volatile ko instance;
    /**
     * Keyed by download URL; concurrent map so lookups from several threads need no lock.
     */
    private final Map<String, u_2> activeTasks;
    /**
     * Entries released by unbind wait here to be reused by a later bind or dropped by the idle
     * cleanup.
     */
    private final List<u_2> taskPool;
    /**
     * Starts at 0, so the first cleanup check after startup always passes the five-minute
     * throttle.
     */
    private long lastCleanupTime;
    /**
     * Holds either mb listeners directly or SoftReferences to them, depending on the
     * "fix_listener_oom" setting at registration time.
     */
    private final CopyOnWriteArrayList<Object> listeners;
    private final Handler mainHandler;

    private ko() {
        this.taskPool = new CopyOnWriteArrayList();
        this.activeTasks = new ConcurrentHashMap();
        this.listeners = new CopyOnWriteArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Releases idle tasks that have been unused for more than five minutes
    private void releaseIdleTasks() {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        Iterator<u_2> it = this.taskPool.iterator();
        while (it.hasNext()) {
            u_2 next = it.next();
            // An entry is dropped only when ox() is false and its hj() time is more than 300000 ms
            // (five minutes) before now; ww() is called on each one dropped.
            if (!next.ox() && currentTimeMillis - next.hj() > 300000) {
                next.ww();
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // Removal happens after the loop because a CopyOnWriteArrayList iterator does not support
        // remove().
        this.taskPool.removeAll(arrayList);
    }

    private synchronized void reusePooledTask(Context context, int listenerKey, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        // Falls back to creating a new entry when another caller has emptied the pool since the
        // caller's own isEmpty() check.
        if (this.taskPool.size() <= 0) {
            createTask(context, listenerKey, downloadStatusChangeListener, downloadModel);
        } else {
            // Takes the oldest pooled entry, reconfigures it with the new context, listener and
            // model, then registers it under the model's URL.
            u_2 task = this.taskPool.remove(0);
            task.ox(context).ox(listenerKey, downloadStatusChangeListener).ox(downloadModel).mb();
            this.activeTasks.put(downloadModel.getDownloadUrl(), task);
        }
    }

    private void createTask(Context context, int listenerKey, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        // A null model is silently ignored rather than stored.
        if (downloadModel == null) {
            return;
        }
        h_2 task = new h_2();
        task.ox(context).ox(listenerKey, downloadStatusChangeListener).ox(downloadModel).mb();
        this.activeTasks.put(downloadModel.getDownloadUrl(), task);
    }

    public h_2 mb(String downloadUrl) {
        u_2 task;
        // Returns null for an empty map, an empty URL, an unknown URL, or an entry that is not an
        // h_2.
        if (!this.activeTasks.isEmpty() && !TextUtils.isEmpty(downloadUrl) && (task = this.activeTasks.get(downloadUrl)) != null && (task instanceof h_2)) {
            return (h_2) task;
        }
        return null;
    }

    public void mb(mb listener) {
        if (listener == null) {
            return;
        }
        // With the setting on, the listener is only softly held and may be cleared under memory
        // pressure; cleared references then fail the instanceof check and are skipped during
        // dispatch.
        if (DownloadSetting.obtainGlobal().optBugFix("fix_listener_oom", false)) {
            this.listeners.add(new SoftReference(listener));
        } else {
            this.listeners.add(listener);
        }
    }

    public void mb(String downloadUrl, long id, int type, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        // Both shorter overloads delegate to the full form, passing null for the click listeners
        // they do not take.
        mb(downloadUrl, id, type, downloadEventConfig, downloadController, null, null);
    }

    public void mb(String downloadUrl, long id, int type, DownloadEventConfig downloadEventConfig, DownloadController downloadController, IDownloadButtonClickListener iDownloadButtonClickListener) {
        mb(downloadUrl, id, type, downloadEventConfig, downloadController, null, iDownloadButtonClickListener);
    }

    public void mb(String downloadUrl, long id, int type, DownloadEventConfig downloadEventConfig, DownloadController downloadController, OnItemClickListener onItemClickListener, IDownloadButtonClickListener iDownloadButtonClickListener) {
        // Unknown or empty URLs are a no-op, so configuration must follow a bind for the same URL
        // to take effect.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        u_2 task = this.activeTasks.get(downloadUrl);
        if (task != null) {
            task.mb(id).ox(downloadEventConfig).ox(downloadController).mb(onItemClickListener).mb(iDownloadButtonClickListener).ox(type);
        }
    }

    public void mb(String downloadUrl, int listenerKey) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        u_2 task = this.activeTasks.get(downloadUrl);
        if (task != null) {
            // The entry moves to the pool and leaves the active map only when mb(listenerKey)
            // returns true; otherwise it stays bound under its URL.
            if (task.mb(listenerKey)) {
                this.taskPool.add(task);
                this.activeTasks.remove(downloadUrl);
            }
            // A cleanup is attempted on every unbind of a known URL, throttled by cleanUpIfDue().
            cleanUpIfDue();
        }
    }

    public void ox(final DownloadInfo downloadInfo, final String str) {
        // The listener list is iterated on the main thread over a copy-on-write snapshot, so
        // listeners registered during dispatch do not disturb the loop and may be skipped until
        // the next event.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.listeners.iterator();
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
        // Same main-thread fan-out as the other dispatchers, forwarding the exception along with
        // the info and text.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.listeners.iterator();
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
        // Same main-thread fan-out as the other dispatchers, with only the download info.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.listeners.iterator();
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
        // Same main-thread fan-out as the other dispatchers, forwarding model, controller and
        // event config.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.listeners.iterator();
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
        // Same main-thread fan-out as the other dispatchers, calling the two-argument mb instead
        // of ox.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator it = ko.this.listeners.iterator();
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
        return this.mainHandler;
    }

    public void mb(String downloadUrl, boolean flag) {
        // Does nothing for an empty or unregistered URL.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        u_2 task = this.activeTasks.get(downloadUrl);
        if (task != null) {
            task.mb(flag);
        }
    }

    public void mb(Context context, int listenerKey, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
        // Models without a URL are rejected because the URL is the map key.
        if (downloadModel == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return;
        }
        u_2 task = this.activeTasks.get(downloadModel.getDownloadUrl());
        // Three-way choice, for example: URL already active, so its entry is refreshed in place;
        // else a non-empty pool supplies one; else a new h_2 is built.
        if (task != null) {
            task.ox(context).ox(listenerKey, downloadStatusChangeListener).ox(downloadModel).mb();
        } else if (!this.taskPool.isEmpty()) {
            reusePooledTask(context, listenerKey, downloadStatusChangeListener, downloadModel);
        } else {
            createTask(context, listenerKey, downloadStatusChangeListener, downloadModel);
        }
    }

    // Runs the idle-task cleanup at most once every five minutes
    private void cleanUpIfDue() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with lastCleanupTime at 1,000,000 and now at 1,200,000, only 200,000 ms have
        // passed, which is below 300000, so the method returns.
        if (currentTimeMillis - this.lastCleanupTime < 300000) {
            return;
        }
        // The timestamp advances even when the pool is empty, so the next attempt waits another
        // five minutes.
        this.lastCleanupTime = currentTimeMillis;
        if (this.taskPool.isEmpty()) {
            return;
        }
        releaseIdleTasks();
    }

    public static ko mb() {
        // The outer check skips locking once built; the inner check stops two threads that both
        // saw null from each creating an instance.
        if (instance == null) {
            synchronized (ko.class) {
                if (instance == null) {
                    instance = new ko();
                }
            }
        }
        return instance;
    }
}
