/*
 * Handles the merged-file stream. On a value it moves to the UI thread, hides the loading dialog,
 * opens PreviewActivity with the video and sound extras, and finishes the shooting screen. On
 * error it only hides the dialog and prints the trace.
 */
package app.velbenor.music.view.recordvideo

import android.content.Intent

import app.velbenor.music.view.preview.PreviewActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class MergeVideosObserver(
        private val owner: MergeVideosAsync,
        private val asyncContext: AnkoAsyncContext<VideoShootActivity>
) : Observer<String> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(path: String) {
        asyncContext.uiThread {
            val activity = owner.activity
            activity.customDialogBuilder.hideLoadingDialog()
            val intent = Intent(activity, PreviewActivity::class.java)
            // The emitted path is not read; the preview gets activity.videoFilePath, which was set
            // before the merge began.
            intent.putExtra("post_video", activity.videoFilePath)
            // Sound extras are added only when a sound id is present. Otherwise soundId is still
            // sent, as an empty string.
            if (!activity.soundId.isNullOrEmpty()) {
                intent.putExtra("post_sound", activity.audioPath)
                intent.putExtra("sound_image", activity.soundImage)
                intent.putExtra("soundId", activity.soundId)
            } else {
                intent.putExtra("soundId", "")
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onError(e: Throwable) {
        owner.activity.customDialogBuilder.hideLoadingDialog()
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
