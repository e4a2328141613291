// Stand-in for the toast-notice library: shows a notice as an android.widget.Toast (on the main thread).
package com.f.a;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.f.a.a.a_2;

public final class s {
    private s() {}

    public static void a(final i notice) {
        Runnable show = () -> Toast.makeText(notice.context, notice.b,
                notice.a == a_2.MULTI_LINE ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
