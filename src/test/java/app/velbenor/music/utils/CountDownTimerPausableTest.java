/*
 * Checks that CountDownTimerPausable, set to 5000 ms in 1000 ms ticks, keeps its time left across
 * a pause and goes on from there when started again. Robolectric's main looper clock stands in for
 * real time.
 */
package app.velbenor.music.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerPausableTest {
    private final List<Long> ticks = new ArrayList<>();
    private int finished;

    /**
     * Records each onTick value in order and counts onFinish calls.
     */
    private final CountDownTimerPausable timer = new CountDownTimerPausable(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ticks.add(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            finished++;
        }
    };

    @Test
    public void pauseHoldsTheTimeLeftAndStartGoesOnFromThere() {
        timer.start();
        // At 2500 ms the ticks so far are 5000 (at start), 4000 and 3000, and the pause keeps 2500
        // ms left.
        idle(2500);
        timer.pause();
        assertTrue(timer.isPaused());
        idle(10_000);
        assertEquals(Arrays.asList(5000L, 4000L, 3000L), ticks);

        // Restarted with 2500 ms left, it ticks at 2500, 1500 and 500 and finishes 2500 ms later,
        // so 2400 ms is not enough and 100 ms more is.
        timer.start();
        assertFalse(timer.isPaused());
        idle(2400);
        assertEquals(0, finished);
        idle(100);
        assertEquals(1, finished);
        assertEquals(Arrays.asList(5000L, 4000L, 3000L, 2500L, 1500L, 500L), ticks);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
