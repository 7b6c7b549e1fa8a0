/*
 * doBlur shrinks the picture eightfold, runs three horizontal-then-vertical box passes on its
 * pixels and stretches it back, so the work falls roughly with the square of SCALE. Repeated box
 * blurs come close to a Gaussian blur.
 */
package com.syretec.and.esport.utils;

import android.graphics.Bitmap;

/** Blur for backgrounds: the picture is shrunk, box-blurred three times and scaled back. */
public class FastBlurUtils {

    private static final int SCALE = 8;

    public static Bitmap doBlur(Bitmap source, int radius, boolean canReuseInBitmap) {
        // Example: 800 by 600 with radius 20 gives a 100 by 75 working copy and r = 2; Math.max
        // keeps tiny pictures at least one pixel wide.
        int w = Math.max(1, source.getWidth() / SCALE);
        int h = Math.max(1, source.getHeight() / SCALE);
        // The copy is mutable so setPixels can write the blurred pixels back.
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.max(1, radius / SCALE);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlur(pixels, w, h, r, true);
            pixels = boxBlur(pixels, w, h, r, false);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap result = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        // Overwrites source in place only when asked and when it is mutable; otherwise the new
        // bitmap is returned.
        if (canReuseInBitmap && source.isMutable()) {
            int[] out = new int[source.getWidth() * source.getHeight()];
            result.getPixels(out, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            source.setPixels(out, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            return source;
        }
        return result;
    }

    /** Mean of each pixel's row (or column) neighbours within r. */
    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, and n counts the pixels actually summed: at
                // i = 0 with r = 2 it covers 0 to 2, so n = 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha between 0 and 255 despite the sign bit.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel mean; out is a new array, so in is never
                // changed.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
