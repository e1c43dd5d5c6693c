package com.downloader;

/** Part of the PRDownloader stand-in: how a download ends. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
