package app.velbenor.music.stories.work

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.velbenor.music.ViloApplication

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.util.Util

import java.io.IOException

/**
 * Log tag for this file; private const keeps it file-scoped.
 */
private const val TAG = "PreCachingService"

/** How much of the start of each story is fetched ahead of playing it. */
private const val PRE_CACHE_BYTES = 500L * 1024

/**
 * Downloads the start of each video URL in the input's "KEY_STORY_DATA" into
 * ViloApplication.simpleCache, under the URL as its key, as the story player reads it.
 */
class PreCachingService(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val cache = ViloApplication.simpleCache ?: return Result.failure()
        val urls = inputData.getStringArray("KEY_STORY_DATA") ?: return Result.failure()
        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(applicationContext, "exo"))
            )
            .createDataSource()
        for (url in urls) {
            if (isStopped) break
            // Asked past a length the cache already knows (the player has read the whole video),
            // the cache writer of ExoPlayer 2.14 reads from a source it never opened: ask no further.
            val knownLength = ContentMetadata.getContentLength(cache.getContentMetadata(url))
            val length = if (knownLength == C.LENGTH_UNSET.toLong()) PRE_CACHE_BYTES else minOf(knownLength, PRE_CACHE_BYTES)
            try {
                CacheWriter(dataSource, DataSpec(Uri.parse(url), 0, length), null, null).cache()
            } catch (e: IOException) {
                Log.e(TAG, "Pre-caching failed for $url", e)
            }
        }
        return Result.success()
    }
}
