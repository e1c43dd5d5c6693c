package app.velbenor.music.camera;

import android.app.Activity;

/** Sets up a CameraRecorder for a GLView; build() opens the camera. */
public class CameraRecorderBuilder {
    private final Activity activity;
    private final GLView glView;
    private CameraRecordListener listener;
    private LensFacing lensFacing = LensFacing.FRONT;
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int cameraWidth = 1280;
    private int cameraHeight = 720;

    public CameraRecorderBuilder(Activity activity, GLView glView) {
        this.activity = activity;
        this.glView = glView;
    }

    /** The recorded frames' size (portrait: narrower than high). */
    public CameraRecorderBuilder videoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        return this;
    }

    /** The preview size asked of the camera (in its own landscape terms); the nearest it has is taken. */
    public CameraRecorderBuilder cameraSize(int width, int height) {
        cameraWidth = width;
        cameraHeight = height;
        return this;
    }

    public CameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public CameraRecorderBuilder cameraRecordListener(CameraRecordListener listener) {
        this.listener = listener;
        return this;
    }

    public CameraRecorder build() {
        return new CameraRecorder(activity, glView, listener, lensFacing, videoWidth, videoHeight,
                cameraWidth, cameraHeight);
    }
}
