/*
 * Hands the camera a new GPUImage colour inversion, which takes no settings, on every call to
 * createGpuFilter.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

/** Inverts the colours. */
public class GlInvertFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageColorInvertFilter();
    }
}
