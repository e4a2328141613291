// Stand-in for the image loader's entry point: hands on to Universal Image Loader 1.9.5's ImageLoader.
package com.g.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final ImageLoader loader = ImageLoader.getInstance();
    /** The configuration; null until {@link #a(Context)}. */
    public h b;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Configures the loader once per application: disk cache in its cache dir, memory and disk caching by default. */
    public synchronized void a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (b != null && b.context == app) return;
        if (b != null) loader.destroy(); // a new application (e.g. the next test): start afresh
        d_2 options = new d_2(new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build());
        loader.init(new ImageLoaderConfiguration.Builder(app)
                .diskCache(new UnlimitedDiskCache(new File(app.getCacheDir(), "uil-images")))
                .memoryCacheSize((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE))
                .imageDownloader(new com.g.a.b.d.a_2(app))
                .defaultDisplayImageOptions(options.a)
                .build());
        b = new h(app, options);
    }

    /** Throws IllegalStateException when the loader was never configured. */
    public void c() {
        if (b == null || !loader.isInited()) throw new IllegalStateException("ImageLoader must be init with configuration before using");
    }

    public com.g.a.a.a.a e() {
        c();
        return new com.g.a.a.a.a(loader.getDiskCache());
    }

    /** Clears the memory and the disk cache. */
    public void f() {
        c();
        loader.clearMemoryCache();
        loader.clearDiskCache();
    }

    /** Loads uri into the target (view-bound or not), with options (null: defaults), listener and progress (may be null). */
    public void a(String uri, ImageAware aware, d_2 options, final com.g.a.b.f.a_2 listener, final com.g.a.b.f.b progress) {
        c();
        ImageLoadingListener l = listener == null ? null : new ImageLoadingListener() {
            public void onLoadingStarted(String u, View v) { listener.a(u); }
            public void onLoadingFailed(String u, View v, FailReason r) { listener.a(new com.g.a.b.a.b(r.getType())); }
            public void onLoadingComplete(String u, View v, Bitmap bitmap) { listener.a(bitmap); }
            public void onLoadingCancelled(String u, View v) { }
        };
        ImageLoadingProgressListener p = progress == null ? null : new ImageLoadingProgressListener() {
            public void onProgressUpdate(String u, View v, int current, int total) { progress.a(current, total); }
        };
        loader.displayImage(uri, aware, options == null ? b.r.a : options.a, l, p);
    }

    /** Cancels the task that loads into this view. */
    public void a(ImageView view) {
        loader.cancelDisplayTask(view);
    }
}
