/*
 * Request options whose chainable setters return GlideRequestOptions instead of RequestOptions, to
 * match GlideRequestBuilder. Each override calls the RequestOptions method of the same name and
 * casts its result. The result is either this object or a clone, and a clone keeps the runtime
 * class. GlideRequestManager.setRequestOptions wraps plain RequestOptions in one of these.
 */
package app.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return GlideRequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions
{
    @Override
    public GlideRequestOptions optionalTransform(Transformation<Bitmap> transformation)
    {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier)
    {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean flag)
    {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation)
    {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean flag)
    {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Settings present on the argument overwrite the same settings here, and settings it leaves
     * unset keep this object's values.
     */
    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> options)
    {
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * After autoClone, changing the options returns a modified copy instead of throwing, so a
     * shared original stays unchanged.
     */
    @Override
    public GlideRequestOptions autoClone()
    {
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * The copy is unlocked, so it can be changed even when this object is locked.
     */
    @Override
    public GlideRequestOptions clone()
    {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass)
    {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy)
    {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions signature(Key signature)
    {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public GlideRequestOptions timeout(int timeout)
    {
        return (GlideRequestOptions) super.timeout(timeout);
    }

    /**
     * Once the options are locked, further setter calls throw IllegalStateException unless
     * autoClone was used.
     */
    @Override
    public GlideRequestOptions lock()
    {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop()
    {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside()
    {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalCircleCrop()
    {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestOptions override(int width, int height)
    {
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * A single size sets both dimensions, the same as override(overrideSize, overrideSize).
     */
    @Override
    public GlideRequestOptions override(int overrideSize)
    {
        return (GlideRequestOptions) super.override(overrideSize);
    }

    @Override
    public GlideRequestOptions priority(com.bumptech.glide.Priority priority)
    {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * The value type is bound to the option's type parameter, so a mismatch is caught at compile
     * time.
     */
    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value)
    {
        return (GlideRequestOptions) super.set(option, value);
    }
}
