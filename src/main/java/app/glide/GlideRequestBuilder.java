/*
 * Narrows the return type of RequestBuilder's chainable methods to GlideRequestBuilder, so that
 * calls can be chained without losing the subclass type. Each override calls the RequestBuilder
 * method of the same name and casts the result. The cast holds because those methods return this
 * builder or a clone of it, and a clone keeps the runtime class. GlideRequestManager.as creates
 * these builders, so load, option and transform calls chained on its results stay typed as
 * GlideRequestBuilder.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose builder methods return GlideRequestBuilder.
 *
 * @param <TranscodeType> The type of the transcoded item to load (for example, Drawable or Bitmap).
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
{
    /**
     * The arguments go unchanged to RequestBuilder. GlideRequestManager.as supplies its own Glide
     * instance, itself as the owning manager, and its context.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager,
                                  Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * In Glide, listener replaces any listeners set earlier instead of adding to them. The result
     * is this same builder, so the cast only restores the subclass type for chaining.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener)
    {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Merges the given options into this builder's options. Settings present in the argument
     * replace the builder's current ones, and the other settings stay as they were.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options)
    {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * Returns a separate builder of the same runtime class, so the cast holds and changes made to
     * the copy leave this builder unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> clone()
    {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Sets the class to decode into, which can differ from TranscodeType; for example, the load
     * can decode a Bitmap that is then transcoded to a Drawable.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass)
    {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy)
    {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key)
    {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> timeout(int timeout)
    {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    /**
     * Like the other overrides here, it only narrows the result of RequestBuilder.thumbnail.
     */
    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> request)
    {
        // The thumbnail request runs alongside the main one, and its result is shown only until
        // the main result arrives.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(request);
    }

    /**
     * Integer and String loads are overridden separately. Overload resolution picks these before
     * the Object-typed load(Object).
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer integer)
    {
        return (GlideRequestBuilder<TranscodeType>) super.load(integer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model)
    {
        // Handles models that match neither the Integer nor the String overload, such as a Uri or
        // a File. The model's runtime type decides which loader Glide uses.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @SuppressWarnings("unchecked")

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string)
    {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop()
    {
        // The optional variant applies center crop only to resource types Glide knows how to
        // transform. It leaves other types untouched, whereas centerCrop would fail on them.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside()
    {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop()
    {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height)
    {
        // Loads at exactly width by height pixels instead of taking the size from the target view.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> override(int size)
    {
        // A single size sets both dimensions, so override(300) behaves the same as override(300,
        // 300).
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority)
    {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value)
    {
        // Option<Y> ties the value's type to the option, so passing a mismatched value is a
        // compile error rather than a failed cast at runtime.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Unlike transform, this skips resource types the transformation cannot handle instead of
     * failing on them.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> optionalTransform(Transformation<Bitmap> transformation)
    {
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier)
    {
        // The multiplier must lie between 0 and 1, or the base method throws. For example, 0.5 on
        // a 200x100 target loads a 100x50 image.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache)
    {
        // Passing true bypasses the in-memory cache for this load. The disk cache is controlled
        // separately by diskCacheStrategy.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
    {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag)
    {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}
