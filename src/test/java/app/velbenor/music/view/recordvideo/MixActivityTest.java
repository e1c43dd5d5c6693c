/*
 * Exercises the duet recording screen under Robolectric. MixActivity is started with a "postVideo"
 * extra naming a file on the server; it copies that file into the VelbenorTemp folder and plays it
 * beside the camera. Frames are paused and time moves only through idleFor, so countdowns and
 * recording lengths are checked at exact moments. The tests write each segment's contents
 * themselves with Clips.make before pressing done. They then check the merged file handed to
 * PreviewActivity, the camera and player being let go on pause and destroy, and the camera being
 * granted while the screen is paused.
 */
package app.velbenor.music.view.recordvideo;

import static app.velbenor.music.StandInServer.waitFor;
import static app.velbenor.music.view.recordvideo.VideoShootActivityTest.cameraThreads;
import static app.velbenor.music.view.recordvideo.VideoShootActivityTest.grantTheCameraWhilePaused;
import static app.velbenor.music.view.recordvideo.VideoShootActivityTest.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.view.preview.PreviewActivity;

/** The duet: a post's video from the server beside the camera, its length as the recording's. */
@RunWith(RobolectricTestRunner.class)
public class MixActivityTest {
    /**
     * JUnit applies this rule around each test, so the media files read below are served for the
     * whole test.
     */
    @Rule
    public final StandInServer standIn = new StandInServer();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // All three permissions are granted before any screen is built, so setup does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theDuetTakesThePostsLengthAndMergesTwoSegmentsIntoPreview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixActivity.class).putExtra("postVideo", "video1.mp4");
        MixActivity a = Robolectric.buildActivity(MixActivity.class, intent).setup().get();
        // The toast marks the end of the copy, so the size check below runs only on a complete
        // file.
        waitFor(() -> "Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String temp = Environment.getExternalStorageDirectory() + "/VelbenorTemp/";
        // The copy in the temp folder must have exactly as many bytes as video1.mp4 on the server.
        assertEquals(Files.size(standIn.server.getMediaDir().resolve("video1.mp4")), new File(temp + "video1.mp4").length());

        // once the player is ready the recording lasts as long as the post's video (2 s)
        waitFor(() -> a.getExoPlayer() != null && a.getExoPlayer().getPlaybackState() == Player.STATE_READY);
        // The timer sheet's end label shows the recording's maximum length; here it comes from the
        // post's video, where the plain recording screen shows "30 s".
        a.findViewById(R.id.ivTimer).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertEquals("2 s", ((TextView) timer.findViewById(R.id.tvEndSec)).getText().toString());
        timer.dismiss();

        // One press starts the countdown; after 5.5 s it has run out and the gap counter is hidden
        // again.
        View capture = a.findViewById(R.id.btn_capture);
        capture.performClick();
        idleFor(5.5);
        assertEquals(View.GONE, a.findViewById(R.id.tvGapCounter).getVisibility());
        // The test supplies segment 1's contents as a 1 s clip at the path the screen uses.
        Clips.make(new File(temp + "1.mp4"), 1);
        // The first press pauses segment 1 and the second starts another countdown into segment 2.
        capture.performClick();
        capture.performClick();
        idleFor(5.5);
        Clips.make(new File(temp + "2.mp4"), 1);
        // Done merges the two 1 s segments and opens the preview.
        a.findViewById(R.id.ivDone).performClick();

        waitFor(a::isFinishing);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // No sound was picked, so soundId is the empty string.
        assertEquals("", preview.getStringExtra("soundId"));
        String merged = preview.getStringExtra("post_video");
        assertTrue(merged.startsWith(temp));
        // Two 1 s segments merge into about 2 s, within 0.3 s.
        assertEquals(2.0, Clips.seconds(merged), 0.3);
    }

    @Test
    public void pauseAndDestroyLetGoOfCameraAndPlayerAndAnUnfinishedSegmentEndsTheMerge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixActivity.class).putExtra("postVideo", "video1.mp4");
        ActivityController<MixActivity> c = Robolectric.buildActivity(MixActivity.class, intent).setup();
        MixActivity a = c.get();
        waitFor(() -> a.getExoPlayer() != null && a.getExoPlayer().getPlaybackState() == Player.STATE_READY);
        // The count taken before pause and resume must not grow: pausing lets go of the camera
        // thread and resuming opens at most the one it had.
        long threads = cameraThreads();
        c.pause().resume();
        waitFor(() -> cameraThreads() <= threads);

        // a segment left without its index (empty): the merge gives up, the screen stays
        new File(Environment.getExternalStorageDirectory() + "/VelbenorTemp/1.mp4").createNewFile();
        // Recording a new segment does not fill the empty 1.mp4 left beside it.
        a.findViewById(R.id.btn_capture).performClick();
        idleFor(5.5);
        // Done tries to merge the empty segment; the merge gives up, and the test waits until the
        // latest dialog has closed, which marks the merge's end.
        a.findViewById(R.id.ivDone).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        // A full teardown must leave the player in STATE_IDLE, showing it was stopped.
        c.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, a.getExoPlayer().getPlaybackState());
    }

    @Test
    public void grantingTheCameraAtTheFirstStartLeavesOneCameraOpen() {
        // Reuses the shared check, passing the intent with the post so MixActivity can start.
        grantTheCameraWhilePaused(MixActivity.class, new Intent(RuntimeEnvironment.getApplication(), MixActivity.class).putExtra("postVideo", "video1.mp4"));
    }
}
