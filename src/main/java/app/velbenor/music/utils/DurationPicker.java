/*
 * Draws a horizontal strip of duration labels around one selected index and turns touches into
 * selection changes. onDraw and onTouchEvent share selected and itemWidth: an entry's x is the
 * centre plus its distance from selected in entry widths, and a tap maps back from x to an index
 * the same way. select checks range and change before notifying, while the click listener hears
 * every tap that lands on an entry.
 */
package app.velbenor.music.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.velbenor.music.R;

/**
 * The recording length picker: the entries of R.array.values in a row, the selected one centred
 * and bright, its neighbours dimmed beside it. A tap on an entry selects it and reports the click;
 * a horizontal swipe selects the neighbouring entry (swiping left the next, right the previous).
 * setSelectedItem selects without telling the listeners.
 */
public class DurationPicker extends View {

    public interface OnItemClicked {
        void onItemClicked(int position);
    }

    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    private final String[] items;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int selected;
    private float downX;
    private OnItemClicked onItemClicked;
    private OnItemSelected onItemSelected;

    public DurationPicker(Context context) {
        this(context, null);
    }

    public DurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = getResources().getStringArray(R.array.values);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setSelectedItem(int position) {
        selected = position;
        invalidate();
    }

    public void setOnItemClickedListener(OnItemClicked listener) {
        onItemClicked = listener;
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        onItemSelected = listener;
    }

    /** Room for every entry on both sides of the centre. */
    private float itemWidth() {
        // For example, 5 entries in a 900 px view give 900 / 9 = 100 px each, so even when the
        // first or last entry is selected there is room for all the others beside it.
        return getWidth() / (float) (2 * items.length - 1);
    }

    private void select(int position) {
        // Out-of-range or unchanged positions return without a redraw or callback, which is what
        // stops swipes past either end.
        if (position < 0 || position >= items.length || position == selected) {
            return;
        }
        selected = position;
        invalidate();
        if (onItemSelected != null) {
            onItemSelected.onItemSelected(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Consuming the down event is what makes the view receive the matching up.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // Only the distance between down and up counts and moves in between are ignored,
                // so one swipe changes the selection by one entry however far it goes.
                if (Math.abs(dx) > touchSlop) {
                    select(dx < 0 ? selected + 1 : selected - 1);
                } else {
                    // Inverts the drawing offset: with 100 px entries in a 900 px view, a tap at x
                    // = 650 gives round(200 / 100) = 2, two entries right of the selected one.
                    int position = selected + Math.round((event.getX() - getWidth() / 2f) / itemWidth());
                    if (position >= 0 && position < items.length) {
                        select(position);
                        performClick();
                        // The click is reported even when the tapped entry is already selected,
                        // though select then does nothing.
                        if (onItemClicked != null) {
                            onItemClicked.onItemClicked(position);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Two text heights plus padding, so the row has room above and below the centred label.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this puts the middle of the text's height on the view's vertical
        // centre.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < items.length; i++) {
            boolean current = i == selected;
            paint.setColor(current ? Color.WHITE : Color.argb(0x99, 0xFF, 0xFF, 0xFF));
            paint.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(items[i], getWidth() / 2f + (i - selected) * itemWidth(), baseline, paint);
        }
    }
}
