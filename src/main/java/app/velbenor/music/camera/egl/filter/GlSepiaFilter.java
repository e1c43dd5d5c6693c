/*
 * Hands the camera a new GPUImage sepia filter at the library's default intensity on every call.
 */
package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/** Sepia tone. */
public class GlSepiaFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageSepiaToneFilter();
    }
}
