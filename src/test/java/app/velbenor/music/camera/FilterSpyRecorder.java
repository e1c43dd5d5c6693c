package app.velbenor.music.camera;

import android.app.Activity;

import app.velbenor.music.camera.egl.filter.GlFilter;

/** A recorder (no camera under Robolectric) that keeps the filter last handed to it. */
public class FilterSpyRecorder extends CameraRecorder {
    public GlFilter lastFilter;

    public FilterSpyRecorder(Activity activity, GLView glView) {
        super(activity, glView, null, LensFacing.FRONT, 720, 1280, 1280, 720);
    }

    @Override
    public void setFilter(GlFilter filter) {
        lastFilter = filter;
        super.setFilter(filter);
    }
}
