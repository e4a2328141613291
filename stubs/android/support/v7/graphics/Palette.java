// Stand-in for the support library's Palette: finds the most common vibrant colour of a bitmap.
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public final class Palette {
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;
        private final int population;

        Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public int getRgb() { return rgb; }

        public int getPopulation() { return population; }
    }

    private final Swatch vibrant;

    private Palette(Swatch vibrant) { this.vibrant = vibrant; }

    public Swatch getVibrantSwatch() { return vibrant; }

    public static AsyncTask<Bitmap, Void, Palette> generateAsync(Bitmap bitmap, final PaletteAsyncListener listener) {
        return new AsyncTask<Bitmap, Void, Palette>() {
            @Override
            protected Palette doInBackground(Bitmap... bitmaps) { return generate(bitmaps[0]); }

            @Override
            protected void onPostExecute(Palette palette) { listener.onGenerated(palette); }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap);
    }

    // Samples about 10000 pixels; vibrant ones (HSL saturation >= 0.35, lightness 0.3..0.7) are
    // counted in 5-bit-per-channel buckets and the fullest bucket's average colour wins.
    public static Palette generate(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, (int) Math.sqrt(w * (double) h / 10000));
        Map<Integer, int[]> buckets = new HashMap<>();
        int[] best = null;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 128) continue;
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                float max = Math.max(r, Math.max(g, b)) / 255f, min = Math.min(r, Math.min(g, b)) / 255f;
                float l = (max + min) / 2, d = max - min;
                float s = d == 0 ? 0 : d / (1 - Math.abs(2 * l - 1));
                if (s < 0.35f || l < 0.3f || l > 0.7f) continue;
                int key = (r >> 3) << 10 | (g >> 3) << 5 | (b >> 3);
                int[] sum = buckets.get(key);
                if (sum == null) buckets.put(key, sum = new int[4]);
                sum[0] += r;
                sum[1] += g;
                sum[2] += b;
                if (++sum[3] > (best == null ? 0 : best[3])) best = sum;
            }
        }
        return new Palette(best == null ? null
                : new Swatch(Color.rgb(best[0] / best[3], best[1] / best[3], best[2] / best[3]), best[3]));
    }
}
