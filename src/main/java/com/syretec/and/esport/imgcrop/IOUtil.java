/*
 * Closes any Closeable from a finally block, so a null value or a failing close never reaches the
 * caller.
 */
package com.syretec.and.esport.imgcrop;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    /** Closes c, ignoring null and errors. */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
