/*
 * Configures the app-wide Glide instance by capping its in-memory image cache and turning off the
 * lookup of Glide modules declared in the manifest.
 */
package com.syretec.and.esport.base;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    /**
     *  设置glide 缓存大小
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes; the LRU cache drops the least recently used images
        // once it holds that much.
        builder.setMemoryCache(new LruResourceCache(10/*10MB*/ * 1024 * 1024));
    }
    /**
     *  不解析 manifest 中配置的 GlideModule
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
