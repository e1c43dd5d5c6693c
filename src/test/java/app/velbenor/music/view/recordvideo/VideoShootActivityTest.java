/*
 * Drives VideoShootActivity under Robolectric with frames paused and time moved only by idleFor.
 * This lets the test check at exact moments the countdown before each segment (over by 6 s here,
 * still running at 4.5 s), the timer's stop time and a sound's length. Segments are named 1.mp4,
 * 2.mp4 under getMediaPath(), and the test writes their contents with Clips.make before they are
 * merged. The filter, effect and timer sheets are checked through the view model's selection flags
 * and a FilterSpyRecorder. idleFor, laidOut, grantTheCameraWhilePaused and cameraThreads are
 * static and package-visible so MixActivityTest can reuse them.
 */
package app.velbenor.music.view.recordvideo;

import static app.velbenor.music.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.camera.FilterSpyRecorder;
import app.velbenor.music.camera.egl.filter.GlFilter;
import app.velbenor.music.camera.egl.filter.GlSepiaFilter;
import app.velbenor.music.databinding.ItemMusicCategoryBinding;
import app.velbenor.music.utils.Const;
import app.velbenor.music.view.music.MusicFrameFragment;
import app.velbenor.music.view.preview.PreviewActivity;

/** The recording screen: sheets, countdown and auto-pause, segments merged into Preview, a server sound. */
@RunWith(RobolectricTestRunner.class)
public class VideoShootActivityTest {
    @Rule
    public final StandInServer standIn = new StandInServer();

