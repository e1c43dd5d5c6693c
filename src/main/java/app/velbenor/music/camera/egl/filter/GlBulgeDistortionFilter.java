/*
 * Hands the camera a new GPUImage bulge distortion, with the library's default centre, radius and
 * scale, on every call.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;

/** Bulges the middle of the frame outwards. */
public class GlBulgeDistortionFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageBulgeDistortionFilter();
    }
}
