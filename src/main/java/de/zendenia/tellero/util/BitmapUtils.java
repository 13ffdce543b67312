package de.zendenia.tellero.util;

import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapUtils {

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Reads only the image bounds; the stream is read but not closed. A stream that is no image
     * gives -1 for both sides.
     */
    public static Size detectSize(InputStream stream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        return new Size(options.outWidth, options.outHeight);
    }
}
