package app.velbenor.music.camera.egl.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;

/** Reduces the frame to the four colours of the CGA palette. */
public class GlCGAColorspaceFilter extends GlFilter {

    @Override
    public GPUImageFilter createGpuFilter() {
        return new GPUImageCGAColorspaceFilter();
    }
}
