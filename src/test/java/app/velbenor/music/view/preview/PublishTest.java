/*
 * The whole publish path runs for real: PreviewActivity opens on a clip made by the ffmpeg binary,
 * the test fills in and taps Publish, catches the UploadService intent this starts, then runs that
 * service until it stops itself and reads the result back from the server. Every app request goes
 * through a MockWebServer whose Forwarder relays it to the StandInServer server and, for uploads,
 * records the multipart field values and file part names in lastUpload. The shadow retriever
 * answers duration and has-audio queries by running ffprobe on the actual file. Both binaries are
 * started by name through ProcessBuilder, so they must be on the PATH.
 */
package app.velbenor.music.view.preview;

import static app.velbenor.music.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.recordvideo.UploadService;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Publishing: PreviewActivity hands the post to UploadService, which transcodes it with ffmpeg and
 * uploads it to the stand-in server. The app talks to the server through a recording proxy, so
 * that what the upload carried can be read too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PublishTest.ShadowFfprobeRetriever.class)
public class PublishTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    /**
     * A new proxy for each test, shut down in tearDown; its URL becomes the app's base URL.
     */
    private MockWebServer proxy;
    private File outputDir;
    /**
     * Written on the proxy's thread and read on the test thread, hence volatile; it stays null
     * until an upload arrives, which the failure test relies on.
     */
    private volatile RecordedUpload lastUpload;
    /** When set, the proxy answers no upload before it is counted down. */
    private volatile CountDownLatch hold;

    @Before
    public void setUp() throws Exception {
        proxy = new MockWebServer();
        proxy.setDispatcher(new Forwarder());
        proxy.start();
        // Set before any activity or service starts, so their calls go through Forwarder and can
        // be recorded.
        Const.BASE_URL = proxy.url("/api/").toString();
        Global.ACCESS_TOKEN = "token-ana";
        // A saved user with id 1 and a full name; the upload later sends the full name as singer
        // and the user name in the sound title.
        new SessionManager(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(
                "{\"status\":true,\"data\":{\"user_id\":\"1\",\"user_name\":\"ana\",\"full_name\":\"Ana Ribeiro\"}}",
                User.class));
        // where the record screen leaves its video
        outputDir = new File(Environment.getExternalStorageDirectory(), "Velbenor");
        // Created up front because the clips are written here and the tests assert the folder ends
        // empty.
        outputDir.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        proxy.shutdown();
    }

    @Test
    public void aVideoWithItsOwnAudioIsPublishedToTheFeed() throws Exception {
        File video = video("x.mp4", true);
        PreviewActivity preview = open(video, null);
        // publish only captures the service intent; the preview is already finishing, and
        // runUpload then does the sending.
        Intent upload = publish(preview, "first #dance");
        assertTrue(preview.isFinishing());
        runUpload(upload);

        JsonObject post = newestPost();
        assertEquals("first #dance", post.get("post_description").getAsString());
        // The hashtag field holds the tag from the description without its hash sign.
        assertEquals("dance", lastUpload.fields.get("post_hash_tag"));
        assertEquals("Original sound - ana", post.get("sound_title").getAsString());
        for (String file : new String[] {"post_video", "post_image"}) {
            // Each media file the post names must exist on the server with some content.
            assertTrue(file, Files.size(standIn.server.getMediaDir().resolve(post.get(file).getAsString())) > 0);
        }
        // the extracted sound went up as the user's original sound
        assertEquals("1", lastUpload.fields.get("is_orignal_sound"));
        assertEquals("Ana Ribeiro", lastUpload.fields.get("singer"));
        // The 2 s clip goes up as 00:00:02, and interest comes from the Dance category picked in
        // publish.
        assertEquals("00:00:02", lastUpload.fields.get("duration"));
        assertEquals("1", lastUpload.fields.get("interest"));
        assertTrue(lastUpload.files.contains("post_sound"));
        // the service's output folder is emptied, the recording and the thumbnail with it
        assertEquals(0, outputDir.list().length);
    }

    @Test
    public void aChosenSoundReplacesTheVideosAudioAndAVideoWithoutAudioIsNotOriginal() throws Exception {
        // the server's sound 2 as the record screen downloads it: 22050 Hz, unlike the video's 44100
        File sound = new File(outputDir, "sound2.m4a");
        // Three seconds of an 880 Hz tone at 22050 Hz; the posted video's audio sample rate is
        // checked afterwards to show this file, not the clip's own track, was put in.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=880:sample_rate=22050", "-t", "3", sound.getPath());
        Intent withSound = new Intent();
        withSound.putExtra("post_sound", sound.getPath());
        withSound.putExtra("sound_image", "sound_cover2.png");
        withSound.putExtra("soundId", "2");
        runUpload(publish(open(video("tune.mp4", true), withSound), "with a tune"));

        JsonObject post = newestPost();
        // With a chosen sound the post takes sound 2, is not original and sends no extracted sound
        // file.
        assertEquals("2", lastUpload.fields.get("sound_id"));
        assertEquals("0", lastUpload.fields.get("is_orignal_sound"));
        assertFalse(lastUpload.files.contains("post_sound"));
        assertEquals("22050", ffprobe(standIn.server.getMediaDir().resolve(post.get("post_video").getAsString()).toFile(),
                "-select_streams", "a", "-show_entries", "stream=sample_rate"));

        // A clip with no audio has nothing to extract, so the post uses sound id 1 and sends a
        // sound image but no sound file.
        runUpload(publish(open(video("quiet.mp4", false), null), "quiet"));
        post = newestPost();
        assertEquals("quiet", post.get("post_description").getAsString());
        assertEquals("1", lastUpload.fields.get("sound_id"));
        assertEquals("0", lastUpload.fields.get("is_orignal_sound"));
        assertFalse(lastUpload.files.contains("post_sound"));
        assertTrue(lastUpload.files.contains("sound_image"));
        // Both uploads leave the output folder empty, the sound file included.
        assertEquals(0, outputDir.list().length);
    }

    @Test
    public void aSecondUploadUnderWayKeepsItsOwnPartsAndFilesWhenTheFirstEnds() throws Exception {
        // Both posts are prepared first, so two service intents exist before the service runs at
        // all.
        Intent first = publish(open(video("a.mp4", true), null), "first");
        File sound = new File(outputDir, "sound2.m4a");
        ffmpeg("-f", "lavfi", "-i", "sine", "-t", "3", sound.getPath());
        Intent withSound = new Intent();
        withSound.putExtra("post_sound", sound.getPath());
        withSound.putExtra("soundId", "2");
        Intent second = publish(open(video("b.mp4", true), withSound), "second");
        // With hold set, Forwarder holds the first upload's reply until the countdown, so the
        // later starts arrive while it is in flight.
        hold = new CountDownLatch(1);
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class, first).create().startCommand(0, 1);
        // Waits until the proxy has recorded the first upload, whose reply is now held.
        waitFor(() -> lastUpload != null);
        // the restart onTaskRemoved schedules, then the second post, come while the first is sent
        service.withIntent(new Intent()).startCommand(0, 2).withIntent(second).startCommand(0, 3);
        // Releasing the latch lets the first reply through; the service must still finish the
        // second post with its own parts.
        hold.countDown();
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals("second", newestPost().get("post_description").getAsString());
        // lastUpload is now the second post's upload, which carries no extracted sound because it
        // has a chosen one.
        assertFalse(lastUpload.files.contains("post_sound"));
    }

    @Test
    public void nothingIsPostedWhenTheVideoCannotBeMadeOrTheStartCarriesNoPost() throws Exception {
        runUpload(new Intent()); // the restart onTaskRemoved schedules
        File mp3 = new File(outputDir, "mp3.mp4"); // its audio is no AAC to extract
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x284:rate=15", "-f", "lavfi", "-i", "sine", "-t", "2",
                "-c:a", "libmp3lame", mp3.getPath());
        runUpload(publish(open(mp3, null), "mp3"));
        File odd = new File(outputDir, "odd.mp4"); // silent, of a width x264 cannot encode
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=161x284:rate=15", "-t", "2", "-c:v", "mpeg4", odd.getPath());
        runUpload(publish(open(odd, null), "odd"));
        Intent lostSound = new Intent();
        // A sound path that is never created.
        lostSound.putExtra("post_sound", new File(outputDir, "gone.m4a").getPath());
        lostSound.putExtra("soundId", "2");
        runUpload(publish(open(video("x.mp4", true), lostSound), "lost sound"));
        // None of the four runs sent an upload, and every input file was removed anyway.
        assertNull(lastUpload);
        assertEquals(0, outputDir.list().length);
    }

    @Test
    public void theDescriptionIsCountedUpTo175() {
        // The file need not exist, since only the description sheet is checked here.
        PreviewActivity preview = open(new File(outputDir, "none.mp4"), null);
        TextView counter = preview.sheetBinding.getRoot().findViewById(R.id.counter_anchor);
        // Applies the pending counter binding now so the text can be read.
        preview.sheetBinding.executePendingBindings();
        assertEquals("0/175", counter.getText().toString());

        preview.sheetBinding.edtDes.setText("first #dance");
        preview.sheetBinding.executePendingBindings();
        assertEquals("12/175", counter.getText().toString());
        assertEquals("dance", preview.viewModel.getHashTags());

        // A 200-character string of 'a' made by replacing the NULs of a new char array; the
        // counter still shows 175.
        preview.sheetBinding.edtDes.setText(new String(new char[200]).replace('\0', 'a'));
        preview.sheetBinding.executePendingBindings();
        assertEquals("175/175", counter.getText().toString());
    }

    /**
     * Starts PreviewActivity with the video path and the given extras; without extras an empty
     * soundId is put so the extra is still present.
     */
    private PreviewActivity open(File video, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        } else {
            intent.putExtra("soundId", "");
        }
        intent.putExtra("post_video", video.getPath());
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    /** Writes the description, picks the first category (Dance) and taps Publish. */
    private Intent publish(PreviewActivity preview, String description) {
        // Waits until Publish is enabled and the interest list has loaded before the category
        // dialog is opened.
        waitFor(() -> preview.sheetBinding.btnPublish.isEnabled() && preview.viewModel.interests.getValue() != null);
        preview.sheetBinding.edtDes.setText(description);
        preview.sheetBinding.tvCategory.performClick();
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking row 0 with a null view selects the first listed category.
        categories.performItemClick(null, 0, 0);
        assertEquals("Dance", preview.sheetBinding.tvCategory.getText().toString());
        preview.sheetBinding.btnPublish.performClick();
        // getNextStartedService hands back the intent the button started and removes it from the
        // queue; the service has not run yet.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(upload);
        return upload;
    }

    private void runUpload(Intent upload) {
        // Creates and starts the service with start id 1, then waits for stopSelf because its work
        // finishes asynchronously.
        UploadService service = Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    private JsonObject newestPost() throws IOException {
        // Asks the server directly, past the proxy, for the first related post, which the tests
        // take as the newest.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(standIn.server.getApiUrl() + "posts?type=related&limit=1&start=0").build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsJsonObject();
        }
    }

    /**
     * A two-second 160x284 pattern at 15 fps in yuv420p, with a sine track only when asked; -t 2
     * and -shortest end the file with the video.
     */
    private File video(String name, boolean withAudio) throws Exception {
        File video = new File(outputDir, name);
        if (withAudio) {
            ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x284:rate=15", "-f", "lavfi", "-i", "sine",
                    "-t", "2", "-pix_fmt", "yuv420p", "-shortest", video.getPath());
        } else {
            ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x284:rate=15", "-t", "2", "-pix_fmt", "yuv420p",
                    video.getPath());
        }
        return video;
    }

    private static void ffmpeg(String... args) throws Exception {
        // Prepends ffmpeg -y -loglevel error, so outputs are overwritten without a prompt and only
        // errors print; a nonzero exit fails the test.
        String[] command = new String[args.length + 4];
        command[0] = "ffmpeg";
        command[1] = "-y";
        command[2] = "-loglevel";
        command[3] = "error";
        System.arraycopy(args, 0, command, 4, args.length);
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /** One value of ffprobe's answer for the file, "" when there is none. */
    static String ffprobe(File file, String... args) {
        // Six fixed slots around the args: ffprobe -v error, the args from index 3, then -of
        // default=nw=1:nk=1 and the path, a writer that prints bare values without keys or section
        // wrappers. For four args the array is 10 long with the path at index 9.
        String[] command = new String[args.length + 6];
        command[0] = "ffprobe";
        command[1] = "-v";
        command[2] = "error";
        System.arraycopy(args, 0, command, 3, args.length);
        command[args.length + 3] = "-of";
        command[args.length + 4] = "default=nw=1:nk=1";
        command[args.length + 5] = file.getPath();
        try {
            Process process = new ProcessBuilder(command).start();
            // Output is read to the end before waitFor so a full pipe cannot stall the process;
            // trim turns no output into "".
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            process.waitFor();
            return out;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * MediaMetadataRetriever as a device has it, answering from the file through ffprobe
     * (Robolectric's own retriever only knows what a test registers for a given path).
     */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowFfprobeRetriever {
        /**
         * Robolectric keeps one shadow per retriever, so each retriever remembers its own file.
         */
        private File file;

        @Implementation
        protected void setDataSource(String path) {
            file = new File(path);
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            // Only the Uri's path is used, which suits file Uris.
            file = new File(uri.getPath());
        }

        @Implementation
        protected String extractMetadata(int keyCode) {
            if (keyCode == MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) {
                // Any audio stream makes ffprobe print its codec_type, giving "yes"; no audio
                // gives null.
                return ffprobe(file, "-select_streams", "a", "-show_entries", "stream=codec_type").isEmpty() ? null : "yes";
            }
            if (keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION) {
                String seconds = ffprobe(file, "-show_entries", "format=duration");
                // ffprobe reports seconds as a decimal; for 2.000000 this returns "2000"
                // milliseconds.
                return String.valueOf(Math.round(Double.parseDouble(seconds) * 1000));
            }
            // Every other key answers null.
            return null;
        }
    }

    /** An upload's text fields and the names of its file parts. */
    private static final class RecordedUpload {
        /**
         * Field name to UTF-8 text; a repeated name keeps its last value.
         */
        final Map<String, String> fields = new HashMap<>();
        /**
         * File parts are kept only by name; their content is not read.
         */
        final java.util.Set<String> files = new java.util.HashSet<>();
    }

    /** Hands each request on to the stand-in server and keeps what the last upload carried. */
    private final class Forwarder extends Dispatcher {
        private final OkHttpClient client = new OkHttpClient();

        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            try {
                String type = request.getHeader("Content-Type");
                // The body can be read only once, so it is kept for both parsing and forwarding.
                byte[] body = request.getBody().readByteArray();
                // Only uploads are recorded; every other call is just relayed.
                if (request.getPath().startsWith("/api/post/upload")) {
                    lastUpload = parse(type, body);
                }
                // RecordedRequest's path includes the query, so it is appended to the server's
                // base URL as is.
                Request.Builder forward = new Request.Builder().url(standIn.server.getBaseUrl() + request.getPath());
                String token = request.getHeader("authorization");
                if (token != null) {
                    forward.header("authorization", token);
                }
                // Any method other than POST goes out as the builder's default GET.
                if (request.getMethod().equals("POST")) {
                    forward.post(RequestBody.create(body, type == null ? null : MediaType.get(type)));
                }
                try (Response response = client.newCall(forward.build()).execute()) {
                    // The latch is awaited after the server has answered, so the upload is already
                    // stored while its reply is held back.
                    if (hold != null) {
                        hold.await();
                    }
                    return new MockResponse().setResponseCode(response.code())
                            .setHeader("Content-Type", response.header("Content-Type"))
                            .setBody(response.body().string());
                }
            } catch (IOException e) {
                // A failure to reach the server becomes a 502 for the app.
                return new MockResponse().setResponseCode(502);
            }
        }

        private RecordedUpload parse(String type, byte[] body) throws IOException {
            RecordedUpload upload = new RecordedUpload();
            // Each part's name comes from its Content-Disposition; a part with filename= counts as
            // a file, all others as text fields.
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            try (MultipartReader reader = new MultipartReader(new Buffer().write(body),
                    MediaType.get(type).parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher m = name.matcher(disposition);
                    m.find();
                    if (disposition.contains("filename=")) {
                        upload.files.add(m.group(1));
                    } else {
                        upload.fields.put(m.group(1), part.body().readUtf8());
                    }
                    // Each part is closed before the next one is read.
                    part.close();
                }
            }
            return upload;
        }
    }
}
