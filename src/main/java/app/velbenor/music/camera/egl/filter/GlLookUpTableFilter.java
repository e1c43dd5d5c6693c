package app.velbenor.music.camera.egl.filter;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Maps every colour through a 512x512 lookup table: 8x8 tiles of 64x64, the blue value picks the
 * tile, red runs across it and green down it.
 */
public class GlLookUpTableFilter extends GlFilter {
    private final Bitmap lookupTable;

    public GlLookUpTableFilter(Bitmap lookupTable) {
        this.lookupTable = lookupTable;
    }

    @Override
    public GPUImageFilter createGpuFilter() {
        GPUImageLookupFilter filter = new GPUImageLookupFilter();
        filter.setBitmap(lookupTable);
        return filter;
    }
}
