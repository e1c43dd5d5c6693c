package com.downloader;

/**
 * Stand-in for PRDownloader (com.downloader), which no registry serves: download(url, dir, name)
 * .build().start(listener) fetches the URL over HTTP on a background thread into dir/name; the
 * listeners are called on the main thread.
 */
public class PRDownloader {

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
