/*
 * Hands the camera a new GPUImage bilateral blur, left at the library's defaults, on every call to
 * createGpuFilter.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;

/** Edge-preserving (bilateral) blur. */
public class GlBilateralFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageBilateralBlurFilter();
    }
}
