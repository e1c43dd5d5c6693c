package app.velbenor.music.utils;

/** Told how much of a file upload has been sent. */
public interface UploadListener {
    void onProgressUpdate(int percentage);
}
