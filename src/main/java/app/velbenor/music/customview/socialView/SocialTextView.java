package app.velbenor.music.customview.socialView;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;

/**
 * A text view that shows the hashtags of its text in the link colour and makes each one a link:
 * a tap on a hashtag tells the OnHashtagClickListener the tag, without its '#'.
 */
public class SocialTextView extends AppCompatTextView {

    public interface OnHashtagClickListener {
        void onHashtagClick(SocialTextView view, String hashtag);
    }

    private OnHashtagClickListener onHashtagClickListener;

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHashtagClickListener(OnHashtagClickListener listener) {
        onHashtagClickListener = listener;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null) {
            super.setText(null, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Hashtags.PATTERN.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new HashtagSpan(matcher.group(1)), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private class HashtagSpan extends ClickableSpan {
        private final String hashtag;

        HashtagSpan(String hashtag) {
            this.hashtag = hashtag;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onHashtagClickListener != null) {
                onHashtagClickListener.onHashtagClick(SocialTextView.this, hashtag);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // no underline; the link colour when the theme has one, else the text's own colour
            if (ds.linkColor != 0) {
                ds.setColor(ds.linkColor);
            }
        }
    }
}
