package com.syretec.and.esport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The gif library decodes in native code, which the JVM host lacks: each gif opens as one 1x1 frame (robolectric.properties). */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openNativeFileDescriptor(int fd, long offset) {
        return 1;
    }

    @Implementation
    protected static int extractNativeFileDescriptor(java.io.FileDescriptor fd, boolean close) {
        return 1;
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) {
        return 1;
    }

    @Implementation
    protected static long openStream(java.io.InputStream stream) {
        return 1;
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return 1;
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        return 1;
    }

    /** The gif opens from a resource's file descriptor; closing one needs java.io opened to reflection, so it stays open. */
    @Implements(android.content.res.AssetFileDescriptor.class)
    public static class ShadowAssetFileDescriptor {
        @Implementation
        protected void close() {
        }
    }
}
