/*
 * createQRCode turns text into a black-and-white bitmap through zxing and can paste a logo in the
 * centre. scanningImage downsamples a picture file and hands its pixels to the zxing reader.
 * recode repairs text whose UTF-8 bytes were read as ISO-8859-1. The two QR methods answer a
 * failure with null, not an exception.
 */
package com.syretec.and.esport.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * QR codes: make one (with an optional logo in the middle) and read one from a picture file.
 */
public class EncodingUtils {

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            // High error correction keeps the code readable under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
            // The matrix has the requested width and height, so each pixel below maps to one
            // matrix cell.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: set cells become opaque black and the rest opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            // A bitmap built from a pixel array is immutable, hence the mutable copy before
            // drawing the logo.
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (logo == null) {
                return bitmap;
            }
            // The logo takes a fifth of the code's width, centred.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // size is a fifth of the width, for example 100 for a 500-wide code; the logo's height
            // keeps its aspect, so a 200 by 100 logo becomes 100 by 50.
            int size = width / 5;
            // Math.max guards against dividing by zero for a logo of zero width.
            Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size * logo.getHeight() / Math.max(1, logo.getWidth()), true);
            new Canvas(result).drawBitmap(scaled, (width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f, null);
            return result;
        } catch (Exception e) {
            // Any encoding or bitmap error ends here as null.
            return null;
        }
    }

    /** The QR code in the picture at path, or null. */
    public static Result scanningImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The long side over 800 sets the sample: 3000 by 2000 gives 3, which BitmapFactory rounds
        // down to a power of two, 2. If the bounds decode fails, outWidth is -1 and the sample
        // stays 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 800);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // ARGB pixels feed RGBLuminanceSource, which turns them into grey levels for the
        // binarizer.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
        } catch (Exception e) {
            return null;
        }
    }

    /** Text that was decoded as ISO-8859-1 but holds UTF-8 bytes is read again as UTF-8. */
    public static String recode(String text) {
        Charset latin = StandardCharsets.ISO_8859_1;
        // canEncode holds only when every char fits in one Latin-1 byte, so getBytes yields
        // exactly the bytes that were misread; null passes straight through.
        if (text != null && latin.newEncoder().canEncode(text)) {
            try {
                // A fresh decoder reports malformed input, so bytes that are not valid UTF-8 throw
                // instead of becoming replacement chars; "Ã©" (C3 A9) becomes "é", and plain ASCII
                // comes back unchanged.
                return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(text.getBytes(latin))).toString();
            } catch (CharacterCodingException e) {
                // Bytes that are not valid UTF-8 mean the text was not misread, so it is kept as
                // it is.
                return text;
            }
        }
        return text;
    }
}
