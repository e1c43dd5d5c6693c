package app.velbenor.music.camera;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.velbenor.music.camera.egl.filter.GlFilter;

/**
 * Drives one camera on its own thread: its frames show in the GLView through the chosen filter,
 * and each start(path) records one segment (H.264 of the filtered frames, AAC from the
 * microphone, MP4) until stop(). The listener hears of it on the main thread. A device without
 * the camera asked for gets onError, and start records nothing.
 */
public class CameraRecorder {
    private static final String TORCH = Camera.Parameters.FLASH_MODE_TORCH;

    private final GLView glView;
    private final CameraRecordListener listener;
    private final LensFacing lensFacing;
    private final int videoWidth;
    private final int videoHeight;
    private final int cameraWidth;
    private final int cameraHeight;
    private final HandlerThread thread = new HandlerThread("CameraThread");
    private final Handler cameraHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean flashSupport;

    // used on the camera thread only
    private Camera camera;
    private boolean mirror;
    /** How far the sensor's image is turned for the screen (as Camera.setDisplayOrientation takes it). */
    private int displayOrientation;
    private boolean flashOn;
    private MediaRecorder mediaRecorder;
    private String recordPath;

    CameraRecorder(Activity activity, GLView glView, CameraRecordListener listener, LensFacing lensFacing,
                   int videoWidth, int videoHeight, int cameraWidth, int cameraHeight) {
        this.glView = glView;
        this.listener = listener;
        this.lensFacing = lensFacing;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        glView.getHolder().setFixedSize(videoWidth, videoHeight);
        int screenDegrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        thread.start();
        cameraHandler = new Handler(thread.getLooper());
        cameraHandler.post(() -> open(screenDegrees));
    }

    /** Whether the open camera has a torch (false until it is open). */
    public boolean isFlashSupport() {
        return flashSupport;
    }

    /** Turns the torch on, or off again. */
    public void switchFlashMode() {
        onCamera(() -> {
            if (!flashSupport) {
                return;
            }
            flashOn = !flashOn;
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashOn ? TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        });
    }

    /** Back to continuous focus, where the camera has it (after a tap has fixed the focus). */
    public void changeAutoFocus() {
        onCamera(() -> {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                camera.cancelAutoFocus();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                parameters.setFocusAreas(null);
                camera.setParameters(parameters);
            }
        });
    }

    /** Focuses (and meters) on the point (x, y) of a preview of width x height. */
    public void changeManualFocusPoint(float x, float y, int width, int height) {
        onCamera(() -> {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() == 0
                    || !parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                return;
            }
            // the camera's areas run from -1000 to 1000 across the sensor, whatever the screen shows
            Matrix sensorToView = new Matrix();
            sensorToView.setScale(mirror ? -1 : 1, 1);
            sensorToView.postRotate(displayOrientation);
            sensorToView.postScale(width / 2000f, height / 2000f);
            sensorToView.postTranslate(width / 2f, height / 2f);
            Matrix viewToSensor = new Matrix();
            sensorToView.invert(viewToSensor);
            float[] point = {x, y};
            viewToSensor.mapPoints(point);
            int cx = Math.max(-900, Math.min(900, Math.round(point[0])));
            int cy = Math.max(-900, Math.min(900, Math.round(point[1])));
            List<Camera.Area> areas = Collections.singletonList(
                    new Camera.Area(new Rect(cx - 100, cy - 100, cx + 100, cy + 100), 1000));
            camera.cancelAutoFocus();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            parameters.setFocusAreas(areas);
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            camera.setParameters(parameters);
            camera.autoFocus((success, focused) -> { });
        });
    }

    public void setFilter(GlFilter filter) {
        glView.setFilter(filter);
    }

    /** Records a new segment into path (an earlier one still running is stopped first). */
    public void start(String path) {
        cameraHandler.post(() -> {
            stopRecording();
            if (camera == null) {
                report(new IllegalStateException("no open camera to record " + path + " from"));
                return;
            }
            MediaRecorder recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setOutputFile(path);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setVideoSize(videoWidth, videoHeight);
                recorder.setVideoFrameRate(30);
                recorder.setVideoEncodingBitRate(videoWidth * videoHeight * 6);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioSamplingRate(44100);
                recorder.setAudioEncodingBitRate(128000);
                recorder.prepare();
                recorder.start();
            } catch (IOException | RuntimeException e) {
                recorder.release();
                report(e);
                return;
            }
            mediaRecorder = recorder;
            recordPath = path;
            glView.setRecordSurface(recorder.getSurface());
            mainHandler.post(listener::onRecordStart);
        });
    }

    /** Ends the running segment, if any; its file is complete when this returns. */
    public void stop() {
        CountDownLatch stopped = new CountDownLatch(1);
        if (!cameraHandler.post(() -> {
            stopRecording();
            stopped.countDown();
        })) {
            return; // released: nothing records
        }
        try {
            stopped.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Stops recording, closes the camera and ends its thread; onCameraThreadFinish follows. */
    public void release() {
        cameraHandler.post(() -> {
            stopRecording();
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            thread.quitSafely();
            mainHandler.post(listener::onCameraThreadFinish);
        });
    }

    private void open(int screenDegrees) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == lensFacing.facing) {
                id = i;
            }
        }
        if (id < 0) {
            report(new IllegalStateException("this device has no " + lensFacing + " camera"));
            return;
        }
        try {
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = nearestPreviewSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(size.width, size.height);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            parameters.setRecordingHint(true);
            camera.setParameters(parameters);
            List<String> flashModes = parameters.getSupportedFlashModes();
            flashSupport = flashModes != null && flashModes.contains(TORCH);
            mirror = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // GPUImage turns the front camera's frames the other way round and mirrors them itself
            int frameDegrees = mirror ? (info.orientation + screenDegrees) % 360
                    : (info.orientation - screenDegrees + 360) % 360;
            displayOrientation = mirror ? (360 - frameDegrees) % 360 : frameDegrees;
            glView.startPreview(camera, frameDegrees, mirror);
        } catch (RuntimeException e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            report(e);
            return;
        }
        boolean flash = flashSupport;
        mainHandler.post(() -> listener.onGetFlashSupport(flash));
    }

    private Camera.Size nearestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size nearest = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - cameraWidth) + Math.abs(size.height - cameraHeight)
                    < Math.abs(nearest.width - cameraWidth) + Math.abs(nearest.height - cameraHeight)) {
                nearest = size;
            }
        }
        return nearest;
    }

    /** On the camera thread. */
    private void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        glView.setRecordSurface(null);
        try {
            mediaRecorder.stop();
            mainHandler.post(listener::onRecordComplete);
        } catch (RuntimeException e) {
            // stopped before any frame arrived: the file holds no video
            new File(recordPath).delete();
            report(e);
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /** Runs the camera setting on the camera thread, once the camera is open. */
    private void onCamera(Runnable setting) {
        cameraHandler.post(() -> {
            if (camera == null) {
                return;
            }
            try {
                setting.run();
            } catch (RuntimeException e) {
                report(e);
            }
        });
    }

    private void report(Exception e) {
        mainHandler.post(() -> listener.onError(e));
    }
}
