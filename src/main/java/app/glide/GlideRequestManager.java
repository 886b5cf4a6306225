/*
 * Request manager that hands out GlideRequestBuilder instances, so every load chain started here
 * keeps the subclass type. All builders come from as, and the base asBitmap, asDrawable and load
 * methods go through as, which makes the casts in those overrides hold.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out GlideRequestBuilder instances.
 */
public class GlideRequestManager extends RequestManager
{
    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                                  Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not already {@link GlideRequestOptions} are copied into a new {@link GlideRequestOptions}.
     */
    @Override
    public void setRequestOptions(RequestOptions requestOptions)
    {
        if (requestOptions instanceof GlideRequestOptions)
        {
            super.setRequestOptions(requestOptions);
        }
        else
        {
            // A new instance merged through apply() keeps the caller's object unchanged.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
    {
        // Each call makes a new builder bound to this manager's Glide instance and context.
        // Builders are never shared between calls.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap()
    {
        // The base asBitmap builds through the overridden as, so the object returned is a
        // GlideRequestBuilder.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable()
    {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> loadDrawableId(Integer resourceId)
    {
        // Goes through the base load(Integer), which starts from asDrawable, so a resource id
        // always yields a Drawable builder.
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string)
    {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }
}
