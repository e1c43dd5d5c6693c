/*
 * Plays the recorded file from the post_video extra and runs the upload sheet over it, backed by
 * PreviewViewModel. onCreate starts the looping player, shows the sheet, and asks the view model
 * for the interest list and a thumbnail. The thumbnail observer loads the image and enables
 * Publish. publish needs a chosen interest; it packs the video, thumbnail, description, hashtags
 * and sound details into an Intent, starts UploadService in the foreground and closes the screen.
 * The player is paused in onPause, resumed in onResume and released in onDestroy.
 */
package app.velbenor.music.view.preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.velbenor.music.R
import app.velbenor.music.databinding.ActivityPreviewBinding
import app.velbenor.music.databinding.ItemUploadSheetBinding
import app.velbenor.music.model.Interest
import app.velbenor.music.utils.Const
import app.velbenor.music.view.base.BaseActivity
import app.velbenor.music.view.recordvideo.UploadService
import app.velbenor.music.viewmodel.PreviewViewModel
import app.velbenor.music.viewmodelfactory.ViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

/**
 * The recorded video, playing in a loop, under the upload sheet: the description (hashtags
 * marked, its length counted to 175), the video's thumbnail and the category to post under.
 * Publish hands the post to UploadService. Extras: post_video; when a sound was chosen also
 * post_sound, sound_image and soundId.
 */
class PreviewActivity : BaseActivity() {
    lateinit var binding: ActivityPreviewBinding
    lateinit var sheetBinding: ItemUploadSheetBinding
    lateinit var viewModel: PreviewViewModel
    private var player: SimpleExoPlayer? = null
    private var postVideo = ""
    private var interest: Interest.DataBean? = null
    private var sheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        viewModel = ViewModelProviders.of(this, ViewModelFactory(PreviewViewModel()).createFor())
            .get(PreviewViewModel::class.java)
        // The extra is required: if it is missing, !! throws and the screen fails to open.
        postVideo = intent.getStringExtra("post_video")!!

        player = SimpleExoPlayer.Builder(this).build().also {
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(postVideo))))
            // REPEAT_MODE_ALL restarts the single item when it ends, giving an endless loop.
            // playWhenReady starts playback as soon as prepare() has it ready.
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.playWhenReady = true
            it.prepare()
        }
        binding.playerView.player = player
        binding.ivBack.setOnClickListener { finish() }

        showUploadSheet()
        viewModel.fetchInterests()
        // Written where UploadService's output goes, so the upload's clean-up removes it.
        viewModel.makeThumbnail(postVideo, File(Const.OUTPUT_FOLDER))
    }

    private fun showUploadSheet() {
        sheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_upload_sheet, null, false)
        sheetBinding.viewModel = viewModel
        // Publish stays disabled until a thumbnail exists, because publish() sends thumbnail.value
        // as post_image.
        sheetBinding.btnPublish.isEnabled = false

        viewModel.thumbnail.observe(this) { path ->
            Glide.with(this).load(File(path)).into(sheetBinding.ivThumb)
            sheetBinding.btnPublish.isEnabled = true
        }
        sheetBinding.tvCategory.setOnClickListener { chooseCategory() }
        sheetBinding.btnPublish.setOnClickListener { publish() }

        sheet = BottomSheetDialog(this).also {
            it.setContentView(sheetBinding.root)
            // Leaving the sheet leaves the preview.
            it.setOnCancelListener { finish() }
            it.show()
        }
    }

    private fun chooseCategory() {
        // Before the interests have loaded, this returns without showing a dialog. The index of
        // the tapped name maps back into the same list, because the names were taken from it in
        // order.
        val interests = viewModel.interests.value ?: return
        AlertDialog.Builder(this)
            .setTitle(R.string.choose_category)
            .setItems(interests.map { it.name }.toTypedArray()) { _, which ->
                interest = interests[which]
                sheetBinding.tvCategory.text = interests[which].name
            }
            .show()
    }

    private fun publish() {
        val chosen = interest
        if (chosen == null) {
            Toast.makeText(this, R.string.choose_category, Toast.LENGTH_SHORT).show()
            return
        }
        val upload = Intent(this, UploadService::class.java)
        upload.putExtra("post_video", postVideo)
        upload.putExtra("post_image", viewModel.thumbnail.value)
        upload.putExtra("post_description", viewModel.description)
        upload.putExtra("post_hash_tag", viewModel.getHashTags())
        upload.putExtra("interest", chosen.interestId)
        val soundId = intent.getStringExtra("soundId")
        // A sound is sent only when post_sound is present and soundId is non-empty. For example,
        // post_sound with an empty soundId falls through to the original-sound branch.
        if (intent.hasExtra("post_sound") && !soundId.isNullOrEmpty()) {
            upload.putExtra("post_sound", intent.getStringExtra("post_sound"))
            upload.putExtra("sound_id", soundId)
        } else {
            // The video's own audio, if it has any, is posted as the user's original sound.
            val user = sessionManager.getUser()?.data
            // For a user named abc the title is "Original sound - abc". With no stored user, both
            // the title and the singer are empty strings.
            upload.putExtra("sound_title", if (user == null) "" else "Original sound - " + user.userName)
            upload.putExtra("singer", user?.fullName ?: "")
        }
        // On Android 8 and later this uses startForegroundService, so UploadService has to call
        // startForeground soon after it starts. The started service keeps running after finish()
        // closes this screen.
        ContextCompat.startForegroundService(this, upload)
        finish()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroy() {
        // The sheet is dismissed so its window does not outlive the activity, and the player is
        // released to free its resources.
        sheet?.dismiss()
        player?.release()
        player = null
        super.onDestroy()
    }
}
