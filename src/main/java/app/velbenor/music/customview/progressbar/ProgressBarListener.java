package app.velbenor.music.customview.progressbar;

/**
 * Told by a running SegmentedProgressBar, about every frame, how many milliseconds are recorded.
 */
public interface ProgressBarListener {
    void timeInMill(long time);
}
