package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import u1.h_2;
import u1.n_2;

/**
 * Request manager that hands out GlideRequestBuilder instances.
 */
public class GlideRequestManager extends RequestManager
{
    public GlideRequestManager(com.bumptech.glide.Glide glide, h_2 lifecycle, n_2 treeNode,
                                  Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not already {@link GlideRequestOptions} are copied into a new {@link GlideRequestOptions}.
     */
    @Override
    public void w(x1.f_2 requestOptions)
    {
        // Options passed through here always end up typed as GlideRequestOptions, so later casts
        // on them hold.
        if (requestOptions instanceof GlideRequestOptions)
        {
            super.w(requestOptions);
        }
        else
        {
            // A new instance merged through a() keeps the caller's object unchanged.
            super.w(new GlideRequestOptions().a(requestOptions));
        }
    }

    /**
     * Each call returns a new builder bound to this manager. Nothing is cached between calls.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
    {
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> k()
    {
        return (GlideRequestBuilder<Bitmap>) super.k();
    }

    @Override
    public GlideRequestBuilder<Drawable> l()
    {
        return (GlideRequestBuilder<Drawable>) super.l();
    }

    /**
     * The new name avoids clashing with the superclass overload that takes an Integer. The result
     * is still a Drawable builder.
     */
    public GlideRequestBuilder<Drawable> loadDrawableId(Integer resourceId)
    {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string)
    {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }
}
