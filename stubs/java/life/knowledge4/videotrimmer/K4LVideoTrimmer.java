/*
 * Offers two seek bars in whole seconds, a span label and two buttons over a VideoView that is
 * never started, and ignores the layout attributes; the library shows a frame timeline with a
 * range bar and plays or pauses the video on a tap.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * Stand-in for K4LVideoTrimmer (life.knowledge4.videotrimmer), which no registry serves: shows the
 * video with a start and an end bar (whole seconds) kept at most setMaxDuration seconds apart.
 * "Save" cuts the MP4 to that span with mp4parser on a background thread (the start moved back
 * to the key frame at or before it, the end then kept within the maximum) into a new file in the
 * destination folder, and hands its path to getResult on the main thread; "Cancel" calls
 * cancelAction.
 */
public class K4LVideoTrimmer extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView spanText;
    private final Button saveButton;
    private String sourcePath;
    private String destinationPath;
    private int maxDuration = Integer.MAX_VALUE;
    private double videoSeconds;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(context);
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        spanText = new TextView(context);
        spanText.setGravity(Gravity.CENTER);
        column.addView(spanText);
        startBar = new SeekBar(context);
        startBar.setContentDescription("Start");
        column.addView(startBar);
        endBar = new SeekBar(context);
        endBar.setContentDescription("End");
        column.addView(endBar);
        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(v -> {
            if (listener != null) listener.cancelAction();
        });
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        saveButton = new Button(context);
        saveButton.setText("Save");
        saveButton.setOnClickListener(v -> save());
        buttons.addView(saveButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        column.addView(buttons);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (endBar.getProgress() <= progress) endBar.setProgress(Math.min(progress + 1, endBar.getMax()));
                if (endBar.getProgress() - progress > maxDuration) endBar.setProgress(progress + maxDuration);
                videoView.seekTo(progress * 1000);
                showSpan();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        endBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (startBar.getProgress() >= progress) startBar.setProgress(Math.max(progress - 1, 0));
                if (progress - startBar.getProgress() > maxDuration) startBar.setProgress(progress - maxDuration);
                showSpan();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The video to trim: a file path, or a file: URI. */
    public void setVideoURI(Uri uri) {
        sourcePath = uri.getPath();
        try {
            // The length comes from parsing the file with mp4parser, so a file it cannot read
            // gives 0 seconds and bars with no range; the library takes the length from the
            // prepared VideoView.
            videoSeconds = seconds(MovieCreator.build(sourcePath));
        } catch (IOException | RuntimeException e) {
            videoSeconds = 0;
        }
        startBar.setMax((int) videoSeconds);
        endBar.setMax((int) Math.ceil(videoSeconds));
        startBar.setProgress(0);
        endBar.setProgress(Math.min(endBar.getMax(), maxDuration));
        videoView.setVideoURI(uri);
        showSpan();
    }

    /** The longest clip, in seconds. */
    public void setMaxDuration(int seconds) {
        maxDuration = seconds;
        if (endBar.getProgress() - startBar.getProgress() > maxDuration) {
            endBar.setProgress(startBar.getProgress() + maxDuration);
        }
    }

    /** The folder the trimmed file is written into. */
    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    private void showSpan() {
        spanText.setText(startBar.getProgress() + " s - " + endBar.getProgress() + " s");
    }

    private void save() {
        saveButton.setEnabled(false);
        double start = startBar.getProgress();
        double end = Math.min(endBar.getProgress(), videoSeconds);
        // Files are named trimmed_ plus the epoch milliseconds here; the library names them MP4_
        // followed by a date and time stamp.
        File out = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            boolean done;
            try {
                trim(start, end, out);
                done = true;
            } catch (IOException | RuntimeException e) {
                Log.e("K4LVideoTrimmer", "trim failed", e);
                done = false;
            }
            boolean trimmed = done;
            mainHandler.post(() -> {
                saveButton.setEnabled(true);
                if (trimmed && listener != null) listener.getResult(Uri.parse(out.getAbsolutePath()));
            });
        }, "K4LVideoTrimmer").start();
    }

    private void trim(double start, double end, File out) throws IOException {
        Movie source = MovieCreator.build(sourcePath);
        for (Track track : source.getTracks()) {
            long[] syncSamples = track.getSyncSamples();
            if (syncSamples != null && syncSamples.length > 0) {
                start = keyFrameAtOrBefore(track, syncSamples, start);
                break;
            }
        }
        end = Math.min(end, start + maxDuration);
        Movie movie = new Movie();
        for (Track track : source.getTracks()) {
            movie.addTrack(new CroppedTrack(track, firstSampleFrom(track, start), samplesUntil(track, end)));
        }
        Container container = new DefaultMp4Builder().build(movie);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out); FileChannel channel = stream.getChannel()) {
            container.writeContainer(channel);
        }
    }

    private static double seconds(Movie movie) {
        double longest = 0;
        for (Track track : movie.getTracks()) {
            longest = Math.max(longest, (double) track.getDuration() / track.getTrackMetaData().getTimescale());
        }
        return longest;
    }

    /** The time of the last sync sample (1-based numbers) that starts at or before time. */
    private static double keyFrameAtOrBefore(Track track, long[] syncSamples, double time) {
        double timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        double found = 0;
        long elapsed = 0;
        int next = 0;
        for (int i = 0; i < durations.length && elapsed / timescale <= time; i++) {
            if (next < syncSamples.length && syncSamples[next] == i + 1) {
                found = elapsed / timescale;
                next++;
            }
            elapsed += durations[i];
        }
        return found;
    }

    /** The index of the first sample starting at or after time. */
    private static long firstSampleFrom(Track track, double time) {
        double timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        long elapsed = 0;
        for (int i = 0; i < durations.length; i++) {
            if (elapsed / timescale >= time - 1e-6) return i;
            elapsed += durations[i];
        }
        return durations.length;
    }

    /** How many samples end at or before time. */
    private static long samplesUntil(Track track, double time) {
        double timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        long elapsed = 0;
        for (int i = 0; i < durations.length; i++) {
            elapsed += durations[i];
            if (elapsed / timescale > time + 1e-6) return i;
        }
        return durations.length;
    }
}
