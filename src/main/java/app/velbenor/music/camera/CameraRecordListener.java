package app.velbenor.music.camera;

/** What a CameraRecorder reports, always on the main thread. */
public interface CameraRecordListener {

    /** Once the camera is open: whether it has a torch that switchFlashMode can turn on. */
    void onGetFlashSupport(boolean flashSupport);

    /** A segment's file is written and closed. */
    void onRecordComplete();

    /** A segment has started recording into its file. */
    void onRecordStart();

    /** The camera could not be opened or driven, or a segment could not be recorded. */
    void onError(Exception exception);

    /** After release(): the camera is closed and its thread has ended. */
    void onCameraThreadFinish();
}
