/*
 * Hands the camera a new GPUImage monochrome filter, with the library's default colour and
 * intensity, on every call.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

/** One brown-toned colour at full intensity. */
public class GlMonochromeFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageMonochromeFilter();
    }
}
