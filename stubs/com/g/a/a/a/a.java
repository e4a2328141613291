// Stand-in for the image loader's disk cache: cached file of a URI, and the cache folder.
package com.g.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public final class a {
    private final DiskCache cache;

    public a(DiskCache cache) {
        this.cache = cache;
    }

    /** The cached file of uri, or null when it is not cached. */
    public File a(String uri) {
        File f = cache.get(uri);
        return f != null && f.exists() ? f : null;
    }

    public File a() {
        return cache.getDirectory();
    }
}
