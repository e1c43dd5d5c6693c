package com.downloader;

/** Part of the PRDownloader stand-in: called as a download starts. */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
