/*
 * Hands the camera a new GPUImage Gaussian blur at the library's defaults on every call to
 * createGpuFilter.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

/** Gaussian blur. */
public class GlGaussianBlurFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageGaussianBlurFilter();
    }
}
