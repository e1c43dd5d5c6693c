/*
 * Hands the camera a new GPUImage vignette, with the library's default centre, colour and radii,
 * on every call.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/** Darkens the frame towards its edges. */
public class GlVignetteFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageVignetteFilter();
    }
}
