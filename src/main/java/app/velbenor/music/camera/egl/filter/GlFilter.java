package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A filter that the camera preview and the recorded frames are drawn through. This plain one
 * draws the frame as it is; each subclass names the GPUImage filter that does its shading.
 * The GL side is made anew for every GL surface the filter is set on, so one GlFilter can be
 * chosen again after the camera view was rebuilt (a GL program does not outlive its context).
 */
public class GlFilter {

    public GPUImageFilter createGpuFilter() {
        return new GPUImageFilter();
    }
}
