/*
 * Static entry points: with returns the Glide singleton for a context, and get casts the request
 * manager Glide picks for a view to GlideRequestManager.
 */
package app.glide;

import android.content.Context;
import android.view.View;

public final class GlideFacade
{
    public static com.bumptech.glide.Glide with(Context context)
    {
        return com.bumptech.glide.Glide.get(context);
    }

    public static GlideRequestManager get(View view)
    {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }
}
