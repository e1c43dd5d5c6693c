package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;

/** Black and white: a pixel turns white where it and its neighbours are bright (the edge-linking step of edge detection). */
public class GlWeakPixelInclusionFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageWeakPixelInclusionFilter();
    }
}
