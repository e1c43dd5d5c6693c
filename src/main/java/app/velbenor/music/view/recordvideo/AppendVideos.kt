/*
 * Concatenates the given mp4parser Movies into one MP4 at filePath and reports the path through an
 * Observable. Every track is sorted by its handler type into a video list or an audio list. Each
 * list is joined end to end, in movieList order, by an AppendTrack, and DefaultMp4Builder writes
 * the result through a file channel. All the work runs synchronously inside append(), before
 * anything subscribes. The Observable only carries the outcome: the path on success, or an empty
 * string after a caught I/O or null-pointer failure.
 */
package app.velbenor.music.view.recordvideo

import com.coremedia.iso.boxes.Container
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.tracks.AppendTrack
import io.reactivex.Observable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.LinkedList

/**
 * Merge multiple video Movies
 */
class AppendVideos(private val movieList: ArrayList<Movie>, private val filePath: String,private val makeMute:Boolean) {
    // ------------------------------------------------------------------------------------------------------
    // PUBLIC INTERFACE
    // ------------------------------------------------------------------------------------------------------

    /**
     * Merge a list of MP4 files
     */
    fun append(): Observable<String> {
        return doAppend()
    }

    // ------------------------------------------------------------------------------------------------------
    // INTERNAL METHODS
    // ------------------------------------------------------------------------------------------------------

    private fun doAppend(): Observable<String> {
        var audioTracks: LinkedList<Track>
        var videoTracks: LinkedList<Track>
        var audioTrack: AppendTrack
        var videoTrack: AppendTrack
        var appendedMovie: Movie? = null
        var out: Container
        var fc: FileChannel? = null

        try {
            videoTracks = LinkedList<Track>()
            audioTracks = LinkedList<Track>()

            // Tracks whose handler is neither "soun" nor "vide" are dropped. Two clips that each
            // hold one video and one audio track give two entries per list, which are later joined
            // into one track of each kind.
            for (m in movieList) {
                for (trk in m.tracks) {
                    if (trk.handler == "soun") {
                        audioTracks.add(trk)
                    } else {
                        if (trk.handler == "vide") {
                            videoTracks.add(trk)
                        }
                    }
                }
            }

            appendedMovie = Movie()

            if (videoTracks.size > 0) {
                videoTrack = AppendTrack(*videoTracks.toTypedArray<Track>())
                appendedMovie.addTrack(videoTrack)
            }
            // When makeMute is set, the audio list is still gathered but never added, so the
            // output has video only.
            if (!makeMute)
            if (audioTracks.size > 0) {
                audioTrack = AppendTrack(*audioTracks.toTypedArray<Track>())
                appendedMovie.addTrack(audioTrack)
            }

            out = DefaultMp4Builder().build(appendedMovie)
            fc = RandomAccessFile(String.format(filePath), "rw").channel
            out.writeContainer(fc)
            fc.close()

            return Observable.just(filePath)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } finally {
            // A failed write leaves the channel open otherwise
            fc?.close()
        }

        // Exceptions of other types are not caught here and reach the caller once the finally
        // block has run.
        return Observable.just("")
    }
}
