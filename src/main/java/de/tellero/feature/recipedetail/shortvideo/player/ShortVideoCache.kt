/*
 * Sets up a disk cache for short videos under the app cache folder, with least-recently-used
 * eviction. It exposes a data source factory that reads through the cache and fetches misses from
 * DefaultDataSource. releaseResources frees the cache and its index database.
 */
package de.tellero.feature.recipedetail.shortvideo.player

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

class ShortVideoCache(
    context: Context,
    cacheDirName: String,
    cacheMaxBytes: Long = DEFAULT_SHORT_VIDEOS_CACHE_MAX_BYTES,
) {
    private val cacheEvictor = LeastRecentlyUsedCacheEvictor(cacheMaxBytes)
    private val databaseProvider = StandaloneDatabaseProvider(context)
    /**
     * SimpleCache locks its folder, so a second instance on the same cacheDirName needs the first
     * one released.
     */
    private val cache = SimpleCache(File(context.cacheDir, cacheDirName), cacheEvictor, databaseProvider)
    private val upstreamFactory = DefaultDataSource.Factory(context)

    val dataSource: CacheDataSource.Factory = CacheDataSource
        .Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    fun releaseResources() {
        // The cache is released before the database it was built on is closed.
        cache.release()
        databaseProvider.close()
    }

    companion object {
        private const val DEFAULT_SHORT_VIDEOS_CACHE_MAX_BYTES = 256 * 1024 * 1024L // 256 MB
    }
}
