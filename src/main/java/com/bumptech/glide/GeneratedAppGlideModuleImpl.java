/*
 * Connects Glide's startup to GlideConfig. Glide creates this class, and each options,
 * registration and manifest-parsing call is forwarded to the single GlideConfig built in the
 * constructor. No module classes are excluded, and the request manager factory makes Glide hand
 * out GlideRequestManager instances.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.welmerel.cartoon.glide.GlideConfig;

import java.util.Collections;
import java.util.Set;

import app.glide.GlideRequestManager;

/**
 * What Glide's annotation processor would generate for {@link GlideConfig}; no processor runs in
 * this build. Glide loads this class by name, through its (Context) constructor.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule
{
    private final GlideConfig appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context)
    {
        appGlideModule = new GlideConfig();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder)
    {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry)
    {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled()
    {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses()
    {
        // An empty set, so no module Glide finds is excluded.
        return Collections.emptySet();
    }

    /**
     * Every RequestManager is a GlideRequestManager, which GlideFacade.get's cast relies on.
     */
    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory()
    {
        return new RequestManagerRetriever.RequestManagerFactory()
        {
            @Override
            @NonNull
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode,
                                        @NonNull Context context)
            {
                // Glide calls this for each lifecycle scope that needs a manager. Passing the four
                // arguments on unchanged keeps each manager tied to that lifecycle.
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
