package app.velbenor.music.customview.socialView;

import java.util.regex.Pattern;

/**
 * What the social views take for a hashtag: '#' followed by letters, digits or '_', the '#' not
 * glued to a word or to another '#' before it. Group 1 is the tag without its '#'.
 */
public final class Hashtags {
    public static final Pattern PATTERN = Pattern.compile("(?<![\\p{L}\\p{N}_#])#([\\p{L}\\p{N}_]+)");

    private Hashtags() {
    }
}
