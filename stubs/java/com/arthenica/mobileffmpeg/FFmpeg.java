package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica.mobileffmpeg), which no registry serves:
 * execute hands the arguments to the system's ffmpeg (on the PATH), blocks until it ends and
 * returns its exit code. ffmpeg's -progress output feeds Config's statistics callback.
 */
public class FFmpeg {

    public static int execute(String[] arguments) {
        // Unlike mobile-ffmpeg, which runs FFmpeg inside the app, this stub starts a separate
        // ffmpeg from the PATH and puts these options ahead of the caller's arguments.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg",
                "-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).start();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            Thread logReader = new Thread(() -> {
                try {
                    process.getErrorStream().transferTo(log);
                } catch (IOException ignored) {
                    // the process ended
                }
            });
            logReader.start();
            readProgress(process.getInputStream());
            int rc = process.waitFor();
            logReader.join();
            if (rc != Config.RETURN_CODE_SUCCESS) {
                Log.e("mobile-ffmpeg", "ffmpeg exited with " + rc + ": " + new String(log.toByteArray(), StandardCharsets.UTF_8));
            }
            return rc;
        } catch (IOException e) {
            Log.e("mobile-ffmpeg", "cannot run ffmpeg", e);
            // If ffmpeg cannot be started at all, this stub returns 1.
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }

    /** Blocks of key=value lines, each closed by a progress= line. */
    private static void readProgress(InputStream progress) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(progress, StandardCharsets.UTF_8));
        int frame = 0;
        long timeMicros = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            int eq = line.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = line.substring(0, eq);
            String value = line.substring(eq + 1).trim();
            try {
                if (key.equals("frame")) {
                    frame = Integer.parseInt(value);
                } else if (key.equals("out_time_us")) {
                    timeMicros = Long.parseLong(value);
                } else if (key.equals("progress")) {
                    // Only the frame number and time reach the callback, not mobile-ffmpeg's other
                    // statistics fields.
                    Config.deliver(new Statistics(frame, (int) (Math.max(0, timeMicros) / 1000)));
                }
            } catch (NumberFormatException e) {
                // "N/A" before the first frame
            }
        }
    }
}
