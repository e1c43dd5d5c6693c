package app.velbenor.music.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused: onTick(millis left) right away and then
 * every countDownInterval, onFinish() when no time is left. pause() keeps the time left, and
 * start() goes on from there; after cancel() or the finish, start() begins anew.
 */
public abstract class CountDownTimerPausable {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long finishAt;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = finishAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = millisInFuture;
                onFinish();
                return;
            }
            // posted first, so that a pause or cancel from onTick takes it back
            handler.postDelayed(this, Math.min(left, countDownInterval));
            onTick(left);
        }
    };

    public CountDownTimerPausable(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts the countdown, or resumes a paused one; a running one goes on as it is. */
    public CountDownTimerPausable start() {
        if (!running) {
            running = true;
            paused = false;
            finishAt = SystemClock.elapsedRealtime() + millisLeft;
            handler.post(tick);
        }
        return this;
    }

    /** Holds the countdown with the time it has left; does nothing unless it runs. */
    public void pause() {
        if (running) {
            handler.removeCallbacks(tick);
            millisLeft = Math.max(0, finishAt - SystemClock.elapsedRealtime());
            running = false;
            paused = true;
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
        millisLeft = millisInFuture;
    }

    public boolean isPaused() {
        return paused;
    }
}
