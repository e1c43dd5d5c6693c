package app.velbenor.music.stories.work

/**
 * Log tag for this file; private const keeps it file-scoped.
 */
private const val TAG = "PreCachingService"
