package com.downloader;

/** Part of the PRDownloader stand-in: why a download failed (connection or HTTP status). */
public class Error {
    private final Exception connectionException;

    Error(Exception connectionException) {
        this.connectionException = connectionException;
    }

    public Exception getConnectionException() {
        return connectionException;
    }
}
