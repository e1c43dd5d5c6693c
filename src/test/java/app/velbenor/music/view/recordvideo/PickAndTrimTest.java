/*
 * Runs the path from the recording screen's upload button through the video picker to the trimmer
 * and back. setUp adds one MediaStore row and writes a 90 s clip at the file path the store gives
 * it, so the picker lists exactly that video. pickAndOpenTrimmer builds each next activity from
 * the intent the previous one started. The tests then hand each result back with receiveResult,
 * because activities built one by one in Robolectric do not get each other's results. A saved trim
 * returns a path that reaches PreviewActivity as "post_video". A cancel returns RESULT_CANCELED at
 * each step, and nothing further starts.
 */
package app.velbenor.music.view.recordvideo;

import static app.velbenor.music.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import app.velbenor.music.R;
import app.velbenor.music.view.preview.PreviewActivity;

/** Picking a device video (MediaStore), trimming it, and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class PickAndTrimTest {
    /**
     * The clip written in setUp; its absolute path must equal the "path" extra the picker sends to
     * the trimmer.
     */
    private File video;
    /**
     * Kept with toPicker so a test can return the picker's result to the recording screen with the
     * intent it was started with.
     */
    private VideoShootActivity shoot;
    private Intent toPicker;

    @Before
    public void setUp() throws Exception {
        // a 90 s video the device's media store lists, written where the store keeps it
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, "clip90.mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/");
        // insert returns the new row's Uri; the query then reads its DATA column, the file path
        // the store assigned.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            // The query covers one row, so moving to the first one reaches it, and the 90 s clip
            // is written at exactly that path.
            c.moveToFirst();
            video = Clips.make(new File(c.getString(0)), 90);
        }
    }

    /** From the recording screen's upload button, taps the listed video and starts the trimmer it opens. */
    private Activity[] pickAndOpenTrimmer() {
        // Permissions are granted first so VideoShootActivity sets up without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shoot = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        shoot.findViewById(R.id.ivUpload).performClick();
        toPicker = shadowOf(shoot).getNextStartedActivity();
        assertEquals(VideoPickerActivity.class.getName(), toPicker.getComponent().getClassName());
        // The picker is built from the very intent the recording screen started, so it keeps that
        // intent's extras.
        VideoPickerActivity picker = Robolectric.buildActivity(VideoPickerActivity.class, toPicker).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvVideos);
        // A RecyclerView makes no item views until it is measured and laid out; this exact 1080 by
        // 1920 pass makes the holder at position 0 exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toTrim = shadowOf(picker).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), toTrim.getComponent().getClassName());
        // The trimmer receives the file path the store reported, as "path".
        assertEquals(video.getAbsolutePath(), toTrim.getStringExtra("path"));
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, toTrim).setup().get();
        return new Activity[]{picker, trim};
    }

    /**
     * Finds a control inside the trimmer's timeLine by its text or content description and returns
     * the first match; if nothing matches, get(0) throws IndexOutOfBoundsException.
     */
    private static View byDescription(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.timeLine).findViewsWithText(found, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void theTrimmedVideoGoesBackAsPathToThePreview() {
        Activity[] screens = pickAndOpenTrimmer();
        Activity picker = screens[0], trim = screens[1];
        // Save does not finish the trimmer at once, so the test waits for it before reading the
        // result.
        byDescription(trim, "Save").performClick();
        ShadowActivity shadowTrim = shadowOf(trim);
        waitFor(trim::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowTrim.getResultCode());
        String path = shadowTrim.getResultIntent().getStringExtra("path");
        // The trimmed file is written under Const.OUTPUT_FOLDER.
        assertTrue(path.startsWith(new File(app.velbenor.music.utils.Const.OUTPUT_FOLDER).getAbsolutePath()));

        // The trimmer's OK result is handed to the picker, which finishes at once and passes the
        // same path on.
        shadowOf(picker).receiveResult(new Intent(picker, TrimVideoActivity.class), Activity.RESULT_OK,
                shadowTrim.getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("path"));

        // The picker's result goes back to the recording screen under its original request, and
        // the screen opens the preview with that path.
        shadowOf(shoot).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent preview = shadowOf(shoot).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(path, preview.getStringExtra("post_video"));
    }

    @Test
    public void cancelReturnsCanceledAndNothingOpens() {
        Activity[] screens = pickAndOpenTrimmer();
        Activity picker = screens[0], trim = screens[1];
        // Cancel finishes the trimmer right away, with no waiting.
        byDescription(trim, "Cancel").performClick();
        assertTrue(trim.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(trim).getResultCode());

        // A canceled result with no data leaves the picker open, and it starts nothing.
        shadowOf(picker).receiveResult(new Intent(picker, TrimVideoActivity.class), Activity.RESULT_CANCELED, null);
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Back closes the picker as canceled, and the recording screen then starts nothing.
        picker.findViewById(R.id.ivBack).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(shoot).receiveResult(toPicker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(shoot).getNextStartedActivity());
    }
}
