/*
 * Two copy helpers that move bytes through a 1 KB buffer and close their streams in finally
 * blocks, so the streams are closed even when reading or writing throws.
 */
package de.zendenia.tellero.app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The target is created or overwritten. If the target cannot be opened, the outer finally
     * still closes the input.
     */
    public static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read() returns -1 at end of file, which ends the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Takes ownership of the input stream: it is closed on every path, including when the target
     * file cannot be opened, so callers must not reuse it.
     */
    public static void copyResourceToFile(InputStream in, String target) throws IOException {
        OutputStream out;
        try {
            out = new FileOutputStream(target);
        } catch (IOException e) {
            in.close();
            throw e;
        }

        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
