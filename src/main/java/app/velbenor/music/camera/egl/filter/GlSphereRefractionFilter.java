package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;

/** The frame as seen through a glass sphere in its middle. */
public class GlSphereRefractionFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageSphereRefractionFilter();
    }
}