    @Before
    public void setUp() throws Exception {
        // frames run only as the clock is moved (the pulsing capture button would run it on and on)
        ShadowChoreographer.setPaused(true);
        // Sound downloads go to the rule's server; this static field stays set for any later test
        // in the same process.
        Const.ITEM_BASE_URL_SOUND = standIn.server.getMediaUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main looper's tasks that fall due within the given time; seconds become
     * milliseconds, truncated, so 5.5 gives 5500 ms.
     */
    static void idleFor(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /**
     * Measures at 1080 px exact width and at most 1920 px height, then lays out at the measured
     * height so holders exist for the rows that fit. The list is laid out again after a click so
     * rebound rows show their new state.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void twoSegmentsAreMergedAndPreviewOpensWithTheFile() throws Exception {
        VideoShootActivity a = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        // Trace: the press comes at 0 s; at 4.5 s the countdown still shows and nothing records;
        // by 6 s recording has started.
        a.binding.btnCapture.performClick();
        idleFor(4.5);
        assertEquals(View.VISIBLE, a.binding.tvGapCounter.getVisibility());
        assertFalse(a.isRecordingStarted());
        idleFor(1.5);
        assertTrue(a.isRecordingStarted());
        String first = a.getMediaPath() + "1.mp4";
        // The first segment's path is registered as soon as recording starts, before any bytes
        // exist.
        assertEquals(first, a.getFiles().get(0));
        Clips.make(new File(first), 3);
        // After 3 s more of recording, a press pauses it.
        idleFor(3);
        a.binding.btnCapture.performClick();
        assertTrue(a.isRecordingPaused());

        // A press while paused goes through the countdown again; after 6 s recording has resumed
        // into 2.mp4.
        a.binding.btnCapture.performClick();
        idleFor(6);
        assertFalse(a.isRecordingPaused());
        String second = a.getMediaPath() + "2.mp4";
        assertEquals(second, a.getFiles().get(1));
        Clips.make(new File(second), 2);
        idleFor(3);
        assertEquals(View.VISIBLE, a.binding.ivDone.getVisibility());
        a.binding.ivDone.performClick();

        waitFor(a::isFinishing);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("", preview.getStringExtra("soundId"));
        double seconds = Clips.seconds(preview.getStringExtra("post_video"));
        // The 3 s and 2 s segments merge into about 5 s, within 0.3 s.
        assertEquals(5.0, seconds, 0.3);
    }

    @Test
    public void filterEffectAndTimerSheets() throws Exception {
        VideoShootActivity a = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        // The spy replaces the activity's recorder so the last filter handed to it can be read.
        FilterSpyRecorder recorder = new FilterSpyRecorder(a, a.getGlSurfaceView());
        a.setCameraRecorder(recorder);

        a.binding.ivFilters.performClick();
        Dialog filters = ShadowDialog.getLatestDialog();
        RecyclerView rvFilters = laidOut(filters.findViewById(R.id.rvFilters));
        // Position 9 is the sepia row, which the next assertion checks by its label.
        int sepia = 9;
        assertEquals("sepia", ((TextView) rvFilters.findViewHolderForAdapterPosition(sepia).itemView
                .findViewById(R.id.tvFilterName)).getText().toString());
        rvFilters.findViewHolderForAdapterPosition(sepia).itemView.performClick();
        laidOut(rvFilters);
        assertTrue(a.viewModel.getFilters().get(sepia).isSelected());
        // Selecting sepia clears the selection of row 0, so only one filter is selected at a time.
        assertFalse(a.viewModel.getFilters().get(0).isSelected());
        assertEquals(View.VISIBLE, rvFilters.findViewHolderForAdapterPosition(sepia).itemView
                .findViewById(R.id.ivTick).getVisibility());
        assertTrue(recorder.lastFilter instanceof GlSepiaFilter);
        filters.findViewById(R.id.tvNone).performClick();
        assertFalse(a.viewModel.getFilters().get(sepia).isSelected());
        // "None" clears sepia and sets a filter of exactly the GlFilter class, not a subclass.
        assertSame(GlFilter.class, recorder.lastFilter.getClass());

        a.binding.ivEffect.performClick();
        Dialog effects = ShadowDialog.getLatestDialog();
        RecyclerView rvEffects = laidOut(effects.findViewById(R.id.rvEffects));
        rvEffects.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(a.binding.lottie::isAnimating); // once loaded, it plays
        laidOut(rvEffects);
        assertTrue(a.viewModel.getEffects().get(1).isSelected());
        assertEquals(View.VISIBLE, rvEffects.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ivTick).getVisibility());
        // Only the chosen effect shows a tick; row 0 loses its tick.
        assertEquals(View.GONE, rvEffects.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ivTick).getVisibility());

        a.binding.ivTimer.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer.isShowing());
        // With no sound and no post, the end label shows the "30 s" limit.
        assertEquals("30 s", ((TextView) timer.findViewById(R.id.tvEndSec)).getText().toString());
        waitFor(() -> !timer.findViewById(R.id.llSeekbar).isLayoutRequested()); // its layout settles
    }

    @Test
    public void timerSheetCountsDownTenSecondsAndPausesOnceAtTheStopTime() {
        VideoShootActivity a = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        a.binding.ivTimer.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        ((RadioButton) timer.findViewById(R.id.rbGap10s)).performClick();
        ((SeekBar) timer.findViewById(R.id.timerSeekbar)).setProgress(2);
        // Start closes the sheet and begins the chosen 10 s countdown.
        timer.findViewById(R.id.btnStart).performClick();
        idleFor(1);
        assertFalse(timer.isShowing());
        assertEquals(View.VISIBLE, a.binding.tvGapCounter.getVisibility());

        // a second press while counting down changes nothing
        a.binding.btnCapture.performClick();
        // Trace: at 1 + 8 = 9 s nothing records yet; by 10.5 s recording has begun.
        idleFor(8);
        assertFalse(a.isRecordingStarted());
        idleFor(1.5);
        assertTrue(a.isRecordingStarted());

        // About 2 s into recording the stop time pauses it.
        idleFor(2.3);
        assertTrue(a.isRecordingPaused());

        // the chosen countdown stays; the stop time acts only once
        a.binding.btnCapture.performClick();
        // The resume press waits through the same 10 s countdown: at 9 s it is still paused, and
        // by 10.5 s it records again.
        idleFor(9);
        assertTrue(a.isRecordingPaused());
        // Done is still hidden because only about 2 s have been recorded.
        assertEquals(View.GONE, a.binding.ivDone.getVisibility()); // the count held at 2 s (done shows past 5 s)
        idleFor(1.5);
        assertFalse(a.isRecordingPaused());
        // Three more seconds pass with no second pause, so the stop time acted only once.
        idleFor(3);
        assertFalse(a.isRecordingPaused());
    }

    @Test
    public void aServerSoundSetsTheLengthAndGoesToPreview() throws Exception {
        VideoShootActivity a = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        // the device's player reads the downloaded file's real length
        String audioPath = Environment.getExternalStorageDirectory() + "/Velbenor/" + "/recordSound.aac";
        // The sound's length is measured from the server's sound1.m4a and rounded to milliseconds,
        // then registered for the download's target path.
        int soundMillis = (int) Math.round(Clips.seconds(standIn.server.getMediaDir().resolve("sound1.m4a").toString()) * 1000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioPath), new ShadowMediaPlayer.MediaInfo(soundMillis, 0));

        a.binding.tvSound.performClick();
        // Tapping the sound label opens MusicFrameFragment; the 0.1 s idle lets its fragment
        // transaction run.
        idleFor(0.1);
        MusicFrameFragment sheet = (MusicFrameFragment) a.getSupportFragmentManager()
                .findFragmentByTag(MusicFrameFragment.class.getSimpleName());
        // The sheet shows its category list in a child fragment placed in R.id.frame.
        Fragment main = sheet.getChildFragmentManager().findFragmentById(R.id.frame);
        RecyclerView categories = laidOut(main.requireView().findViewById(R.id.recyclerview));
        assertEquals(2, categories.getAdapter().getItemCount());
        // Each category row is a data-bound item with its own inner list of sounds, which has to
        // be laid out on its own.
        ItemMusicCategoryBinding trending = DataBindingUtil.getBinding(categories.findViewHolderForAdapterPosition(0).itemView);
        laidOut(trending.rvMusics);
        trending.rvMusics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_select).performClick();
        idleFor(0.1);
        assertEquals("Morning Beat", a.binding.tvSound.getText().toString());

        // The selected flag is set only once the download is done; the duration picker then hides,
        // since the sound sets the length.
        waitFor(() -> a.viewModel.isAudioSelected().get());
        assertEquals(View.INVISIBLE, a.binding.durationPicker.getVisibility());
        assertTrue(new File(audioPath).length() > 0);

        // After the 5 s countdown a 3 s clip is written; idling for the sound's length lets
        // recording reach the end and finish the screen without a press on done.
        a.binding.btnCapture.performClick();
        idleFor(5);
        Clips.make(new File(a.getMediaPath() + "1.mp4"), 3);
        idleFor(soundMillis / 1000.0);

        waitFor(a::isFinishing);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The extras carry the sound's id, the downloaded file's path and its cover name.
        assertEquals("1", preview.getStringExtra("soundId"));
        assertEquals(audioPath, preview.getStringExtra("post_sound"));
        assertEquals("sound_cover1.png", preview.getStringExtra("sound_image"));
        assertTrue(new File(preview.getStringExtra("post_video")).exists());
    }

    @Test
    public void grantingTheCameraAtTheFirstStartLeavesOneCameraOpen() {
        grantTheCameraWhilePaused(VideoShootActivity.class, null);
    }

    /** The screen starts without the camera; its permission dialog pauses it and the answer comes before the resume. */
    static <T extends Activity> void grantTheCameraWhilePaused(Class<T> screen, Intent intent) {
        // Starting without the camera permission makes the screen ask for it during setup.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        long before = cameraThreads();
        // Pausing mirrors the system permission dialog covering the screen; the grant and its
        // result arrive before the resume.
        c.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        c.get().onRequestPermissionsResult(shadowOf(c.get()).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        c.resume();
        // Exactly one new camera thread must appear, neither none nor two.
        waitFor(() -> cameraThreads() == before + 1);
    }

    /**
     * Counts the live threads named "CameraThread", which stands for the number of open cameras.
     */
    static long cameraThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("CameraThread")).count();
    }
}
