// Stand-in for the ad SDK's runtime permission handler interface (not served here).
package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

public interface lz {
    /** Asks for the permissions; the result goes to the listener. */
    void mb(Activity activity, String[] permissions, gm listener);

    /** Whether the permission is granted. */
    boolean mb(Context context, String permission);

    /** The activity's permission result, passed on. */
    void mb(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
