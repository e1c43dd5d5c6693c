package app.velbenor.music.camera.egl.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GlToneCurveFilterTest {

    @Test
    public void readsTheSampleCurvesAsInputOutputPairs() throws IOException {
        GlToneCurveFilter filter = new GlToneCurveFilter(
                RuntimeEnvironment.getApplication().getAssets().open("acv/tone_cuver_sample.acv"));

        assertEquals(4, filter.curves.length);
        // the file stores (output, input): composite 64 -> 48 and 192 -> 208
        assertCurve(filter.curves[0], 0, 0, 64, 48, 192, 208, 255, 255);
        assertCurve(filter.curves[1], 0, 0, 128, 140, 255, 255);
        assertCurve(filter.curves[2], 0, 0, 255, 255);
        assertCurve(filter.curves[3], 0, 0, 128, 116, 255, 255);
    }

    @Test
    public void aCutOffFileIsRejected() {
        byte[] cut = {0, 1, 0, 1, 0, 3, 0, 0, 0, 0, 0, (byte) 128};
        assertThrows(IOException.class, () -> new GlToneCurveFilter(new ByteArrayInputStream(cut)));
    }

    private static void assertCurve(PointF[] curve, int... inputOutput) {
        float[] actual = new float[curve.length * 2];
        float[] expected = new float[inputOutput.length];
        for (int i = 0; i < curve.length; i++) {
            actual[2 * i] = curve[i].x;
            actual[2 * i + 1] = curve[i].y;
        }
        for (int i = 0; i < inputOutput.length; i++) {
            expected[i] = inputOutput[i] / 255f;
        }
        assertArrayEquals(expected, actual, 1e-6f);
    }
}
