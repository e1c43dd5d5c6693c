/*
 * Makes H.264 and AAC test clips by running ffmpeg and measures an MP4's length with mp4parser,
 * for the recording tests; a failed ffmpeg run throws IllegalStateException.
 */
package app.velbenor.music.view.recordvideo;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;

/** Test clips made with ffmpeg (H.264 yuv420p + AAC, as the recorder writes), and their length. */
final class Clips {
    private Clips() {
    }

    static File make(File out, int seconds) throws Exception {
        out.getParentFile().mkdirs();
        // A 160x120 pattern at 10 fps and a 440 Hz tone for the given seconds, with a keyframe
        // every 10 frames, so one per second.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", String.valueOf(seconds), "-pix_fmt", "yuv420p", "-c:v", "libx264", "-g", "10",
                "-c:a", "aac", out.getAbsolutePath()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed for " + out);
        return out;
    }

    /** The longest track's length in seconds. */
    static double seconds(String path) throws Exception {
        Movie movie = MovieCreator.build(path);
        double longest = 0;
        for (Track t : movie.getTracks()) {
            // A track's duration is in timescale units: 30000 at a timescale of 10000 gives 3.0 s.
            longest = Math.max(longest, (double) t.getDuration() / t.getTrackMetaData().getTimescale());
        }
        return longest;
    }
}
