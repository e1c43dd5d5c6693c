package app.velbenor.music.camera;

import app.velbenor.music.camera.egl.filter.GlFilter;
import app.velbenor.music.view.recordvideo.CameraRecordCallback;
import app.velbenor.music.view.recordvideo.VideoShootActivity;

/** A recorder (no camera under Robolectric) that keeps the filter last handed to it. */
public class FilterSpyRecorder extends CameraRecorder {
    public GlFilter lastFilter;

    public FilterSpyRecorder(VideoShootActivity activity, GLView glView) {
        super(activity, glView, new CameraRecordCallback(activity), LensFacing.FRONT, 720, 1280, 1280, 720);
    }

    @Override
    public void setFilter(GlFilter filter) {
        lastFilter = filter;
        super.setFilter(filter);
    }
}
