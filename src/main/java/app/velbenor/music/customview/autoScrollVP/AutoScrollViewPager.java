package app.velbenor.music.customview.autoScrollVP;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager that turns to the next page every interval. After the last page it goes back to
 * the first when cycling (smoothly with the border animation, else in one jump) and otherwise
 * stops. A finger on the pager holds the turning, which goes on a full interval after release.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500;
    private boolean cycle;
    private boolean borderAnimation;
    private boolean autoScroll;
    private boolean held;
    private final Runnable scrollTask = this::scrollOnce;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void startAutoScroll() {
        startAutoScroll(interval);
    }

    /** Turns the first page after delayMillis, then every interval. */
    public void startAutoScroll(long delayMillis) {
        autoScroll = true;
        schedule(delayMillis);
    }

    private void schedule(long delayMillis) {
        removeCallbacks(scrollTask);
        if (!held) {
            postDelayed(scrollTask, delayMillis);
        }
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int next = getCurrentItem() + 1;
        if (next < count) {
            setCurrentItem(next, true);
        } else if (cycle && count > 1) {
            setCurrentItem(0, borderAnimation);
        } else if (count > 1) {
            autoScroll = false;
            return;
        }
        schedule(interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            held = true;
            removeCallbacks(scrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            held = false;
            if (autoScroll) {
                schedule(interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            schedule(interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
