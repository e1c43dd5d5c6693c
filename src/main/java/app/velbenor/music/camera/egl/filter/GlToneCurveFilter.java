package app.velbenor.music.camera.egl.filter;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * Tone curves read from a Photoshop curves (.acv) file: a 16-bit version and curve count, then
 * for each curve its point count and (output, input) pairs, all 16-bit big-endian in 0..255. The
 * curves are, in order, the RGB composite, red, green and blue; those the file lacks stay straight.
 */
public class GlToneCurveFilter extends GlFilter {
    /** Control points as (input, output) in 0..1: RGB composite, red, green, blue, as in the file. */
    final PointF[][] curves;

    /** Reads the whole curve file now; the stream is closed. */
    public GlToneCurveFilter(InputStream acv) throws IOException {
        try (DataInputStream in = new DataInputStream(acv)) {
            in.readShort(); // version
            int count = Math.min(in.readShort(), 4);
            if (count < 0) {
                throw new IOException("negative curve count");
            }
            curves = new PointF[count][];
            for (int c = 0; c < count; c++) {
                PointF[] points = new PointF[in.readShort()];
                for (int p = 0; p < points.length; p++) {
                    float output = in.readShort() / 255f;
                    points[p] = new PointF(in.readShort() / 255f, output);
                }
                curves[c] = points;
            }
        }
    }

    @Override
    public GPUImageFilter createGpuFilter() {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        if (curves.length > 0) filter.setRgbCompositeControlPoints(curves[0]);
        if (curves.length > 1) filter.setRedControlPoints(curves[1]);
        if (curves.length > 2) filter.setGreenControlPoints(curves[2]);
        if (curves.length > 3) filter.setBlueControlPoints(curves[3]);
        return filter;
    }
}
