/*
 * Runs the PreCachingService worker through WorkManager under Robolectric with three URLs, the
 * middle one naming a file the stub server does not have, and then checks the shared SimpleCache.
 * await polls the work's state while moving the main looper's clock. The test then compares each
 * present file's size on disk with the bytes cached for its URL, and expects none cached for the
 * missing one. StoryFeedTest also uses the static await, to wait on work it finds by tag.
 */
package app.velbenor.music.stories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.nio.file.Files;
import java.time.Duration;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.velbenor.music.StandInServer;
import app.velbenor.music.ViloApplication;
import app.velbenor.music.stories.work.PreCachingService;
import backend.StubServer;

/** The pre-caching worker fills the shared video cache with the start of each URL it is given. */
@RunWith(RobolectricTestRunner.class)
public class PreCachingServiceTest {
    @Rule
    public final StandInServer standIn = new StandInServer();

    /** Waits for the work to finish as WorkManager runs it, and gives its final state. */
    static WorkInfo.State await(Context context, UUID id) throws Exception {
        // Polls at most 200 times. Each round moves the looper clock 50 ms and sleeps 50 ms of
        // real time, so the wait gives up after about ten seconds.
        for (int i = 0; i < 200; i++) {
            // moving the clock lets frames run: a pending frame holds back the main looper's posts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getWorkInfoById gives a future, and get blocks until the lookup is done. A null info
            // means no work with that id is known yet, which counts as not finished.
            WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get();
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the caller must still
            // check which state came back.
            if (info != null && info.getState().isFinished()) return info.getState();
            Thread.sleep(50);
        }
        throw new AssertionError("work did not finish");
    }

    @Test
    public void writesEachReachableUrlIntoTheCacheAndSkipsAMissingOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubServer server = standIn.server;
        // No file by this name exists in the media directory.
        String missing = server.getMediaUrl() + "gone.mp4";
        String[] urls = {server.getMediaUrl() + "video1.mp4", missing, server.getMediaUrl() + "video2.mp4"};
        // All three URLs go in as one string array under KEY_STORY_DATA, which is the request's
        // only input.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PreCachingService.class)
                .setInputData(new Data.Builder().putStringArray("KEY_STORY_DATA", urls).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);

        // The job succeeds even though one URL cannot be fetched.
        assertEquals(WorkInfo.State.SUCCEEDED, await(context, request.getId()));
        for (String name : new String[]{"video1.mp4", "video2.mp4"}) {
            // Asking for the range from 0 to the file's length and getting that length back means
            // the whole file is cached; a 1000-byte file must report 1000.
            long size = Files.size(server.getMediaDir().resolve(name));
            assertEquals(size, ViloApplication.Companion.getSimpleCache()
                    .getCachedBytes(server.getMediaUrl() + name, 0, size));
        }
        // Not even one of the first 100 bytes of the missing URL may be cached.
        assertEquals(0, ViloApplication.Companion.getSimpleCache().getCachedBytes(missing, 0, 100));
    }
}
