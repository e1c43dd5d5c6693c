package com.arthenica.mobileffmpeg;

/** Part of the mobile-ffmpeg stand-in: return codes and the statistics callback. */
public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;

    private static volatile StatisticsCallback statisticsCallback;

    /** The callback hears each progress report of the FFmpeg.execute calls that follow. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static void deliver(Statistics statistics) {
        StatisticsCallback callback = statisticsCallback;
        if (callback != null) {
            callback.apply(statistics);
        }
    }
}
