package app.glide;

import android.graphics.Bitmap;

import f1.l_2;

import h1.j_2;

/**
 * Request options whose builder methods return GlideRequestOptions.
 */
public final class GlideRequestOptions extends x1.f_2
{
    @Override
    public GlideRequestOptions a0(f1.f_2 transformation)
    {
        return (GlideRequestOptions) super.a0(transformation);
    }

    @Override
    public GlideRequestOptions b0(float sizeMultiplier)
    {
        return (GlideRequestOptions) super.b0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions c0(boolean flag)
    {
        return (GlideRequestOptions) super.c0(flag);
    }

    @Override
    public GlideRequestOptions d0(l_2<Bitmap> transformation)
    {
        return (GlideRequestOptions) super.d0(transformation);
    }

    @Override
    public GlideRequestOptions h0(boolean flag)
    {
        return (GlideRequestOptions) super.h0(flag);
    }

    @Override
    public GlideRequestOptions a(x1.a_2<?> options)
    {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b()
    {
        return (GlideRequestOptions) super.b();
    }

    /**
     * Narrowing clone matters because the manager keeps options that are instances of this class.
     * A plain superclass copy would break that rule.
     */
    @Override
    public GlideRequestOptions clone()
    {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions d(Class<?> resourceClass)
    {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public GlideRequestOptions e(j_2 diskCacheStrategy)
    {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions f(o1.l_2 signature)
    {
        return (GlideRequestOptions) super.f(signature);
    }

    @Override
    public GlideRequestOptions g(int timeout)
    {
        return (GlideRequestOptions) super.g(timeout);
    }

    @Override
    public GlideRequestOptions K()
    {
        return (GlideRequestOptions) super.K();
    }

    @Override
    public GlideRequestOptions L()
    {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public GlideRequestOptions M()
    {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public GlideRequestOptions N()
    {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public GlideRequestOptions Q(int width, int height)
    {
        return (GlideRequestOptions) super.Q(width, height);
    }

    @Override
    public GlideRequestOptions R(int overrideSize)
    {
        return (GlideRequestOptions) super.R(overrideSize);
    }

    @Override
    public GlideRequestOptions V(com.bumptech.glide.Priority priority)
    {
        return (GlideRequestOptions) super.V(priority);
    }

    @Override
    public <Y> GlideRequestOptions Z(f1.g_2<Y> option, Y value)
    {
        return (GlideRequestOptions) super.Z(option, value);
    }
}
