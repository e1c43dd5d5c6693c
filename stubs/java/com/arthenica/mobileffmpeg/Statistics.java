package com.arthenica.mobileffmpeg;

/** Part of the mobile-ffmpeg stand-in: one progress report of a running ffmpeg. */
public class Statistics {
    private final int videoFrameNumber;
    private final int time;

    Statistics(int videoFrameNumber, int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Milliseconds of output written so far. */
    public int getTime() {
        return time;
    }
}
