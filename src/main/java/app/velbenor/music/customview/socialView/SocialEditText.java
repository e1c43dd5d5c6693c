/*
 * Keeps the hashtags of the edited text coloured. A text watcher re-runs markHashtags after every
 * edit, and the constructor runs it once for any text the view already holds. Each pass clears all
 * earlier hashtag spans and sets them again from a fresh match, so no span outlives the tag it
 * marked.
 */
package app.velbenor.music.customview.socialView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;

/**
 * An edit text that shows the hashtags being typed in the link colour, re-marked after each edit.
 */
public class SocialEditText extends AppCompatEditText {

    public SocialEditText(Context context) {
        this(context, null);
    }

    public SocialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SocialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only afterTextChanged does work: by then the Editable holds the finished edit, so the
        // match sees the whole new text.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                markHashtags(s);
            }
        });
        // The watcher is added first so later setText calls are marked too; this call covers the
        // text set while the view was being built.
        markHashtags(getText());
    }

    private void markHashtags(Editable text) {
        if (text == null) {
            return;
        }
        // Only this view's own HashtagColor spans are removed, so other colour spans in the text
        // stay. Without this step, a tag edited into plain text, such as "#ab" becoming "# ab",
        // would keep its old colour.
        for (HashtagColor span : text.getSpans(0, text.length(), HashtagColor.class)) {
            text.removeSpan(span);
        }
        ColorStateList link = getLinkTextColors();
        // Falls back to the view's own text colour when no link colours are set, so hashtags then
        // look like the rest of the text.
        int color = link != null ? link.getDefaultColor() : getCurrentTextColor();
        Matcher matcher = Hashtags.PATTERN.matcher(text);
        while (matcher.find()) {
            // The span covers the '#' as well as the tag: for "hi #my_song", it runs over
            // "#my_song".
            text.setSpan(new HashtagColor(color), matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class HashtagColor extends ForegroundColorSpan {
        HashtagColor(int color) {
            super(color);
        }
    }
}
