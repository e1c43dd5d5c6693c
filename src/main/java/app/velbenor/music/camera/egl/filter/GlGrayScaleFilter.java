/*
 * Hands the camera a new GPUImage grey-scale filter, which takes no settings, on every call to
 * createGpuFilter.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/** Grey scale. */
public class GlGrayScaleFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageGrayscaleFilter();
    }
}
