package app.velbenor.music

import android.app.Application
import androidx.work.Configuration
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import io.branch.referral.Branch
import java.io.File

class ViloApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        Branch.getAutoInstance(this)
        if (simpleCache == null) {
            simpleCache = SimpleCache(
                File(cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                ExoDatabaseProvider(this)
            )
        }
    }

    // WorkManager is initialised on demand from here, as no library manifest is merged into the app's.
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()

    companion object {
        private const val CACHE_SIZE = 90L * 1024 * 1024

        /** The video cache that the stories play from and that pre-caching fills. */
        var simpleCache: SimpleCache? = null
    }
}
