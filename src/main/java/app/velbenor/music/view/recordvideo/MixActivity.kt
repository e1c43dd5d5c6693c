/*
 * Downloads a posted video into an external temp folder, plays it with ExoPlayer over a live
 * camera preview, and records the camera in segments that are joined into one MP4 and passed to
 * PreviewActivity. The camera is built in onResume once permissions are granted and released in
 * onPause and onDestroy; a lens flip releases it and rebuilds it when the camera thread finishes.
 * Two flags, isRecordingStarted and isRecordingPaused, steer recording, along with two pausable
 * countdowns. gapTimer counts down before each start, resume or pause, and videoTimer counts
 * recorded time against videoDuration. Each start or resume writes a new numbered file into
 * mediaPath and appends it to files, which mergeVideos reads in order. stopRecording resets all
 * recording state to its defaults.
 */
package app.velbenor.music.view.recordvideo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velbenor.music.R
import app.velbenor.music.adapter.EffectsAdapter
import app.velbenor.music.adapter.FiltersAdapter
import app.velbenor.music.camera.CameraRecordListener
import app.velbenor.music.camera.CameraRecorder
import app.velbenor.music.camera.CameraRecorderBuilder
import app.velbenor.music.camera.GLView
import app.velbenor.music.camera.LensFacing
import app.velbenor.music.camera.egl.filter.GlFilter
import app.velbenor.music.databinding.ActivityMixBinding
import app.velbenor.music.utils.Const
import app.velbenor.music.utils.CountDownTimerPausable
import app.velbenor.music.utils.CustomDialogBuilder
import app.velbenor.music.utils.PortraitFrameLayout
import app.velbenor.music.view.base.BaseActivity
import app.velbenor.music.view.preview.PreviewActivity
import app.velbenor.music.viewmodelfactory.MixViewModel

