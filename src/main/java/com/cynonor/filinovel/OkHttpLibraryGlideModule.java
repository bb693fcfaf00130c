/*
 * Configures Glide through two hooks that Glide calls during setup. applyOptions sets the memory
 * and disk cache sizes. registerComponents swaps the default URL loader for one backed by an
 * OkHttp client that carries a ProgressInterceptor.
 */
package com.cynonor.filinovel;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.cynonor.filinovel.ui.reader.comic.glideprogress.ProgressInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Registers the okhttp library as the fetcher in Glide.
 */
@GlideModule
public class OkHttpLibraryGlideModule extends AppGlideModule {
    /** 100MB of disk cache */
    public final int diskCacheSize = 100 * 1024 * 1024;
    /** 60MB of memory cache */
    public final int memoryCacheSize = 60 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Caps the LRU memory cache at 60 * 1024 * 1024 = 62,914,560 bytes and the disk cache,
        // kept in the app's internal cache directory, at 104,857,600 bytes.
        builder
            .setMemoryCache(new LruResourceCache(memoryCacheSize))
            .setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ProgressInterceptor());
        OkHttpClient client =  builder.build();
        // replace, rather than append, drops the existing GlideUrl to InputStream loaders, so
        // every URL fetch goes through this client and its interceptor.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(client));
    }
}
