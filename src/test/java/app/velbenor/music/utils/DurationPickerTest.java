package app.velbenor.music.utils;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DurationPickerTest {

    private static void gesture(DurationPicker picker, float fromX, float toX) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 10, 0);
        picker.dispatchTouchEvent(down);
        picker.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void tapsAndSwipesSelectEntries() {
        DurationPicker picker = new DurationPicker(RuntimeEnvironment.getApplication());
        // three entries: five slots of 100 px, the selected entry in the middle one (200-300)
        picker.layout(0, 0, 500, 40);
        picker.setSelectedItem(1);
        List<Integer> clicked = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        picker.setOnItemClickedListener(clicked::add);
        picker.setOnItemSelectedListener(selected::add);

        gesture(picker, 340, 340);  // the entry right of the centre: "60s"
        gesture(picker, 250, 250);  // the centre, already selected: a click only
        gesture(picker, 450, 450);  // two slots right of the last entry, now centred: nothing
        assertEquals(Arrays.asList(2, 2), clicked);
        assertEquals(Arrays.asList(2), selected);

        gesture(picker, 100, 300);  // swipe right: the previous entry
        gesture(picker, 300, 100);  // swipe left: the next one
        gesture(picker, 300, 100);  // already the last: nothing
        assertEquals(Arrays.asList(2, 1, 2), selected);
        assertEquals(Arrays.asList(2, 2), clicked);
    }
}
