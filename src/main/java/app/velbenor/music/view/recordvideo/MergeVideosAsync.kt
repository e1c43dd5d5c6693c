/*
 * Background task that joins the activity's recorded clip files into one MP4. It parses each path
 * as a Movie and builds AppendVideos, with a flag set when the view model holds audio. It then
 * runs the append stream on the io scheduler and delivers its result to MergeVideosObserver on the
 * main thread.
 */
package app.velbenor.music.view.recordvideo

import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.jetbrains.anko.AnkoAsyncContext

internal class MergeVideosAsync( val activity: VideoShootActivity) : (AnkoAsyncContext<VideoShootActivity>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<VideoShootActivity>) {
        // The output is the media path plus current epoch millis and a fixed suffix, e.g.
        // mediaPath + 1234 + _merge.mp4, and it is what the preview later receives.
        activity.videoFilePath = activity.mediaPath + System.currentTimeMillis() + "_merge.mp4"
        val appendVideos: AppendVideos
        val videoArrayList = ArrayList<Movie>()
        try {
            for (i in activity.files.indices) {
                val movie = MovieCreator.build(File(activity.files[i]).absolutePath)
                videoArrayList.add(movie)
            }

            if (activity.viewModel.audio != null) {
                appendVideos = AppendVideos(videoArrayList, activity.videoFilePath!!, true)
            } else {
                appendVideos = AppendVideos(videoArrayList, activity.videoFilePath!!, false)
            }
            appendVideos.append().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MergeVideosObserver(this, context))
        } catch (x: NullPointerException) {
            activity.mergeVideos()
        }
    }
}
