// Stand-in for the image loader's stream utilities.
package com.g.a.c;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c {
    private c() { }

    /** Copies every byte of in to out. */
    public static void a(InputStream in, OutputStream out) throws IOException {
        IoUtils.copyStream(in, out, null);
    }
}
