/*
 * Checks that SocialTextView turns each hashtag in its text into a clickable span, and that
 * tapping a span hands that tag, without its '#', to the listener registered before setText.
 */
package app.velbenor.music.customview.socialView;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialTextViewTest {

    @Test
    public void linksHashtagsAndReportsTheTappedOne() {
        SocialTextView view = new SocialTextView(RuntimeEnvironment.getApplication());
        List<String> tapped = new ArrayList<>();
        view.setOnHashtagClickListener((v, hashtag) -> tapped.add(hashtag));

        // Only the first three tags get a span: a '#' inside a word, a doubled '##' and a lone '#'
        // give none, and trailing punctuation stays outside the span.
        view.setText("#dance with me, #fun_2 #été! not mail#tag, ## or # alone");

        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        List<String> linked = new ArrayList<>();
        for (ClickableSpan span : spans) {
            linked.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertEquals(Arrays.asList("#dance", "#fun_2", "#été"), linked);

        // Index 1 is #fun_2, by the span order the assertion above has just fixed.
        spans[1].onClick(view);
        assertEquals(Arrays.asList("fun_2"), tapped);
    }
}
