package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import o1.l_2;

/**
 * Request builder whose builder methods return GlideRequestBuilder.
 *
 * @param <TranscodeType> The type of the transcoded item to load (for example, Drawable or Bitmap).
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
{
    /**
     * The arguments are passed through unchanged. GlideRequestManager.as is the shown place that
     * creates these builders.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager,
                                  Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> i0(x1.e_2<TranscodeType> requestListener)
    {
        return (GlideRequestBuilder<TranscodeType>) super.i0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(x1.a_2<?> options)
    {
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * Cloning keeps the subclass, so builders copied from a shared template still chain with this
     * type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> clone()
    {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> d(Class<?> resourceClass)
    {
        return (GlideRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> e(h1.j_2 strategy)
    {
        return (GlideRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> f(l_2 key)
    {
        return (GlideRequestBuilder<TranscodeType>) super.f(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> g(int timeout)
    {
        return (GlideRequestBuilder<TranscodeType>) super.g(timeout);
    }

    /**
     * This is a new method, not an override. It forwards to v0 under a readable name and narrows
     * the result.
     */
    public GlideRequestBuilder<TranscodeType> thumbnail(x1.e_2<TranscodeType> request)
    {
        return (GlideRequestBuilder<TranscodeType>) super.v0(request);
    }

    /**
     * Integer and String loads are overridden separately. Overload resolution picks these before
     * the Object-typed x0.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer integer)
    {
        return (GlideRequestBuilder<TranscodeType>) super.load(integer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> x0(Object model)
    {
        return (GlideRequestBuilder<TranscodeType>) super.x0(model);
    }

    /**
     * The suppressed warning covers an unchecked generic cast. The cast cannot be checked at
     * runtime.
     */
    @SuppressWarnings("unchecked")

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string)
    {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> L()
    {
        return (GlideRequestBuilder<TranscodeType>) super.L();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> M()
    {
        return (GlideRequestBuilder<TranscodeType>) super.M();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> N()
    {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> Q(int width, int height)
    {
        return (GlideRequestBuilder<TranscodeType>) super.Q(width, height);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> R(int size)
    {
        return (GlideRequestBuilder<TranscodeType>) super.R(size);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> V(com.bumptech.glide.Priority priority)
    {
        return (GlideRequestBuilder<TranscodeType>) super.V(priority);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> Z(f1.g_2<Y> option, Y value)
    {
        return (GlideRequestBuilder<TranscodeType>) super.Z(option, value);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> a0(f1.f_2 transformation)
    {
        return (GlideRequestBuilder<TranscodeType>) super.a0(transformation);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> b0(float sizeMultiplier)
    {
        return (GlideRequestBuilder<TranscodeType>) super.b0(sizeMultiplier);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> c0(boolean skipMemoryCache)
    {
        return (GlideRequestBuilder<TranscodeType>) super.c0(skipMemoryCache);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> d0(f1.l_2<Bitmap> transformation)
    {
        return (GlideRequestBuilder<TranscodeType>) super.d0(transformation);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public GlideRequestBuilder<TranscodeType> h0(boolean strip)
    {
        return (GlideRequestBuilder<TranscodeType>) super.h0(strip);
    }
}
