package app.velbenor.music.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The layouts' image loaders (Glide). A path that does not start with "h" (http, https) is under
 * Const.ITEM_BASE_URL; a null or empty one clears the view.
 */
public class BindingAdapters {

    /** Full-size pictures and thumbnails, cropped to fill the view. */
    @BindingAdapter("image")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(fullUrl(url)).centerCrop().into(view);
    }

    /** A user's or a sound's picture, cut to a circle. */
    @BindingAdapter("profileImage")
    public static void loadProfileImage(ImageView view, String url) {
        Glide.with(view).load(fullUrl(url)).circleCrop().into(view);
    }

    /** A video's cover as a blurred backdrop. */
    @BindingAdapter("blurImage")
    public static void loadBlurImage(ImageView view, String url) {
        Glide.with(view).load(fullUrl(url)).transform(new Blur()).into(view);
    }

    /** A profile badge, shown whole. */
    @BindingAdapter("budge")
    public static void loadBadge(ImageView view, String url) {
        Glide.with(view).load(fullUrl(url)).fitCenter().into(view);
    }

    private static String fullUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.startsWith("h") ? url : Const.ITEM_BASE_URL + url;
    }

    /**
     * Shrinks the picture to an eighth and box-blurs it twice each way (radius 2), so that the
     * view's scaling spreads it further.
     */
    private static class Blur extends BitmapTransformation {
        private static final String ID = "app.velbenor.music.utils.BindingAdapters.Blur";
        private static final int RADIUS = 2;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int w = Math.max(1, toTransform.getWidth() / 8);
            int h = Math.max(1, toTransform.getHeight() / 8);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int pass = 0; pass < 2; pass++) {
                pixels = boxBlur(pixels, w, h, 1, w);
                pixels = boxBlur(pixels, w, h, w, 1);
            }
            small.setPixels(pixels, 0, w, 0, 0, w, h);
            return small;
        }

        /**
         * Averages each pixel with its RADIUS neighbours along one direction: step is the index
         * distance of neighbours, line the distance between lines across it.
         */
        private static int[] boxBlur(int[] in, int w, int h, int step, int line) {
            int[] out = new int[in.length];
            int length = step == 1 ? w : h;
            int lines = step == 1 ? h : w;
            for (int l = 0; l < lines; l++) {
                int base = l * line;
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                        int c = in[base + k * step];
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                    out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            return out;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }
    }
}
