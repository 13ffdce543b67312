package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import org.androidannotations.annotations.EBean;

/**
 * The one request queue of the app and an image loader with an in-memory cache over it.
 */
@EBean(scope = EBean.Scope.Singleton)
public class VolleySingleton {

    /** Cache size in kilobytes: an eighth of the heap the VM may use. */
    private static final int CACHE_KB = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    public VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(CACHE_KB) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
