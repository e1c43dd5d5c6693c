/*
 * Runs video posts as a foreground service. onCreate creates the notification channel and goes
 * foreground. Each start whose intent holds "post_video" raises the uploads counter and moves to a
 * background thread, where text fields become plain-text bodies and FFmpeg prepares the media
 * along one of three paths: swap in a chosen sound, extract the original audio as a new sound, or
 * only re-encode a clip without audio. Retrofit then sends the multipart post, and its main-thread
 * callback lowers the counter; the upload that brings it to zero clears the output folder and
 * stops the service.
 */
package app.velbenor.music.view.recordvideo

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import app.velbenor.music.R
import app.velbenor.music.utils.Global
import app.velbenor.music.utils.ProgressRequestBody
import app.velbenor.music.utils.UploadListener
import app.velbenor.music.view.SplashActivity
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync

/**
 * Foreground service that builds a multipart post from intent extras, transcodes the media with
 * FFmpeg and uploads it; the last upload under way to end empties the output folder and stops it.
 */
class UploadService : Service() {
    /**
     * The same channel id is registered in createNotificationChannel and given to the notification
     * builder, which on Android 8 and later needs an existing channel.
     */
    companion object {
        const val CHANNEL_ID = "ForegroundServiceChannel"
    }

    val disposable: CompositeDisposable = CompositeDisposable()
    /** Uploads started and not yet ended. */
    @Volatile
    private var uploads = 0

