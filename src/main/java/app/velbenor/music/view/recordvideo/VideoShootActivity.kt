/*
 * Runs a camera screen that records a short video in segments, with an optional sound playing
 * along, and hands the result to a preview screen. onResume checks permissions and builds a
 * CameraRecorder on a GLView placed in the camera container, and onPause and onDestroy release it
 * again. The capture button first runs a GapTimer countdown; startRecording and resumeRecording
 * each write a new numbered mp4 in mediaPath, while one pausable countdown of videoDuration
 * seconds spans all segments. The flags isRecordingStarted and isRecordingPaused, the files list
 * and currentVideoTime are shared by the start, pause, stop and bottom-sheet code. When the
 * countdown ends or the done button is pressed, stopRecording runs and then mergeVideos joins the
 * listed segments.
 */
package app.velbenor.music.view.recordvideo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velbenor.music.R
import app.velbenor.music.adapter.EffectsAdapter
import app.velbenor.music.adapter.FiltersAdapter
import app.velbenor.music.camera.CameraRecorder
import app.velbenor.music.camera.CameraRecorderBuilder
import app.velbenor.music.camera.GLView
import app.velbenor.music.camera.LensFacing
import app.velbenor.music.camera.egl.filter.GlFilter
import app.velbenor.music.databinding.ActivityVideoShootBinding
import app.velbenor.music.utils.Const
import app.velbenor.music.utils.CountDownTimerPausable
import app.velbenor.music.utils.CustomDialogBuilder
import app.velbenor.music.utils.DurationPicker
import app.velbenor.music.utils.PortraitFrameLayout
import app.velbenor.music.view.base.BaseActivity
import app.velbenor.music.view.music.MusicFrameFragment
import app.velbenor.music.view.preview.PreviewActivity
import app.velbenor.music.viewmodel.VideoShootViewModel

import com.airbnb.lottie.LottieDrawable
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File

import org.jetbrains.anko.doAsync

class VideoShootActivity : BaseActivity() {

    lateinit var binding: ActivityVideoShootBinding
    lateinit var viewModel: VideoShootViewModel
    lateinit var customDialogBuilder: CustomDialogBuilder

    /**
     * Request code passed to requestPermissions in checkPermission and matched again in
     * onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 88888

    var cameraRecorder: CameraRecorder? = null
    /**
     * Read only when setUpCamera builds the recorder. The flip button switches it between FRONT
     * and BACK.
     */
    private var lensFacing = LensFacing.FRONT

    /**
     * Output size in portrait. setUpCameraView also uses it for the container's aspect ratio: 1280
     * / 720 gives about 1.78.
     */
    private var videoWidth = 720
    private var videoHeight = 1280
    /**
     * Given to the builder as the camera size. It is landscape, with width and height swapped
     * relative to the video size.
     */
    private var cameraWidth = 1280
    private var cameraHeight = 720

    /**
     * videoTimer is a single countdown for the whole clip: pauseRecording pauses it and
     * resumeRecording starts it again. gapTimer holds the countdown that runs before recording.
     */
    private var videoTimer: CountDownTimerPausable? = null
    private var gapTimer: CountDownTimerPausable? = null

    /**
     * The capture button reads both flags. Started and not paused means the next press pauses; any
     * other state runs the gap countdown. stopRecording clears both.
     */
    var isRecordingStarted = false
    var isRecordingPaused = false
    /**
     * gapTimer returns at once while this is true, and stopRecording sets it back to false.
     */
    var isGapRunning = false
    /**
     * Set by the timer sheet's start button. onTick pauses once when the elapsed seconds reach
     * stopTime, then clears it so the pause happens only once.
     */
    var isAutoStopEnable = false

