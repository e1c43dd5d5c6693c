package app.velbenor.music.camera;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL10;

import app.velbenor.music.camera.egl.filter.GlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * The camera preview. GPUImage's renderer draws each camera frame through the chosen filter; while
 * a segment is recorded the same frame is drawn a second time into the recorder's input surface.
 * The CameraRecorder sizes the GL surface to the video, so both draws have the same size.
 */
public class GLView extends GLSurfaceView {

    /** A touch on the preview, with the view's size (tap to focus). */
    public interface TouchListener {
        void onTouch(MotionEvent event, int width, int height);
    }

    /** EGL_RECORDABLE_ANDROID (API 26's EGLExt constant; the value holds on every level). */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private final FrameRenderer renderer = new FrameRenderer();
    private TouchListener touchListener;

    public GLView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setEGLConfigChooser((egl, display) -> {
            int[] attributes = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL_RECORDABLE_ANDROID, 1, EGL10.EGL_NONE};
            javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
            int[] found = new int[1];
            if (!egl.eglChooseConfig(display, attributes, configs, 1, found) || found[0] == 0) {
                throw new IllegalStateException("no recordable RGBA8888 EGL config");
            }
            return configs[0];
        });
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setFilter(GlFilter filter) {
        renderer.setFilter(filter.createGpuFilter());
        requestRender();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchListener.onTouch(event, getWidth(), getHeight());
        }
        return true;
    }

    /**
     * Shows the open camera's frames, turned by degrees (clockwise) and mirrored for the front
     * camera. The camera's preview starts on the GL thread.
     */
    void startPreview(Camera camera, int degrees, boolean mirror) {
        queueEvent(() -> renderer.setRotationCamera(Rotation.fromInt(degrees), mirror, false));
        renderer.setUpSurfaceTexture(camera);
        requestRender();
    }

    /**
     * Draws each frame into this surface as well (null: no longer). Waits until the GL thread has
     * taken it, so that a recorder can be stopped once its surface is no longer drawn into.
     */
    void setRecordSurface(Surface surface) {
        CountDownLatch taken = new CountDownLatch(1);
        queueEvent(() -> {
            renderer.setRecordSurface(surface);
            taken.countDown();
        });
        try {
            taken.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private final class FrameRenderer extends GPUImageRenderer {
        private Surface recordSurface;
        private EGLDisplay recordDisplay;
        private EGLSurface recordEglSurface;

        FrameRenderer() {
            super(new GPUImageFilter());
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            super.onPreviewFrame(data, camera);
            requestRender();
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            super.onDrawFrame(gl);
            if (recordSurface == null) {
                return;
            }
            EGLDisplay display = EGL14.eglGetCurrentDisplay();
            EGLContext context = EGL14.eglGetCurrentContext();
            EGLSurface screen = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
            if (recordEglSurface == null) {
                recordDisplay = display;
                recordEglSurface = EGL14.eglCreateWindowSurface(display, configOf(display, context),
                        recordSurface, new int[]{EGL14.EGL_NONE}, 0);
            }
            EGL14.eglMakeCurrent(display, recordEglSurface, recordEglSurface, context);
            super.onDrawFrame(gl);
            EGLExt.eglPresentationTimeANDROID(display, recordEglSurface, System.nanoTime());
            EGL14.eglSwapBuffers(display, recordEglSurface);
            EGL14.eglMakeCurrent(display, screen, screen, context);
        }

        /** On the GL thread. */
        void setRecordSurface(Surface surface) {
            if (recordEglSurface != null) {
                EGL14.eglDestroySurface(recordDisplay, recordEglSurface);
                recordEglSurface = null;
            }
            recordSurface = surface;
        }

        /** The (recordable) config the GL context was made with. */
        private EGLConfig configOf(EGLDisplay display, EGLContext context) {
            int[] id = new int[1];
            EGL14.eglQueryContext(display, context, EGL14.EGL_CONFIG_ID, id, 0);
            EGLConfig[] configs = new EGLConfig[1];
            EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_CONFIG_ID, id[0], EGL14.EGL_NONE}, 0,
                    configs, 0, 1, new int[1], 0);
            return configs[0];
        }
    }
}
