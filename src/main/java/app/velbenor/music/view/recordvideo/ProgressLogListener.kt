/*
 * Progress bar listener that writes each reported time to the error log under the tag progress.
 */
package app.velbenor.music.view.recordvideo

import android.util.Log

import app.velbenor.music.customview.progressbar.ProgressBarListener

internal object ProgressLogListener : ProgressBarListener {
    override fun timeInMill(time: Long) {
        Log.e("progress", time.toString())
    }
}