    /**
     * Seconds of countdown before recording. The timer sheet sets it to 5 or 10, and stopRecording
     * resets it to 5.
     */
    private var gapTime = 5
    /**
     * Second at which auto stop pauses, taken from the timer sheet's seek bar.
     */
    private var stopTime: Int = 0
    /**
     * Whole seconds recorded so far, updated on every tick. It is the seek bar's lowest allowed
     * value, and above 5 it lets the done button show.
     */
    private var currentVideoTime: Int = 0

    /**
     * Clip length in seconds, 30 by default. It comes from the duration picker, or from the
     * selected sound's length. stopRecording resets it to 30.
     */
    private var videoDuration: Int = 30
    private var itemDownloadPath: String? = null
    /**
     * Ends with "/", so segment paths such as mediaPath + "1.mp4" are built by plain
     * concatenation.
     */
    var mediaPath: String? = null
    /**
     * Local file of the downloaded sound, set by downLoadMusic and sent to the preview when a
     * sound is selected.
     */
    var audioPath: String? = null
    var videoFilePath: String? = null
    var soundId = ""
    var soundImage = ""
    /**
     * Segment paths in recording order. Its size + 1 names the next segment, and clearCache
     * deletes each listed file.
     */
    var files = ArrayList<String>()

    var glSurfaceView: GLView? = null

