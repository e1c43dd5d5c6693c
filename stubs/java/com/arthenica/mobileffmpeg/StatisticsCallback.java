package com.arthenica.mobileffmpeg;

/** Part of the mobile-ffmpeg stand-in: receives ffmpeg's progress. */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
