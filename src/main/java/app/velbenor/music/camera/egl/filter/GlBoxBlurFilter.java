/*
 * Hands the camera a new GPUImage box blur at the library's defaults on every call to
 * createGpuFilter.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;

/** Box blur. */
public class GlBoxBlurFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageBoxBlurFilter();
    }
}
