/*
 * Sets up Glide for the whole app. It uses a 128 MB disk cache in a glide folder under the app
 * cache directory, and a memory cache and bitmap pool 20% larger than Glide's computed defaults.
 * Image fetches for GlideUrl go through the shared OkHttp client from NetworkModule.
 */
package com.welmerel.cartoon.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import app.http.NetworkModule
import java.io.File
import java.io.InputStream

@GlideModule
class GlideConfig : AppGlideModule() {
    /**
     * Returning false makes Glide skip scanning the manifest for older-style modules, so this
     * annotated module alone configures it.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val diskCacheFile = File(context.cacheDir, "glide")
        // A plain file named glide would make mkdirs fail, so it is deleted before the directory
        // is created.
        if (diskCacheFile.exists() && diskCacheFile.isFile) {
            diskCacheFile.delete()
        }
        if (!diskCacheFile.exists()) {
            diskCacheFile.mkdirs()
        }
        builder.setDiskCache {
            DiskLruCacheWrapper.create(diskCacheFile, CACHE_SIZE)
        }
        val calculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        // Example: a computed default of 100 MB becomes a 120 MB cache. The same factor applies to
        // the bitmap pool.
        builder.setMemoryCache(LruResourceCache((defaultMemoryCacheSize * 1.2).toLong()))
        builder.setBitmapPool(LruBitmapPool((defaultBitmapPoolSize * 1.2).toLong()))
        builder.setDefaultRequestOptions(RequestOptions())
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace drops the default GlideUrl-to-InputStream loaders, so every URL load uses the
        // OkHttp client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(NetworkModule.okHttpClient))
    }

    /**
     * 1024*1024*128 is 134,217,728 bytes. It fits in Int before it widens to the Long constant.
     */
    companion object {
        // 128M
        private const val CACHE_SIZE: Long = 1024*1024*128
    }
}
