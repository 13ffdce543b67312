/*
 * Small size-bounded cache keyed by string, with least-recently-used eviction. All reads and
 * writes go through one lock, because the access-ordered map reorders its entries even on get.
 */
package de.zendenia.tellero.app.ad.banner;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdBannerSimpleCache<T> {
    private final Object LOCK = new Object();
    private final Map<String, T> cache;

    public AdBannerSimpleCache(int size) {
        this.cache = new Cache<>(size);
    }

    /**
     * Checks if for the key a cached entry exist */
    public boolean contains(String key) {
        synchronized (LOCK) {
            // A key whose stored value is null counts as absent. This call also marks the entry as
            // recently used.
            return cache.get(key) != null;
        }
    }

    public T find(String key) {
        synchronized (LOCK) {
            return cache.get(key);
        }
    }

    synchronized public void cache(String key, T value) {
        synchronized (LOCK) {
            cache.put(key, value);
        }
    }

    private class Cache<K, V> extends LinkedHashMap<K, V> {
        private final int limit;

        Cache(int limit) {
            // The access-order flag makes gets refresh an entry, and removeEldestEntry drops the
            // least recently used entry once the limit is exceeded. With a limit of 5, the sixth
            // insert evicts the oldest entry.
            super(limit + 1, 1.1f, true);
            this.limit = limit;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            return size() > limit;
        }
    }
}
