/*
 * Checks SegmentedProgressBar's timed fill by drawing it onto a canvas that records rectangles.
 * Progress advances only while resumed, a divider marks the fill point, the fill stops at the full
 * duration and cancel clears it.
 */
package app.velbenor.music.customview.progressbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SegmentedProgressBarTest {

    /** Records the rectangles drawn: left, right and paint colour. */
    private static class RectCanvas extends Canvas {
        final List<float[]> rects = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rects.add(new float[]{left, right, paint.getColor()});
        }
    }

    private static List<float[]> draw(SegmentedProgressBar bar) {
        RectCanvas canvas = new RectCanvas();
        bar.onDraw(canvas);
        return canvas.rects;
    }

    @Test
    public void fillsOnlyWhileResumedAndDividesSegments() {
        SegmentedProgressBar bar = new SegmentedProgressBar(RuntimeEnvironment.getApplication());
        // A width of 1000 over a 10 000 ms duration gives 0.1 px per ms, so 3000 ms fills to 300.
        bar.layout(0, 0, 1000, 10);
        bar.setDividerColor(Color.WHITE);
        bar.setDividerEnabled(true);
        bar.setDividerWidth(4f);
        List<Long> times = new ArrayList<>();
        bar.setListener(times::add);

        bar.enableAutoProgressView(10_000);
        bar.resume();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        bar.addDivider();
        bar.pause();
        long lastTick = times.get(times.size() - 1);
        // Ticks come at intervals rather than every millisecond, so the last one is only bounded:
        // after 2900 ms and no later than 3000 ms.
        assertTrue(lastTick > 2900 && lastTick <= 3000);

        // paused: no time passes, and a second divider at the same time is not added
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        bar.addDivider();
        assertEquals(lastTick, (long) times.get(times.size() - 1));
        List<float[]> rects = draw(bar);
        assertEquals(2, rects.size());
        assertEquals(300f, rects.get(0)[1], 0f);
        // The divider is drawn dividerWidth wide, ending at the fill point: from 300 − 4 = 296 to
        // 300, recorded after the fill rectangle.
        assertEquals(296f, rects.get(1)[0], 0f);
        assertEquals(300f, rects.get(1)[1], 0f);
        // Color.WHITE is the int -1, which a float holds exactly, so it comes back unchanged from
        // the recorded array.
        assertEquals(Color.WHITE, (int) rects.get(1)[2]);

        // resumed, it runs to the whole duration and stops there
        bar.resume();
        // The 3000 ms already elapsed plus 9000 would pass 10 000, so the last tick is capped at
        // the duration and the fill at the full width of 1000.
        ShadowLooper.idleMainLooper(9000, TimeUnit.MILLISECONDS);
        assertEquals(10_000L, (long) times.get(times.size() - 1));
        assertEquals(1000f, draw(bar).get(0)[1], 0f);

        bar.cancel();
        rects = draw(bar);
        // After cancel, only the fill is drawn, with a right edge of 0; the divider is no longer
        // drawn.
        assertEquals(1, rects.size());
        assertEquals(0f, rects.get(0)[1], 0f);
    }
}
