/*
 * Streams the file into the request in chunks of up to 8192 bytes. After each chunk it turns the
 * bytes sent so far into a whole percentage, and calls the listener only when that number has
 * changed, not on every chunk.
 */
package app.velbenor.music.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file as an OkHttp request body that tells its listener the percentage sent (0 to 100) each
 * time it grows, on the thread that writes the request.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final UploadListener listener;

    public ProgressRequestBody(File file, UploadListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        // This is a local, so a second call to writeTo starts reporting again from the first
        // chunk.
        int reported = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                // The value is multiplied before dividing, in long arithmetic, and truncated: a
                // 20000-byte file sent in 8192-byte reads gives 40, 81, then 100. The loop body
                // runs only after at least one byte was read.
                int percentage = (int) (100 * sent / total);
                if (percentage != reported) {
                    reported = percentage;
                    listener.onProgressUpdate(percentage);
                }
            }
        }
    }
}
