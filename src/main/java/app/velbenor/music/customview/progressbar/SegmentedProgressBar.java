package app.velbenor.music.customview.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording bar: it fills from left to right with the time recorded out of the whole duration
 * (enableAutoProgressView), advancing with the clock while resumed and standing still while
 * paused. Each divider marks where a recorded segment ends. The fill is painted with the shader's
 * colours across the full width.
 */
public class SegmentedProgressBar extends View {
    private static final long FRAME_MILLIS = 16;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final List<Long> dividers = new ArrayList<>();
    private int[] shaderColors;
    private boolean dividerEnabled;
    private float dividerWidth;
    private long totalMillis;
    /** Time recorded before the current run. */
    private long recordedMillis;
    private long runStart;
    private boolean running;
    private ProgressBarListener listener;

    public SegmentedProgressBar(Context context) {
        super(context);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerEnabled(boolean enabled) {
        dividerEnabled = enabled;
        invalidate();
    }

    public void setDividerWidth(float width) {
        dividerWidth = width;
        invalidate();
    }

    public void setShader(int[] colors) {
        shaderColors = colors;
        progressPaint.setShader(null);
        invalidate();
    }

    public void setListener(ProgressBarListener listener) {
        this.listener = listener;
    }

    /** The whole duration the bar stands for; resume() then moves it with the clock. */
    public void enableAutoProgressView(long durationMillis) {
        totalMillis = durationMillis;
        invalidate();
    }

    public void resume() {
        if (running || totalMillis <= 0 || recordedMillis >= totalMillis) {
            return;
        }
        running = true;
        runStart = SystemClock.uptimeMillis();
        handler.postDelayed(tick, FRAME_MILLIS);
    }

    public void pause() {
        if (running) {
            recordedMillis = elapsed();
            running = false;
            handler.removeCallbacks(tick);
            invalidate();
        }
    }

    /** Marks the end of a segment at the time recorded so far; none at 0 or twice at one time. */
    public void addDivider() {
        long at = elapsed();
        if (at > 0 && (dividers.isEmpty() || dividers.get(dividers.size() - 1) != at)) {
            dividers.add(at);
            invalidate();
        }
    }

    /** Stops and empties the bar: no time recorded, no dividers. */
    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
        recordedMillis = 0;
        dividers.clear();
        invalidate();
    }

    private long elapsed() {
        long time = recordedMillis + (running ? SystemClock.uptimeMillis() - runStart : 0);
        return Math.min(time, totalMillis);
    }

    private void onTick() {
        long time = elapsed();
        if (time >= totalMillis) {
            recordedMillis = totalMillis;
            running = false;
        } else {
            handler.postDelayed(tick, FRAME_MILLIS);
        }
        invalidate();
        if (listener != null) {
            listener.timeInMill(time);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressPaint.setShader(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (totalMillis <= 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        if (progressPaint.getShader() == null && shaderColors != null && shaderColors.length > 1) {
            progressPaint.setShader(new LinearGradient(0, 0, width, 0, shaderColors, null, Shader.TileMode.CLAMP));
        } else if (shaderColors != null && shaderColors.length == 1) {
            progressPaint.setColor(shaderColors[0]);
        }
        canvas.drawRect(0, 0, width * elapsed() / totalMillis, height, progressPaint);
        if (dividerEnabled) {
            for (long at : dividers) {
                float x = width * at / totalMillis;
                canvas.drawRect(x - dividerWidth, 0, x, height, dividerPaint);
            }
        }
    }
}