import com.airbnb.lottie.LottieDrawable
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.argear_timer_thumb.view.*
import kotlinx.android.synthetic.main.sheet_effects.*
import kotlinx.android.synthetic.main.sheet_filters.*
import kotlinx.android.synthetic.main.sheet_timer.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class MixActivity : BaseActivity(), Player.EventListener {

    /**
     * True from the first segment until stopRecording; together with isRecordingPaused it decides
     * what the end of a gapTimer countdown does.
     */
    private var isRecordingStarted = false
    /**
     * True between pauseRecording and the next resumeRecording or stopRecording.
     */
    private var isRecordingPaused = false
    /**
     * Armed by the timer sheet's Start button; videoTimer's tick pauses recording once
     * currentVideoTime equals stopTime, then clears this flag so the pause fires only once.
     */
    private var isAutoStopEnable = false
    private var stopTime = 0
    /**
     * Whole seconds recorded so far, computed on each videoTimer tick; the timer sheet uses it as
     * the lowest value its seekbar may take.
     */
    private var currentVideoTime = 0
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to checkPermission's request.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 88888
    private var videoTimer: CountDownTimerPausable? = null
    private var gapTimer: CountDownTimerPausable? = null
    /**
     * Set on each gapTimer tick and cleared on finish; gapTimer() returns early while it is true,
     * so repeated taps do not stack countdowns.
     */
    private var isGapRunning = false
    /**
     * Name of the posted video, taken from the intent; it is appended to Const.ITEM_BASE_URL for
     * the download and is also the local file name.
     */
    var postVideo = ""
    /**
     * Segment paths in recording order; files.size + 1 numbers the next segment, mergeVideos joins
     * them, and clearCache deletes them.
     */
    private var files = ArrayList<String?>()

    private var lensFacing: LensFacing = LensFacing.FRONT

    /**
     * Passed to videoSize; the camera size below holds the same two numbers swapped (800 x 360
     * against 360 x 800).
     */
    private var videoWidth: Int = 360

    private var videoHeight: Int = 800

    private var cameraWidth: Int = 800

    private var cameraHeight: Int = 360

    /**
     * Forwarded to PreviewActivity by mergeVideos; while it is empty, only an empty "soundId"
     * extra is sent and no sound extras.
     */
    private var soundId = ""
    private var soundImage = ""
    /**
     * Countdown length in seconds, 5 or 10 as picked in the timer sheet; stopRecording sets it
     * back to 5.
     */
    private var gapTime = 5
    /**
     * Seconds the recording may last; 30 until the player reports its duration, and also the timer
     * seekbar's maximum.
     */
    private var videoDuration = 30

    /**
     * Set by setStorage, which must run before anything reads this lateinit path.
     */
    private lateinit var mediaPath: String
    private var glSurfaceView: GLView? = null
    private var itemDownloadPath: String? = null
    private var cameraRecorder: CameraRecorder? = null
    /**
     * Set by the flip button so onCameraThreadFinish rebuilds the camera with the new lens;
     * cleared after every thread finish.
     */
    private var toggleClick = false
    var exoPlayer: SimpleExoPlayer? = null
    private var audioPath: String? = null
    /**
     * Output path of the merged video, chosen afresh on each mergeVideos call.
     */
    private var videoFilePath: String? = null
    var customDialogBuilder: CustomDialogBuilder? = null

    private lateinit var binding: ActivityMixBinding
    lateinit var viewModel: MixViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mix)
        viewModel = ViewModelProviders.of(this).get(MixViewModel::class.java)
        // The "postVideo" extra is required; the !! throws if the intent lacks it.
        postVideo = intent.getStringExtra("postVideo")!!

        // setStorage comes before initView because downloadVideo passes mediaPath, which is unset
        // until then.
        setStorage()
        initView()
        initListeners()
    }

    private fun initView() {
        customDialogBuilder = CustomDialogBuilder(this)
        downloadVideo()
    }

    /**
     * Saves Const.ITEM_BASE_URL + postVideo as mediaPath/postVideo; the loading dialog is shown on
     * start or resume and hidden on completion or error.
     */
    fun downloadVideo() {
        PRDownloader.download(
            Const.ITEM_BASE_URL + postVideo,
            mediaPath,
            postVideo
        )
            .build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                    customDialogBuilder!!.showLoadingDialog()
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    customDialogBuilder!!.hideLoadingDialog()
                    // External storage + "/VelbenorTemp/" + postVideo is the same path as
                    // mediaPath + postVideo, where the download was written.
                    val file =
                        File(Environment.getExternalStorageDirectory().absolutePath + "/VelbenorTemp/" + postVideo)
                    prepareExoPlayerFromFileUri(Uri.fromFile(file))
                    Toast.makeText(this@MixActivity, "Saved Successfully", Toast.LENGTH_SHORT)
                        .show()
                }

                // No player is built on failure, so exoPlayer stays null, its ?. calls do nothing,
                // and videoDuration stays 30.
                override fun onError(error: Error) {
                    customDialogBuilder!!.hideLoadingDialog()
                    Log.d("DOWNLOAD", "onError: " + error.connectionException?.message)
                    Toast.makeText(this@MixActivity, "Download failed", Toast.LENGTH_SHORT).show()

                }
            })

    }

    private fun initListeners() {
        // The filter and effect lists are filled here, before either bottom sheet reads them.
        viewModel.makeFilters()
        viewModel.makeEffects()
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Only the camera is released here; the new lens takes effect when onCameraThreadFinish
        // sees toggleClick and calls setUpCamera.
        binding.ivFlip.setOnClickListener {
            releaseCamera()
            lensFacing = if (lensFacing === LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            toggleClick = true
        }
        binding.ivFlash.setOnClickListener {
            if (cameraRecorder != null) {
                // Flash is switched only when the recorder reports support; autofocus is changed
                // along with it.
                if (cameraRecorder!!.isFlashSupport) {
                    cameraRecorder!!.switchFlashMode()
                    cameraRecorder!!.changeAutoFocus()
                }
            }
        }
        binding.ivEffect.setOnClickListener {
            showEffects()
        }
        binding.btnCapture.setOnClickListener {
            // While recording is active, a tap pauses it at once; otherwise the countdown runs and
            // its end starts or resumes recording.
            if (isRecordingStarted && !isRecordingPaused) {
                pauseRecording()
            } else {
                gapTimer()
            }

        }

        // stopRecording stops the recorder and cancels videoTimer before mergeVideos reads the
        // segment list.
        binding.ivDone.setOnClickListener {
            customDialogBuilder!!.showLoadingDialog()
            stopRecording()
            mergeVideos()
        }

        binding.ivFilters.setOnClickListener {
            showFilters()
        }
        binding.ivTimer.setOnClickListener { showTimer() }
        binding.ivSpeed.setOnClickListener { setSpeed(it) }

        // Each pauseRecording adds a white divider, so the bar shows one section per recorded
        // segment.
        binding.progressBar.setDividerColor(Color.WHITE)
        binding.progressBar.setDividerEnabled(true)
        binding.progressBar.setDividerWidth(4f)
        binding.progressBar.setShader(
            intArrayOf(
                ContextCompat.getColor(this, R.color.colorTheme2),
                ContextCompat.getColor(
                    this,
                    R.color.colorTheme1
                ),
                ContextCompat.getColor(
                    this,
                    R.color.colorTheme
                )
            )
        )


        // ic_record_stop_ is the idle icon; start and resume switch to ic_record_start.
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_stop_))

    }

    /**
     * Opens a FileDataSource once to resolve the file, hands that same instance out from every
     * createDataSource call, and closes it; the player opens it again when it loads the media.
     */
    private fun prepareExoPlayerFromFileUri(uri: Uri) {

        exoPlayer = SimpleExoPlayer.Builder(this).build()
        exoPlayer!!.addListener(this)

        val dataSpec = DataSpec(uri)
        val fileDataSource = FileDataSource()
        try {
            fileDataSource.open(dataSpec)
        } catch (e: FileDataSource.FileDataSourceException) {
            e.printStackTrace()
        }

        val dataSourceFactory: DataSource.Factory = object : DataSource.Factory {
            override fun createDataSource(): DataSource {
                return fileDataSource
            }
        }
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(fileDataSource.uri!!))
        fileDataSource.close()

        exoPlayer!!.prepare(videoSource)
        // With playWhenReady set, playback begins as soon as the player reaches the ready state.
        exoPlayer!!.setPlayWhenReady(true)

        val playerView = findViewById<PlayerView>(R.id.player)
        playerView.setPlayer(exoPlayer)

    }

    override fun onPlaybackStateChanged(state: Int) {
        // Duration in ms is cut to whole seconds, e.g. 15 800 ms gives 15 s, so recording never
        // runs past the clip's length.
        if (state == Player.STATE_READY) videoDuration = exoPlayer!!.duration.toInt() / 1000
    }


    /**
     * mediaPath ends with a slash so that segment and merge file names can be appended directly;
     * the folder is created when missing.
     */
    private fun setStorage() {
        itemDownloadPath = filesDir.absolutePath
        mediaPath = Environment.getExternalStorageDirectory().toString() + "/VelbenorTemp/"
        val mediaStorageDir = File(mediaPath)
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
    }

    override fun onResume() {
        super.onResume()
        // When permissions are missing, checkPermission requests them and
        // onRequestPermissionsResult builds the camera instead.
        if (checkPermission()) {
            setUpCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume builds a new camera each time, so this one is released, not only stopped.
        releaseCamera()
        // Also pauses the timer, progress bar, player and sound; an active recording continues as
        // a resume through the capture button's countdown, and if none had started, the next
        // countdown still starts one.
        pauseRecording()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result 404 carries a finished video path; sound extras go to PreviewActivity only when
        // audio was selected.
        if (requestCode == 404 && resultCode == android.app.Activity.RESULT_OK) {
            val videoPath = data!!.getStringExtra("path")
            val intent = Intent(this, PreviewActivity::class.java)
            intent.putExtra("post_video", videoPath)
            if (viewModel.isAudioSelected.get()) {
                intent.putExtra("post_sound", audioPath)
                intent.putExtra("sound_image", soundImage)
                intent.putExtra("soundId", soundId)
            } else {
                intent.putExtra("soundId", "")
            }
            startActivity(intent)
            finish()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Only the first entry, the camera, decides whether the camera is built.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpCamera()
            } else {
                Toast.makeText(this, "[WARN] camera permission is not grunted.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    /**
     * Releases the camera and player, then deletes every recorded segment listed in files.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseCamera()
        exoPlayer?.release()
        clearCache()
    }


    /**
     * The GL view is paused before the recorder is stopped and released, and it is removed last.
     * Each step checks for null and clears its field, so repeated calls do nothing more.
     */
    private fun releaseCamera() {
        if (glSurfaceView != null) {
            glSurfaceView!!.onPause()
        }
        if (cameraRecorder != null) {
            cameraRecorder!!.stop()
            cameraRecorder!!.release()
            cameraRecorder = null
        }
        if (glSurfaceView != null) {
            findViewById<PortraitFrameLayout>(R.id.camera).removeAllViews()
            glSurfaceView = null
        }
    }

    private fun setUpCamera() {
        // A camera still open, as one the permission answer built before the resume, goes first.
        releaseCamera()
        setUpCameraView()
        // setUpCameraView runs its block at once when called on the UI thread, so glSurfaceView is
        // already the new view when the builder receives it.
        cameraRecorder = CameraRecorderBuilder(this, glSurfaceView)
            .videoSize(videoWidth, videoHeight)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(flashSupport: Boolean) {
                }

                override fun onRecordComplete() {
                }

                override fun onRecordStart() {
                }

                // Errors are only printed; the recorder is left as it is.
                override fun onError(exception: Exception?) {
                    exception!!.printStackTrace()
                }

                override fun onCameraThreadFinish() {
                    // After a lens flip the camera is rebuilt once its thread has finished
                    if (toggleClick) {
                        runOnUiThread {
                            setUpCamera()
                        }
                    }
                    toggleClick = false
                }
            })
            .cameraSize(cameraWidth, cameraHeight)
            .lensFacing(lensFacing)
            .build()
    }

    /**
     * Replaces the camera container's contents with a fresh GLView whose taps send the touch point
     * and view size to the recorder for manual focus; taps are ignored while no recorder exists.
     */
    private fun setUpCameraView() {
        runOnUiThread {
            findViewById<PortraitFrameLayout>(R.id.camera).removeAllViews()
            glSurfaceView = null
            glSurfaceView = GLView(this)
            glSurfaceView!!.setTouchListener { event, width, height ->
                if (cameraRecorder == null) return@setTouchListener

                cameraRecorder!!.changeManualFocusPoint(
                    event!!.x,
                    event.y,
                    width,
                    height
                )
            }
            findViewById<PortraitFrameLayout>(R.id.camera).addView(glSurfaceView)
        }
    }

    private fun setSpeed(view: View) {
        // Each tap flips rgSpeed between visible and gone.
        if (binding.rgSpeed.visibility == View.GONE) binding.rgSpeed.visibility = View.VISIBLE
        else binding.rgSpeed.visibility = View.GONE
    }

    /**
     * Picking a filter marks that entry alone as selected, refreshes the list and applies it to
     * the recorder; "None" clears every mark and applies a plain GlFilter.
     */
    private fun showFilters() {
        val view = layoutInflater.inflate(R.layout.sheet_filters, null)
        val mDialog = BottomSheetDialog(this)
        // Clearing the dim flag keeps the camera preview undimmed behind the sheet.
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialog.setContentView(view)
        mDialog.rvFilters.adapter = FiltersAdapter(this, viewModel.filters, object :
            FiltersAdapter.OnRecyclerViewItemClick {
            override fun onItemClick(position: Int) {
                for (i in 0 until viewModel.filters.size) {
                    viewModel.filters[i].selected = i == position
                }
                mDialog.rvFilters.adapter!!.notifyDataSetChanged()
                cameraRecorder!!.setFilter(viewModel.filters[position].filter)
            }
        })
        mDialog.tvNone.setOnClickListener {
            for (i in 0 until viewModel.filters.size) {
                viewModel.filters[i].selected = false
            }
            mDialog.rvFilters.adapter!!.notifyDataSetChanged()
            cameraRecorder!!.setFilter(GlFilter())
        }
        mDialog.show()
    }

    /**
     * The seekbar runs from 0 to videoDuration and starts at currentVideoTime; the value picked
     * becomes stopTime, and Start arms the auto-pause and begins the countdown.
     */
    private fun showTimer() {
        val view = layoutInflater.inflate(R.layout.sheet_timer, null)
        val mDialog = BottomSheetDialog(this)
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialog.setContentView(view)
        mDialog.tvEndSec.text = "$videoDuration s"
        mDialog.timerSeekbar.max = videoDuration
        mDialog.timerSeekbar.progress = currentVideoTime
        // Width is known only after layout; the listener removes itself so this runs once. E.g. 6
        // s of 30 gives 20 %, which on a 500 px bar covers 100 px.
        mDialog.llSeekbar.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mDialog.llSeekbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val seekbarWidth: Int = mDialog.llSeekbar.width
                    val progressPercentage: Int =
                        (100 * currentVideoTime / videoDuration.toDouble()).roundToInt()
                    val translationXInt: Int =
                        (progressPercentage * seekbarWidth / 100.0).roundToInt()

                    // Covers the already recorded part of the seekbar
                    mDialog.rlDisable.layoutParams.width = translationXInt
                    mDialog.llSeekbar.requestLayout()

                }
            })

        // Each thumb is a bitmap that shows the value in seconds, rebuilt on every progress
        // change.
        mDialog.timerSeekbar.thumb = getThumb(mDialog.timerSeekbar.progress)
        mDialog.timerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mDialog.timerSeekbar.thumb = getThumb(progress)
                stopTime = progress
                // The thumb cannot go below the time already recorded; moving it lower snaps it
                // back.
                if (progress < currentVideoTime) {
                    mDialog.timerSeekbar.progress = currentVideoTime
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        // The current gapTime decides which button starts checked; rbGap3s sets 5 seconds and
        // rbGap10s sets 10.
        if (gapTime == 5) mDialog.rbGap3s.isChecked = true else mDialog.rbGap10s.isChecked = true
        mDialog.rbGap3s.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) gapTime = 5
        }
        mDialog.rbGap10s.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) gapTime = 10
        }

        mDialog.btnStart.setOnClickListener {
            isAutoStopEnable = true
            mDialog.dismiss()
            gapTimer()
        }

        mDialog.show()
    }

    /**
     * Picking an effect marks that entry alone as selected and plays its Lottie animation over the
     * preview, looping back and forth without end.
     */
    private fun showEffects() {
        val view = layoutInflater.inflate(R.layout.sheet_effects, null)
        val mDialog = BottomSheetDialog(this)
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialog.setContentView(view)
        mDialog.rvEffects.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDialog.rvEffects.adapter = EffectsAdapter(this, viewModel.effects, object :
            EffectsAdapter.OnRecyclerViewItemClick {
            override fun onItemClick(position: Int) {
                for (i in 0 until viewModel.effects.size) {
                    viewModel.effects[i].selected = i == position
                }
                mDialog.rvEffects.adapter!!.notifyDataSetChanged()

                // The running animation is cancelled and cleared before the new one is set, so
                // only one plays.
                binding.lottie.cancelAnimation()
                binding.lottie.clearAnimation()
                binding.lottie.setAnimation(viewModel.effects[position].lottie)
                binding.lottie.repeatCount = LottieDrawable.INFINITE
                binding.lottie.repeatMode = LottieDrawable.REVERSE
                binding.lottie.loop(true)
                binding.lottie.playAnimation()
            }
        })
        mDialog.ivClear.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }

    /**
     * Measures the thumb layout at its natural size, lays it out at that size, and draws it into
     * an ARGB_8888 bitmap of the same size.
     */
    private fun getThumb(progress: Int): BitmapDrawable? {
        val thumb =
            LayoutInflater.from(this).inflate(R.layout.argear_timer_thumb, null, false).apply {
                tvSec.text = "${progress}s"
            }
        thumb.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val bitmap =
            Bitmap.createBitmap(thumb.measuredWidth, thumb.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        thumb.layout(0, 0, thumb.measuredWidth, thumb.measuredHeight)
        thumb.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    // Counts down before the recording is started, resumed or paused
    private fun gapTimer() {

        if (isGapRunning) return
        binding.viewIndicator.visibility = View.INVISIBLE
        binding.ivEffect.visibility = View.INVISIBLE
        binding.tvEffect.visibility = View.INVISIBLE

        binding.llCameraOptions.visibility = View.INVISIBLE
        binding.tvGapCounter.visibility = View.VISIBLE
        // Lasts gapTime seconds with one tick per second.
        gapTimer = object : CountDownTimerPausable(gapTime * 1000L, 1000) {
            override fun onFinish() {
                binding.tvGapCounter.text = ""
                isGapRunning = false
                binding.tvGapCounter.visibility = View.GONE
                // Active recording is paused, a paused recording is resumed, and with none started
                // a new one begins. A timer-sheet Start during active recording therefore pauses
                // it.
                if (isRecordingStarted && !isRecordingPaused) {
                    pauseRecording()
                } else if (isRecordingStarted)
                    resumeRecording()
                else
                    startRecording()
            }

            override fun onTick(millisUntilFinished: Long) {
                isGapRunning = true
                // E.g. 4 300 ms left gives 4, shown as 5, so the counter reads 5 down to 1.
                val sec = millisUntilFinished.toInt() / 1000
                binding.tvGapCounter.text = (sec + 1).toString()
            }
        }.start()
    }

    private fun startRecording() {
        // Recording is refused while the audio mode is not normal, e.g. during a call.
        if ((getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode != AudioManager.MODE_NORMAL) {
            Toast.makeText(this, "Microphone is already used.", Toast.LENGTH_LONG).show()
            return
        }
        isRecordingStarted = true
        isRecordingPaused = false

        // The player restarts from its default position, so the clip and the first segment begin
        // together.
        exoPlayer?.seekToDefaultPosition()
        exoPlayer?.playWhenReady = true
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_start))
        val startAnimation = AnimationUtils.loadAnimation(this, R.anim.scale)
        binding.btnCapture.startAnimation(startAnimation)
        binding.viewIndicator.visibility = View.INVISIBLE
        binding.ivEffect.visibility = View.INVISIBLE
        binding.tvEffect.visibility = View.INVISIBLE

        binding.ivEffect.visibility = View.INVISIBLE
        binding.tvEffect.visibility = View.INVISIBLE
        binding.llCameraOptions.visibility = View.INVISIBLE

        val count = videoDuration * 1000
        binding.progressBar.enableAutoProgressView(count.toLong())
        binding.progressBar.resume()
        binding.progressBar.setListener { mil -> Log.e("progress", mil.toString()) }

        // Segments are numbered from 1 by list size, e.g. 1.mp4, then 2.mp4 after the first pause.
        val file: String = mediaPath + (files.size + 1) + ".mp4"
        files.add(file)
        cameraRecorder?.start(file)
        // Ticks every 100 ms; when the full videoDuration has been recorded, finish stops
        // recording and merges without a tap.
        videoTimer = object : CountDownTimerPausable(count.toLong(), 100) {
            override fun onFinish() {
                customDialogBuilder!!.showLoadingDialog()

                stopRecording()
                mergeVideos()
            }

            override fun onTick(millisUntilFinished: Long) {
                // E.g. duration 30 with 24 350 ms left gives 5 650 / 1000 = 5 s; Done appears only
                // from 6 s.
                val sec = (videoDuration * 1000 - millisUntilFinished) / 1000
                currentVideoTime = sec.toInt()
                if (sec > 5) binding.ivDone.visibility = View.VISIBLE

                // With 100 ms ticks the same whole second is seen several times; clearing the flag
                // keeps the pause from repeating.
                if (isAutoStopEnable && currentVideoTime == stopTime) {
                    isAutoStopEnable = false
                    pauseRecording()
                }
            }
        }.start()
        if (viewModel.isAudioSelected.get()) {
            if (viewModel.audio != null) {
                viewModel.audio!!.start()
            }
        }
    }

    /**
     * Reuses the existing videoTimer rather than building one, and hides Done until the next pause
     * or a tick past 5 s.
     */
    private fun resumeRecording() {
        isRecordingStarted = true
        isRecordingPaused = false
        binding.progressBar.resume()
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_start))
        val startAnimation = AnimationUtils.loadAnimation(this, R.anim.scale)
        binding.btnCapture.startAnimation(startAnimation)
        binding.llCameraOptions.visibility = View.INVISIBLE
        binding.ivDone.visibility = View.GONE

        exoPlayer?.playWhenReady = true
        videoTimer?.start()
        // Each resume gets its own file, numbered after the ones already listed.
        val file: String = mediaPath + (files.size + 1) + ".mp4"
        files.add(file)
        cameraRecorder?.start(file)
        if (viewModel.isAudioSelected.get()) {
            if (viewModel.audio != null) {
                viewModel.audio!!.start()
            }
        }
    }

    /**
     * The divider marks the segment boundary, and stopping the recorder ends the current segment
     * file.
     */
    private fun pauseRecording() {
        isRecordingPaused = true
        binding.btnCapture.clearAnimation()
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_stop_))
        binding.progressBar.addDivider()
        binding.progressBar.pause()
        exoPlayer?.playWhenReady = false
        if (currentVideoTime > 5)
            binding.ivDone.visibility = View.VISIBLE
        binding.llCameraOptions.visibility = View.VISIBLE
        cameraRecorder?.stop()
        videoTimer?.apply {
            // pause() is skipped when the timer is already paused, as when onPause follows a
            // pause.
            if (!isPaused) {
                pause()
            }
        }
        if (viewModel.isAudioSelected.get()) {
            if (viewModel.audio != null) {
                viewModel.audio!!.pause()
            }
        }
    }


    /**
     * Ends the session and resets every recording field to its default. The selected audio is
     * stopped and released, and isAudioSelected is cleared. videoDuration returns to 30 until the
     * player next reports ready.
     */
    private fun stopRecording() {
        cameraRecorder?.stop()
        videoTimer!!.cancel()
        if (viewModel.isAudioSelected.get()) {
            if (viewModel.audio != null) {
                viewModel.audio!!.stop()
                viewModel.audio!!.release()
            }
        }
        binding.progressBar.cancel()
        binding.btnCapture.clearAnimation()
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_stop_))
        binding.viewIndicator.visibility = View.VISIBLE
        binding.ivEffect.visibility = View.VISIBLE
        binding.tvEffect.visibility = View.VISIBLE

        binding.llCameraOptions.visibility = View.VISIBLE

        isRecordingStarted = false
        isRecordingPaused = false
        isAutoStopEnable = false
        viewModel.isAudioSelected.set(false)
        gapTime = 5
        stopTime = 0
        currentVideoTime = 0
        videoDuration = 30
        binding.ivDone.visibility = View.GONE
        isGapRunning = false
    }

    /**
     * Below Android M, permissions are granted at install and this returns true. Otherwise it
     * returns true only when camera, microphone and storage are all granted; else it requests them
     * and returns false.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        return if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), CAMERA_PERMISSION_REQUEST_CODE
            )
            false
        }
    }

    /**
     * Deletes each listed segment that still exists and empties the list, so numbering restarts at
     * 1.mp4; the merged file is not in the list.
     */
    private fun clearCache() {
        for (file in files) {
            val f = File(file)
            if (f.exists()) {
                f.delete()
            }
        }
        files.clear()
    }

    private fun mergeVideos() {
        // The movies are built off the main thread. AppendVideos is told whether viewModel.audio
        // is present, and its result is observed on the main thread.
        doAsync {
            // A millisecond timestamp gives each merge its own file name.
            videoFilePath = mediaPath + System.currentTimeMillis() + "_merge.mp4"
            val movies = ArrayList<Movie>()
            try {
                // Segments are added in list order, so the output plays them in the order they
                // were recorded.
                for (filePath in files) movies.add(MovieCreator.build(File(filePath!!).absolutePath))
                val videos: AppendVideos
                if (viewModel.audio != null)
                    videos = AppendVideos(movies, videoFilePath!!, true)
                else
                    videos = AppendVideos(movies, videoFilePath!!, false)
                videos.append().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {}
                        // On the merged path, hides the dialog, opens PreviewActivity with the
                        // sound extras when soundId is set, and closes this screen.
                        override fun onNext(s: String) {
                            uiThread {
                                customDialogBuilder!!.hideLoadingDialog()

                                val intent = Intent(this@MixActivity, PreviewActivity::class.java)
                                intent.putExtra("post_video", videoFilePath)
                                if (soundId.isNotEmpty()) {
                                    intent.putExtra("post_sound", audioPath)
                                    intent.putExtra("sound_image", soundImage)
                                    intent.putExtra("soundId", soundId)
                                } else {
                                    intent.putExtra("soundId", "")
                                }
                                startActivity(intent)
                                finish()
                            }
                        }

                        // On error the dialog is hidden and the screen stays open.
                        override fun onError(e: Throwable) {
                            customDialogBuilder!!.hideLoadingDialog()
                            e.printStackTrace()
                        }

                        override fun onComplete() {}
                    })
            } catch (e: NullPointerException) {
                uiThread { customDialogBuilder!!.hideLoadingDialog() }
            }

        }
    }
}
