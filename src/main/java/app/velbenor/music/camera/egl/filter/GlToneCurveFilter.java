package app.velbenor.music.camera.egl.filter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import okio.BufferedSource;
import okio.Okio;

/** Tone curves from a Photoshop curves (.acv) file: RGB composite, red, green and blue. */
public class GlToneCurveFilter extends GlFilter {
    /** The whole file, since every GPU filter made from this one reads it anew. */
    private final byte[] acv;

    /** Reads the whole curve file now; the stream is closed. */
    public GlToneCurveFilter(InputStream acv) throws IOException {
        try (BufferedSource in = Okio.buffer(Okio.source(acv))) {
            this.acv = in.readByteArray();
        }
    }

    @Override
    public GPUImageFilter createGpuFilter() {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        filter.setFromCurveFileInputStream(new ByteArrayInputStream(acv));
        return filter;
    }
}
