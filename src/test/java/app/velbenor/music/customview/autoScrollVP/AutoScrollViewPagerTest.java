/*
 * Drives an AutoScrollViewPager on the main looper's fake clock over a three-page adapter. It
 * checks when the pager turns, how it wraps, how a touch holds it and how it stops once cycling is
 * off.
 */
package app.velbenor.music.customview.autoScrollVP;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollViewPagerTest {

    /**
     * Moves the fake clock on by millis, running each main-looper task that falls due.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at point (10, 10) with no meta state; the event
        // is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void turnsEveryIntervalCyclesAndHoldsWhileTouched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoScrollViewPager pager = new AutoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is enough to match a
                // page to its object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        pager.setInterval(1000);
        pager.setCycle(true);
        // Delay 100 ms and interval 1000 ms: the first turn is due at 100 ms, and each later one
        // 1000 ms after the one before.
        pager.startAutoScroll(100);

        idle(100);
        assertEquals(1, pager.getCurrentItem());
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        idle(1000);
        // With cycling on, the turn after page 2, the last page, wraps back to 0.
        assertEquals(0, pager.getCurrentItem());

        // a finger on the pager holds it; turning goes on a full interval after release
        touch(pager, MotionEvent.ACTION_DOWN);
        // Three seconds held would have covered three turns, yet the page does not change.
        idle(3000);
        assertEquals(0, pager.getCurrentItem());
        touch(pager, MotionEvent.ACTION_UP);
        idle(999);
        assertEquals(0, pager.getCurrentItem());
        idle(1);
        assertEquals(1, pager.getCurrentItem());

        // without cycling it stops on the last page
        pager.setCycle(false);
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        idle(5000);
        assertEquals(2, pager.getCurrentItem());
    }
}
