// Stand-in for the image loader's downloader: Universal Image Loader's BaseImageDownloader (http(s), file, content, assets, drawable).
package com.g.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public final class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }

    public InputStream a(String uri, Object extra) throws IOException {
        return getStream(uri, extra);
    }
}
