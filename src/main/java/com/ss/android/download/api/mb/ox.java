/*
 * Requests, checks and reports Android runtime permissions for an activity. A request saves its gm
 * listener in a single field, and the activity's result is later routed back to that listener, so
 * each request must be followed by its own result callback before another request is made.
 */
package com.ss.android.download.api.mb;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ss.android.download.api.config.gm;
import com.ss.android.download.api.config.lz;

import androidx.core.content.ContextCompat;

public class ox implements lz {
    private gm pendingListener;

    @Override
    public void mb(Activity activity, String[] permissions, gm listener) {
        // Runtime permissions only exist from API 23, so older devices report success to the
        // listener at once and never call the activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (listener != null) {
                listener.mb();
                return;
            }
            return;
        }
        // Only one listener is kept, so a second request made before the first result arrives
        // replaces the first listener.
        this.pendingListener = listener;
        activity.requestPermissions(permissions, 1);
    }

    @Override
    public boolean mb(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void mb(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        gm listener;
        // Results with no entries, or arriving with no saved listener, are ignored; only the first
        // permission's outcome is reported.
        if (grantResults.length <= 0 || (listener = this.pendingListener) == null) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            listener.mb(permissions[0]);
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.mb();
        }
    }
}