    var toggleClick: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@VideoShootActivity, R.layout.activity_video_shoot)
        viewModel = ViewModelProviders.of(this@VideoShootActivity).get(VideoShootViewModel::class.java)
        customDialogBuilder = CustomDialogBuilder(this@VideoShootActivity)

        /*Make Filters*/
        viewModel.makeFilters()

        /*Make Effects*/
        viewModel.makeEffects()

        /*Onclick Events*/
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivBeauty.setOnClickListener {
        }
        binding.ivFilters.setOnClickListener {
        }
        binding.ivTimer.setOnClickListener {
            showTimer()
        }
        binding.ivSpeed.setOnClickListener { setSpeed(it) }

        binding.tvSound.visibility = View.VISIBLE

        // Must run before any download or recording, because downLoadMusic and startRecording
        // build their paths from mediaPath.
        setStorage()

        val durationPicker = findViewById<DurationPicker>(R.id.durationPicker)
        // Both listeners turn the chosen R.array.values entry into seconds by removing "s". An
        // entry such as "60s" becomes "60" and then 60; any other non-digit character would make
        // toInt throw.
        durationPicker.setSelectedItem(1)

        durationPicker.setOnItemClickedListener(object : DurationPicker.OnItemClicked {
            override fun onItemClicked(position: Int) {
                var value = resources.getStringArray(R.array.values)[position]
                value = value.replace("s", "")
                videoDuration = value.toInt()
            }

        })
        durationPicker.setOnItemSelectedListener(object : DurationPicker.OnItemSelected {
            override fun onItemSelected(position: Int) {
                var value = resources.getStringArray(R.array.values)[position]
                value = value.replace("s", "")
                videoDuration = value.toInt()
            }

        })

        // Releases the current camera and flips the lens. The next setUpCamera call builds the
        // recorder with the new lensFacing.
        binding.ivFlip.setOnClickListener {
            releaseCamera()
            lensFacing = if (lensFacing == LensFacing.BACK) {
                LensFacing.FRONT
            } else {
                LensFacing.BACK
            }
            toggleClick = true
        }

        binding.ivFlash.setOnClickListener {
            // Acts only when a recorder exists and reports flash support. It also changes the
            // autofocus along with the flash mode.
            if (cameraRecorder != null && cameraRecorder!!.isFlashSupport()) {
                cameraRecorder!!.switchFlashMode()
                cameraRecorder!!.changeAutoFocus()
            }
        }

        binding.ivEffect.setOnClickListener {
            showEffects()
        }

        binding.btnCapture.setOnClickListener {
            // While recording and not paused, a press pauses. Otherwise, both for the first start
            // and after a pause, it runs the gap countdown.
            if (isRecordingStarted && !isRecordingPaused) {
                pauseRecording()
            } else {
                gapTimer()
            }
        }

        binding.ivDone.setOnClickListener {
            // The loading dialog is shown before stopping. mergeVideos then works on a background
            // thread over the segments listed in files.
            customDialogBuilder.showLoadingDialog()
            stopRecording()
            mergeVideos()
        }

        binding.tvSound.setOnClickListener {
            val musicFragment = MusicFrameFragment()
            musicFragment.show(
                supportFragmentManager,
                musicFragment.javaClass.simpleName
            )
        }

        binding.ivFilters.setOnClickListener {
            showFilters()
        }

        binding.ivUpload.setOnClickListener {
            pickVideo()
        }

        // Keeps the posted sound's title, id and image, then downloads its file. downLoadMusic's
        // error path undoes the title and id.
        viewModel.onSoundSelect.observe(this@VideoShootActivity, Observer {
            if (it != null) {
                binding.tvSound.text = it.soundTitle
                soundId = it.soundId
                soundImage = it.soundImage
                downLoadMusic(it.sound)
            }
        })

        // Opening the screen with a music_url extra has the same effect as picking a sound.
        if (intent.hasExtra("music_url")) {
            binding.tvSound.text = intent.getStringExtra("music_title")
            soundId = intent.getStringExtra("sound_id")
            soundImage = intent.getStringExtra("sound_image")
            downLoadMusic(intent.getStringExtra("music_url"))
        }

        // The value is in milliseconds and is used only while a sound is selected. The picker is
        // hidden and the length cut to whole seconds, so 15600 ms gives 15 s.
        viewModel.onDurationUpdate.observe(this@VideoShootActivity, Observer {
            if (viewModel.isAudioSelected.get()) {
                binding.durationPicker.visibility = View.INVISIBLE

                binding.durationPicker.visibility = View.INVISIBLE
                videoDuration = (it / 1000).toInt()
            }
        })

        // White 4-px dividers are drawn at each addDivider call made by pauseRecording, marking
        // the segment boundaries on the bar.
        binding.progressBar.setDividerColor(Color.WHITE)
        binding.progressBar.setDividerEnabled(true)
        binding.progressBar.setDividerWidth(4f)
        binding.progressBar.setShader(
            intArrayOf(
                ContextCompat.getColor(this@VideoShootActivity, R.color.colorTheme2),
                ContextCompat.getColor(this@VideoShootActivity, R.color.colorTheme1),
                ContextCompat.getColor(this@VideoShootActivity, R.color.colorTheme)
            )
        )
        // The idle icon; startRecording and resumeRecording switch it to ic_record_start, and
        // pause and stop switch it back.
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_stop_))
    }

    private fun setStorage() {
        itemDownloadPath = filesDir.absolutePath
        // Segments and the downloaded sound go into a Velbenor folder on external storage. The
        // folder is created only if it does not exist yet.
        mediaPath =  Environment.getExternalStorageDirectory().toString()+"/Velbenor/"
        val folder = File(mediaPath!!)
        if (!folder.exists())
        {
            folder.mkdirs()
        }
    }

    override fun onResume() {
        super.onResume()
        // If a permission is missing, checkPermission requests it and returns false. The camera is
        // then built from onRequestPermissionsResult instead.
        if (checkPermission())
            setUpCamera()
    }

    override fun onPause() {
        super.onPause()
        // onResume builds a new camera each time, so this one is released, not only stopped.
        releaseCamera()
        // Ends the current segment and pauses the timer, bar and sound. This runs whether or not
        // recording had started.
        pauseRecording()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Only the first result, CAMERA, decides whether the camera is built.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpCamera()
            } else {
                Toast.makeText(this, "[WARN] camera permission is not grunted.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the camera, every segment file listed in files is deleted.
        releaseCamera()
        clearCache()
    }

    /**
     * Order matters: the GL view is paused before the recorder is stopped and released, and only
     * then is the view removed from the container. Each step is skipped when its field is already
     * null.
     */
    private fun releaseCamera() {
        if (glSurfaceView != null) {
            glSurfaceView?.onPause()
        }
        if (cameraRecorder != null) {
            cameraRecorder?.stop()
            cameraRecorder?.release()
            cameraRecorder = null
        }
        if (glSurfaceView != null) {
            val parent = findViewById<PortraitFrameLayout>(R.id.camera)
            parent.removeAllViews()
            glSurfaceView = null
        }

    }

    /**
     * The view has to exist before the builder gets it. runOnUiThread runs at once when called on
     * the main thread, which is how onResume and the permission callback call this. A camera
     * still open, as one the permission callback built before the resume, is released first.
     */
    fun setUpCamera() {
        releaseCamera()
        setUpCameraView()
        // Needs the glSurfaceView that setUpCameraView just set. The recorder gets the output
        // size, the camera size, the lens and CameraRecordCallback for its events.
        cameraRecorder = CameraRecorderBuilder(this, glSurfaceView)
            .videoSize(videoWidth, videoHeight)
            .cameraRecordListener(CameraRecordCallback(this))
            .cameraSize(cameraWidth, cameraHeight)
            .lensFacing(lensFacing)
            .build()
    }

    private fun setUpCameraView() {
        runOnUiThread {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            val frameLayout = findViewById<PortraitFrameLayout>(R.id.camera)
            // Height over width, for example 1280 / 720 ≈ 1.78, keeps the preview in the video's
            // portrait proportions.
            frameLayout.setAspectRatio(videoHeight.toDouble() / videoWidth.toDouble())
            lp.gravity = Gravity.CENTER
            // glSurfaceView has to be assigned by this call, because the next two lines
            // dereference it with !!.
            CameraViewSetup(this).run()
            // Starts with a plain GlFilter; showFilters later swaps in the chosen filter through
            // the recorder.
            glSurfaceView!!.setFilter(GlFilter())
            glSurfaceView!!.layoutParams = lp

        }
    }

    private fun downLoadMusic(endPoint: String) {
        // The fixed name recordSound.aac is used for every download. The URL is
        // Const.ITEM_BASE_URL_SOUND followed by the given end point.
        audioPath = "$mediaPath/recordSound.aac"

        PRDownloader.download(
            Const.ITEM_BASE_URL_SOUND + endPoint,
            mediaPath,
            "recordSound.aac"
        ).build()
            .setOnStartOrResumeListener { customDialogBuilder.showLoadingDialog() }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The viewModel prepares its audio from the file before the dialog closes.
                    // startRecording and resumeRecording play that audio only while
                    // isAudioSelected is set.
                    viewModel.createAudioForCamera(audioPath!!)
                    customDialogBuilder.hideLoadingDialog()
                }

                override fun onError(error: Error) {
                    customDialogBuilder.hideLoadingDialog()
                    // The chosen sound is not there: its title and id are undone and the user is told.
                    binding.tvSound.setText(R.string.add_sound)
                    soundId = ""
                    Toast.makeText(this@VideoShootActivity, "The sound could not be downloaded.", Toast.LENGTH_SHORT).show()
                }

            })
    }

    private fun pickVideo() {
        val intent = Intent(this@VideoShootActivity, VideoPickerActivity::class.java)
        // Request code 404 is matched in onActivityResult, which forwards the picked path to
        // PreviewActivity.
        startActivityForResult(intent, 404)
    }


    fun setSpeed(view: View) {

        // Each call toggles the speed radio group between GONE and VISIBLE.
        if (binding.rgSpeed.visibility == View.GONE) {
            binding.rgSpeed.visibility = View.VISIBLE
        } else {
            binding.rgSpeed.visibility = View.GONE
        }

    }

    private fun showFilters() {
        val contentView = layoutInflater.inflate(R.layout.sheet_filters, null)

        val dialog = BottomSheetDialog(this@VideoShootActivity)
        // The sheet is shown without dimming the screen, so the preview stays fully visible while
        // a filter is picked.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setContentView(contentView)

        dialog.findViewById<RecyclerView>(R.id.rvFilters)?.adapter =
            FiltersAdapter(
                this@VideoShootActivity, viewModel.filters,
                object : FiltersAdapter.OnRecyclerViewItemClick {
                    override fun onItemClick(position: Int) {
                        // Exactly one filter ends up selected. The list is redrawn and the
                        // recorder gets that filter, which needs cameraRecorder to be non-null.
                        for (i in 0 until viewModel.filters.size) {
                            viewModel.filters[i].selected = (i == position)
                        }
                        dialog.findViewById<RecyclerView>(R.id.rvFilters)?.adapter!!.notifyDataSetChanged()
                        cameraRecorder!!.setFilter(viewModel.filters[position].filter)
                    }

                }
            )

        dialog.findViewById<TextView>(R.id.tvNone)!!.setOnClickListener {
            // "None" clears every selection and puts a plain GlFilter back on the recorder.
            for (i in 0 until viewModel.filters.size) {
                viewModel.filters[i].selected = false
            }
            dialog.findViewById<RecyclerView>(R.id.rvFilters)?.adapter!!.notifyDataSetChanged()
            cameraRecorder!!.setFilter(GlFilter())
        }

        dialog.show()
    }

    private fun showTimer() {
        val contentView = layoutInflater.inflate(R.layout.sheet_timer, null)

        val dialog = BottomSheetDialog(this@VideoShootActivity)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setContentView(contentView)
        // The seek bar runs from 0 to videoDuration and starts at the seconds already recorded.
        dialog.findViewById<TextView>(R.id.tvEndSec)?.text = "$videoDuration s"
        val timerSeekbar = dialog.findViewById<SeekBar>(R.id.timerSeekbar)

        timerSeekbar!!.max = videoDuration
        timerSeekbar.progress = currentVideoTime

        val relativeLayout = dialog.findViewById<RelativeLayout>(R.id.llSeekbar)
        relativeLayout!!.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs once, after the sheet has a
                    // measured width.
                    relativeLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val relativeLayoutWidth = dialog.findViewById<RelativeLayout>(R.id.llSeekbar)?.width!!
                    // Greys the part already recorded, using integer math. With 12 s recorded of
                    // 30 s and a width of 600 px: 12 * 100 / 30 = 40 %, then 40 * 600 / 100 = 240
                    // px.
                    val disablePercentage = currentVideoTime * 100 / videoDuration
                    val disableWidth = disablePercentage * relativeLayoutWidth / 100
                    dialog.findViewById<View>(R.id.rlDisable)?.layoutParams?.width = disableWidth
                    dialog.findViewById<RelativeLayout>(R.id.llSeekbar)?.requestLayout()
                }
            })


        timerSeekbar.thumb = getThumb(timerSeekbar.progress)
        timerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                timerSeekbar.thumb = getThumb(progress)
                // Moving below currentVideoTime snaps back. Setting progress calls this listener
                // again, so stopTime ends at currentVideoTime; for example, with 8 s recorded, a
                // drag to 5 leaves 8.
                stopTime = progress
                if (progress < currentVideoTime) {
                    timerSeekbar.progress = currentVideoTime
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // A gapTime of 5 checks rbGap3s, and any other value checks rbGap10s. The two listeners
        // below write 5 or 10 back.
        if (gapTime == 5) {
            dialog.findViewById<RadioButton>(R.id.rbGap3s)!!.isChecked = true
        } else {
            dialog.findViewById<RadioButton>(R.id.rbGap10s)!!.isChecked = true
        }

        dialog.findViewById<RadioButton>(R.id.rbGap3s)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                gapTime = 5
            }
        }

        dialog.findViewById<RadioButton>(R.id.rbGap10s)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                gapTime = 10
            }
        }

        dialog.findViewById<Button>(R.id.btnStart)!!.setOnClickListener {
            // Turns on auto stop and then starts the gap countdown. onTick pauses recording when
            // the elapsed seconds reach stopTime.
            isAutoStopEnable = true
            dialog.dismiss()
            gapTimer()
        }
        dialog.show()
    }


    private fun showEffects() {
        val contentView = layoutInflater.inflate(R.layout.sheet_effects, null)

        val dialog = BottomSheetDialog(this@VideoShootActivity)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setContentView(contentView)

        dialog.findViewById<RecyclerView>(R.id.rvEffects)!!.layoutManager =
            LinearLayoutManager(this@VideoShootActivity, LinearLayoutManager.HORIZONTAL, false)
        dialog.findViewById<RecyclerView>(R.id.rvEffects)?.adapter =
            EffectsAdapter(
                this@VideoShootActivity,
                viewModel.effects,
                object : EffectsAdapter.OnRecyclerViewItemClick {
                    override fun onItemClick(position: Int) {
                        // Only one effect stays selected. The previous Lottie animation is
                        // cancelled and cleared before the new one loads, and the new one loops
                        // forever, playing back and forth.
                        for (i in 0 until viewModel.effects.size) {
                            viewModel.effects[i].selected =
                                i == position
                        }
                        dialog.findViewById<RecyclerView>(R.id.rvEffects)?.adapter!!.notifyDataSetChanged()
                        binding.lottie.cancelAnimation()
                        binding.lottie.clearAnimation()
                        binding.lottie.setAnimation(viewModel.effects[position].lottie)
                        binding.lottie.repeatCount = LottieDrawable.INFINITE
                        binding.lottie.repeatMode = LottieDrawable.REVERSE
                        binding.lottie.loop(true)
                        binding.lottie.playAnimation()
                    }
                })

        dialog.findViewById<ImageView>(R.id.ivClear)!!.setOnClickListener(DismissClickListener(dialog))

        dialog.show()
    }

    /**
     * Draws the thumb layout off screen, showing for example "12s". Measuring with UNSPECIFIED
     * gives its natural size, and layout must run before draw. Each call creates a new bitmap.
     */
    fun getThumb(progress: Int): Drawable {
        val customThumbView = LayoutInflater.from(this@VideoShootActivity)
            .inflate(R.layout.argear_timer_thumb, null, false)
        val tvThumb = customThumbView.findViewById<TextView>(R.id.tvSec)
        tvThumb.text = "$progress"+"s"

        customThumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = Bitmap.createBitmap(
            customThumbView.measuredWidth,
            customThumbView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        customThumbView.layout(0, 0, customThumbView.measuredWidth, customThumbView.measuredHeight)
        customThumbView.draw(canvas)
        return BitmapDrawable(
            resources,
            bitmap
        )
    }

    private fun gapTimer() {
        // Returns at once while a gap countdown is already running, so repeated presses do not
        // start a second one.
        if (isGapRunning) {
            return
        }
        binding.ivSound.visibility = View.INVISIBLE
        binding.tvSound.visibility = View.INVISIBLE
        binding.ivUpload.visibility = View.INVISIBLE
        binding.tvUpload.visibility = View.INVISIBLE
        binding.durationPicker.visibility = View.INVISIBLE
        binding.viewIndicator.visibility = View.INVISIBLE
        binding.ivEffect.visibility = View.INVISIBLE
        binding.tvEffect.visibility = View.INVISIBLE
        binding.llCameraOptions.visibility = View.INVISIBLE
        binding.tvGapCounter.visibility = View.VISIBLE

        // GapTimer gets the count in milliseconds and a 1000 ms tick: a gapTime of 5 gives 5000 ms
        // and five ticks.
        val gapMillis = gapTime * 1000
        gapTimer = GapTimer(
            this@VideoShootActivity,
            gapMillis,
            gapMillis.toLong(),
            1000L
        ).start()

    }

    /**
     * Refuses to start while the audio mode is anything other than MODE_NORMAL, such as during a
     * call. Each start writes a new segment named by its position: with mediaPath ".../Velbenor/",
     * the first segment is ".../Velbenor/1.mp4". The timer runs for videoDuration * 1000 ms and
     * ticks every 100 ms.
     */
    @SuppressLint("SetTextI18n")
    fun startRecording() {

        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val mode = am.mode
        if (mode != AudioManager.MODE_NORMAL) {
            Toast.makeText(this@VideoShootActivity, "Microphone is already used.", Toast.LENGTH_LONG).show()
            return
        }

        // Sets the flags first, so a press during recording is routed to pauseRecording.
        isRecordingStarted = true
        isRecordingPaused = false
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_start))
        val startAnimation = AnimationUtils.loadAnimation(this@VideoShootActivity, R.anim.scale)
        binding.btnCapture.startAnimation(startAnimation)
        binding.ivSound.visibility = View.INVISIBLE
        binding.tvSound.visibility = View.INVISIBLE
        binding.ivUpload.visibility = View.INVISIBLE
        binding.tvUpload.visibility = View.INVISIBLE
        binding.durationPicker.visibility = View.INVISIBLE
        binding.viewIndicator.visibility = View.INVISIBLE
        binding.ivEffect.visibility = View.INVISIBLE
        binding.tvEffect.visibility = View.INVISIBLE
        binding.ivEffect.visibility = View.INVISIBLE
        binding.tvEffect.visibility = View.INVISIBLE
        binding.llCameraOptions.visibility = View.INVISIBLE
        // For example, 30 s gives 30000 ms; the progress bar fills over that same time as the
        // timer.
        val durationMillis = videoDuration * 1000
        binding.progressBar.enableAutoProgressView(durationMillis.toLong())
        binding.progressBar.resume()
        binding.progressBar.setListener(ProgressLogListener)
        val path = mediaPath + (files.size + 1).toString() + ".mp4"
        files.add(path)
        cameraRecorder?.start(path)
        videoTimer = object : CountDownTimerPausable(durationMillis.toLong(), 100) {
            override fun onFinish() {
                customDialogBuilder.showLoadingDialog()
                stopRecording()
                mergeVideos()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed whole seconds come from the time left. With videoDuration 30 and 23400
                // ms left, (30000 − 23400) / 1000 = 6, and since 6 > 5 the done button shows.
                val time = ((videoDuration * 1000 - millisUntilFinished) / 1000).toInt()
                currentVideoTime = time
                if (time > 5) {
                    binding.ivDone.visibility = View.VISIBLE
                }


                // Matches only on exact equality with the elapsed second, and clears the flag so
                // the pause happens once.
                if (isAutoStopEnable && time == stopTime) {
                    isAutoStopEnable = false
                    pauseRecording()
                }


            }

        }.start()
        // The selected sound plays only while it is both marked selected and prepared by the
        // viewModel.
        if (viewModel.isAudioSelected.get() && viewModel.audio != null)
            viewModel.audio!!.start()

    }

    /**
     * Every resume opens a new segment file. After two segments, for example, the next one is
     * ".../Velbenor/3.mp4". The done button stays hidden until the next pause shows it again.
     */
    fun resumeRecording() {
        isRecordingStarted = true
        isRecordingPaused = false
        binding.progressBar.resume()
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_start))
        val startAnimation = AnimationUtils.loadAnimation(this@VideoShootActivity, R.anim.scale)
        binding.btnCapture.startAnimation(startAnimation)
        binding.llCameraOptions.visibility = View.INVISIBLE
        binding.ivDone.visibility = View.GONE
        // Continues the same countdown, so the limit covers all segments together, not each one.
        videoTimer?.start()
        val path = "$mediaPath${(files.size + 1)}.mp4"
        files.add(path)
        cameraRecorder?.start(path)

        if (viewModel.isAudioSelected.get() && viewModel.audio != null)
            viewModel.audio!!.start()
    }

    fun pauseRecording() {
        // Stops the current segment file, marks a divider on the bar, and shows the options and,
        // after 5 s, the done button.
        isRecordingPaused = true
        binding.btnCapture.clearAnimation()
        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_stop_))
        binding.progressBar.addDivider()
        binding.progressBar.pause()
        if (currentVideoTime > 5) {
            binding.ivDone.visibility = View.VISIBLE
        }
        binding.llCameraOptions.visibility = View.VISIBLE
        cameraRecorder?.stop()
        // Pauses the timer only if it exists and is not already paused, since onPause can call
        // this a second time.
        if (videoTimer != null && !videoTimer!!.isPaused) {
            videoTimer!!.pause()
        }

        if (viewModel.isAudioSelected.get() && viewModel.audio != null)
            viewModel.audio!!.pause()
    }

    private fun stopRecording() {
        cameraRecorder?.stop()
        // Needs a timer created by startRecording; the !! throws if none was started.
        videoTimer!!.cancel()

        if (viewModel.isAudioSelected.get() && viewModel.audio != null) {
            viewModel.audio!!.stop()
            viewModel.audio!!.release()
        }

        binding.progressBar.cancel()
        binding.btnCapture.clearAnimation()

        binding.btnCapture.setImageDrawable(getDrawable(R.drawable.ic_record_stop_))

        binding.ivSound.visibility = View.VISIBLE
        binding.tvSound.visibility = View.VISIBLE
        binding.ivUpload.visibility = View.VISIBLE
        binding.tvUpload.visibility = View.VISIBLE
        binding.durationPicker.visibility = View.VISIBLE
        binding.viewIndicator.visibility = View.VISIBLE
        binding.ivEffect.visibility = View.VISIBLE
        binding.tvEffect.visibility = View.VISIBLE
        binding.llCameraOptions.visibility = View.VISIBLE

        isRecordingStarted = false
        isRecordingPaused = false
        isAutoStopEnable = false
        // Clearing the selection keeps later starts from playing the audio that was just released.
        viewModel.isAudioSelected.set(false)

        // Restores the default gap, stop point, elapsed time and length. The files list is kept
        // here, because the merge reads it.
        gapTime = 5
        stopTime = 0
        currentVideoTime = 0
        videoDuration = 30

        binding.ivDone.visibility = View.GONE

        isGapRunning = false
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            // The picked video goes to PreviewActivity, along with the sound's path, image and id
            // while a sound is selected. This screen then finishes.
            val path = data!!.getStringExtra("path")


            val intent = Intent(this@VideoShootActivity, PreviewActivity::class.java)
            intent.putExtra("post_video", path)

            if (viewModel.isAudioSelected.get()) {
                intent.putExtra("post_sound", audioPath)
                intent.putExtra("sound_image",soundImage)
                intent.putExtra("soundId",soundId)
            }


            intent.putExtra("soundId", "")
            startActivity(intent)
            finish()
        }
    }


    private fun checkPermission(): Boolean {
        // Below API 23, permissions are granted at install time, so the check passes at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        // All three permissions must be granted. If any one is missing, all three are requested
        // and false is returned.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            CAMERA_PERMISSION_REQUEST_CODE
        )
        return false
    }

    private fun clearCache() {
        // Deletes each listed segment file, then empties the list, so the next segment is named
        // 1.mp4 again.
        for (p in files) {
            val f = File(p)
            if (f.exists()) {
                f.delete()
            }
        }
        files.clear()
    }

    /**
     * Runs MergeVideosAsync on a background thread through doAsync: the segments are appended in
     * recording order into mediaPath + "<millis>_merge.mp4", and PreviewActivity opens with it.
     */
    fun mergeVideos() {
        doAsync(task = MergeVideosAsync(this@VideoShootActivity))
    }


}