    /**
     * The service is only started, never bound, and returning null refuses binding.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The channel has to exist before the notification is built and shown, so this call comes
        // first.
        createNotificationChannel()
        val contentIntent = PendingIntent.getActivity(this,
                0, Intent(this, SplashActivity::class.java), 0)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setContentTitle("Posting your video")
                .setSmallIcon(R.drawable.ic_claps)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

        // Marks the service as foreground with notification id 1 for as long as it runs;
        // stopForeground in the upload callback removes it.
        startForeground(1, notification)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The restart onTaskRemoved schedules carries no post: the service ends unless an upload runs.
        if (!intent.hasExtra("post_video")) {
            if (uploads == 0) stopSelf()
            return START_REDELIVER_INTENT
        }
        // The counter rises here on the main thread, before the background work starts, so a start
        // arriving meanwhile sees this upload as under way. It falls only in the upload callback.
        uploads++
        doAsync {
            // Every temporary file below is written into this folder, and the last upload's
            // callback deletes all files in it.
            val outputDir: String = Environment.getExternalStorageDirectory()
                    .toString() + "/Velbenor/"
            val postLatBody = toRequestBody(Global.LAT)
            val postLangBody = toRequestBody(Global.LONG)
            val map = HashMap<String, RequestBody>()
            var duration = ""
            var postVideo = ""

            // Which parts are set depends on the branch taken below; any left null are passed as
            // null to uploadPost.
            var postImageBody: MultipartBody.Part? = null
            var postAudioBody: MultipartBody.Part? = null
            var postAudioImageBody: MultipartBody.Part? = null
            var postVideoBody: MultipartBody.Part? = null

            // toRequestBody asserts non-null, so a start without the "interest" extra throws here
            // on the background thread.
            map["interest"] = toRequestBody(intent.getStringExtra("interest"))
            map["lat"] = postLatBody
            map["lang"] = postLangBody

            // A missing hashtag or description is sent as an empty field rather than left out of
            // the map.
            if (intent.hasExtra("post_hash_tag")) {
                map["post_hash_tag"] = toRequestBody(intent.getStringExtra("post_hash_tag"))
            } else {
                map["post_hash_tag"] = toRequestBody("")
            }
            if (intent.hasExtra("post_description")) {
                map["post_description"] = toRequestBody(intent.getStringExtra("post_description"))
            } else {
                map["post_description"] = toRequestBody("")
            }

            // The cover image is optional in the form, but the original-sound and no-audio
            // branches below still read "post_image" for the sound image.
            if (intent.hasExtra("post_image")) {
                val postImageFile = File(intent.getStringExtra("post_image"))
                val image = RequestBody.create("multipart/form-data".toMediaType(), postImageFile)

                postImageBody = MultipartBody.Part.createFormData("post_image", postImageFile.name, image)
            }

            if (intent.hasExtra("sound_id")) {
                // Replace the recorded audio with the chosen sound
                val postVideoPath = intent.getStringExtra("post_video")
                val postSound = intent.getStringExtra("post_sound")
                // The statistics callback is global FFmpeg configuration, registered again on each
                // start, and it only logs frame number and time.
                Config.enableStatisticsCallback { newStatistics ->
                    Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", newStatistics.videoFrameNumber, newStatistics.time))
                }
                val aacFile = File(postSound)
                // The file name starts with the current time in milliseconds, so separate starts
                // write separate files; the other outputs use the same pattern.
                val mergeVideoPath = outputDir + System.currentTimeMillis() + "merged.mp4"
                // FFmpeg.execute blocks this background thread until encoding ends and returns its
                // exit code. The two -map options keep only the first video stream of the
                // recording and the first audio stream of the chosen sound, so the recorded audio
                // is dropped.
                val rc = FFmpeg.execute(arrayOf("-i", postVideoPath, "-i", aacFile.absolutePath, "-c:v", "copy", "-map", "0:v:0", "-map", "1:a:0", "-vcodec", "libx264", "-crf", "28", "-acodec", "aac", "-preset", "ultrafast", mergeVideoPath))
                if (rc == Config.RETURN_CODE_SUCCESS) {
                    // A chosen sound is flagged as not original and tied to the sound_id from the
                    // intent.
                    map["is_orignal_sound"] = toRequestBody("0")
                    map["sound_id"] = toRequestBody(intent.getStringExtra("sound_id"))
                    val mergeVideo = File(mergeVideoPath)
                    val videoBody = ProgressRequestBody(mergeVideo, object : UploadListener {
                        override fun onProgressUpdate(percentage: Int) {
                        }
                    })
                    postVideoBody = MultipartBody.Part.createFormData("post_video", mergeVideo.name, videoBody)
                } else {
                    // The failure is logged, and with no video the upload below sends nothing.
                    Log.e("error", "Error merge")
                }
            } else {
                val mergeVideoPath = outputDir + System.currentTimeMillis() + "merged.mp4"

                if (intent.hasExtra("post_video")) {
                    // This branch runs only after the guard at the top of onStartCommand found
                    // "post_video", so postVideo always receives the path here.
                    postVideo = intent.getStringExtra("post_video")
                }
                // Whether the clip has an audio track decides between posting its own audio as a
                // new sound and posting the clip as having no original sound.
                if (isVideoHaveAudioTrack(postVideo)) {
                    // Original sound: extract it so it can be posted as a new sound
                    val mergeAudioPath = outputDir + System.currentTimeMillis() + "audio.aac"
                    // -vn drops the video, and -acodec copy writes the audio stream unchanged into
                    // the .aac file; the video is re-encoded only after this succeeds.
                    var rc = FFmpeg.execute(arrayOf("-i", postVideo, "-vn", "-acodec", "copy", mergeAudioPath))
                    if (rc == Config.RETURN_CODE_SUCCESS) {
                        rc = FFmpeg.execute(arrayOf("-i", postVideo, "-vcodec", "libx264", "-crf", "28", "-acodec", "aac", "-preset", "ultrafast", mergeVideoPath))
                        if (rc == Config.RETURN_CODE_SUCCESS) {
                            val aacFile = File(mergeAudioPath)
                            val aacFileBody = RequestBody.create("multipart/form-data".toMediaType(), aacFile)
                            postAudioBody = MultipartBody.Part.createFormData("post_sound", aacFile.name, aacFileBody)

                            // File needs a non-null path, so this branch requires the "post_image"
                            // extra, which becomes the new sound's image.
                            val imageFile = File(intent.getStringExtra("post_image"))
                            val imageFileBody = RequestBody.create("multipart/form-data".toMediaType(), imageFile)
                            postAudioImageBody = MultipartBody.Part.createFormData("sound_image", imageFile.name, imageFileBody)

                            val mergeVideo = File(mergeVideoPath)
                            val videoBody = ProgressRequestBody(mergeVideo, object : UploadListener {
                                override fun onProgressUpdate(percentage: Int) {
                                }
                            })
                            postVideoBody = MultipartBody.Part.createFormData("post_video", mergeVideo.name, videoBody)


                            map["is_orignal_sound"] = toRequestBody("1")
                            val mediaPlayerAudio = Uri.fromFile(aacFile)
                            val mmr = MediaMetadataRetriever()
                            mmr.setDataSource(this@UploadService, mediaPlayerAudio)
                            // extractMetadata returns the duration as a decimal string of
                            // milliseconds, which toInt below parses.
                            val timeInMillisec = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            mmr.release()
                            // Builds hours, leftover minutes and leftover seconds from the audio
                            // length. For 95000 ms that gives 0 hours, 1 minute minus 0 for 1, and
                            // 95 seconds minus 60 for 35, so "00:01:35".
                            duration = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeInMillisec.toInt().toLong()),
                                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisec.toInt().toLong()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMillisec.toInt().toLong())),
                                    TimeUnit.MILLISECONDS.toSeconds(timeInMillisec.toInt().toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillisec.toInt().toLong())))
                            map["duration"] = toRequestBody(duration)
                            // sound_title and singer are also required extras on this path, since
                            // toRequestBody rejects null.
                            map["sound_title"] = toRequestBody(intent.getStringExtra("sound_title"))
                            map["singer"] = toRequestBody(intent.getStringExtra("singer"))
                        } else {
                            Log.e("error", "Error compresss")
                        }
                    } else {
                        Log.e("error", "audio extract")
                    }
                } else {
                    // A clip without audio is only re-encoded; a failed encode here logs nothing
                    // and leaves postVideoBody null.
                    val rc = FFmpeg.execute(arrayOf("-i", postVideo, "-vcodec", "libx264", "-crf", "28", "-acodec", "aac", "-preset", "ultrafast", mergeVideoPath))
                    if (rc == Config.RETURN_CODE_SUCCESS) {
                        val imageFile = File(intent.getStringExtra("post_image"))
                        val imageFileBody = RequestBody.create("multipart/form-data".toMediaType(), imageFile)
                        postAudioImageBody = MultipartBody.Part.createFormData("sound_image", imageFile.name, imageFileBody)

                        val mergeVideo = File(mergeVideoPath)
                        val videoBody = ProgressRequestBody(mergeVideo, object : UploadListener {
                            override fun onProgressUpdate(percentage: Int) {
                            }
                        })
                        postVideoBody = MultipartBody.Part.createFormData("post_video", mergeVideo.name, videoBody)
                        // The clip without audio is posted as not original, with sound_id fixed to
                        // "1".
                        map["is_orignal_sound"] = toRequestBody("0")
                        map["sound_id"] = toRequestBody("1")
                    }
                }
            }

            // The upload runs on the io scheduler and the callback runs on the main thread. The
            // BiConsumer gets either the response or the throwable, so cleanup and stopping happen
            // in both cases. A failed merge or encode above leaves no video, and nothing is posted.
            disposable.add((if (postVideoBody == null) Single.error(IllegalStateException("no video")) else Global.initRetrofit().uploadPost(Global.ACCESS_TOKEN, map, postVideoBody, postImageBody, postAudioBody, postAudioImageBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(BiConsumer { restResponse, throwable ->
                        // Another upload under way keeps its files and the service.
                        if (--uploads > 0) return@BiConsumer
                        // Clean up the temporary media files whatever the result
                        val folder = File(outputDir)
                        // This deletes every file directly under outputDir, not only the ones the
                        // uploads created.
                        for (file in folder.listFiles()) {
                            // The delete results are ignored, so a file that cannot be removed
                            // stays in place without any error.
                            file.delete()
                        }
                        // Removing the notification before stopSelf ends the foreground state, and
                        // the service then stops because no upload remains.
                        stopForeground(true)
                        stopSelf()
                    }))
        }
        // START_REDELIVER_INTENT asks the system to recreate the service if its process is killed,
        // and to hand it this start's intent again.
        return START_REDELIVER_INTENT
    }

    /**
     * Notification channels exist only from Android 8 (API 26). On older versions nothing is
     * created, and the builder's channel id is not used.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                    CHANNEL_ID,
                    "Velbenor is running",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.description = "Velbenor is running"
            serviceChannel.enableLights(true)
            serviceChannel.enableVibration(true)
            serviceChannel.lightColor = Color.RED

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    ///Recreate service on erase from history
    override fun onTaskRemoved(rootIntent: Intent) {
        // The restart intent names only this service class and carries no extras, so the start it
        // causes takes the early return in onStartCommand.
        val restartServiceIntent = Intent(applicationContext, javaClass)
        restartServiceIntent.setPackage(packageName)
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        val restartServicePendingIntent = PendingIntent.getService(applicationContext, 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT)
        val alarmService = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Kotlin's index-set syntax calls AlarmManager.set(type, triggerAtMillis, operation),
        // scheduling the start one second from now on the elapsed-realtime clock, which does not
        // wake a sleeping device.
        alarmService[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000] = restartServicePendingIntent
        super.onTaskRemoved(rootIntent)
    }

    fun toRequestBody(value: String?): RequestBody {
        // The !! turns a missing value into a NullPointerException rather than an empty field, so
        // callers pass empty strings explicitly where a field is optional.
        return RequestBody.create("text/plain".toMediaType(), value!!)
    }

    internal fun isVideoHaveAudioTrack(path: String): Boolean {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        val hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
        retriever.release()
        // METADATA_KEY_HAS_AUDIO yields "yes" when an audio track exists and null when the key is
        // absent, so any other result counts as no audio.
        return hasAudio != null && hasAudio == "yes"
    }

}
