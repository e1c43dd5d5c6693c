/*
 * The form's text lives in the view model through data binding; only the proof image comes in
 * through code. Camera and gallery results both arrive in onActivityResult, which turns either one
 * into a cache file, hands it to setProofImage and previews it. The view model answers through
 * isSent, which shows a toast and closes the screen, and through message, which is shown as a
 * toast.
 */
package app.velbenor.music.view.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityVerificationBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.BindingAdapters;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.viewmodel.VerificationViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.bumptech.glide.Glide;

/**
 * Asks for the verified badge: full name, username, id number and a photo of the id, taken with
 * the camera or picked from the gallery. Send is enabled once all are given.
 */
public class VerificationActivity extends BaseActivity {

    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int CAPTURE_IMAGE = 201;
    private static final int PICK_IMAGE = 202;
    private ActivityVerificationBinding binding;
    private VerificationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new VerificationViewModel()).createFor()).get(VerificationViewModel.class);
        binding.setViewModel(viewModel);
        User me = sessionManager.getUser();
        // The header picture is loaded only when a user is stored.
        if (me != null) {
            BindingAdapters.loadProfileImage(binding.roundImg, me.getData().getUserProfile());
        }
        // No EXTRA_OUTPUT is given, so the camera returns only a small preview bitmap in the
        // result's "data" extra.
        binding.setOnCaptureClick(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_IMAGE));
        binding.setOnAttachClick(v -> startActivityForResult(PickedImage.pickIntent(), PICK_IMAGE));
        binding.ivBack.setOnClickListener(v -> finish());

        // Any emitted value closes the screen; the value itself is not read.
        viewModel.isSent.observe(this, sent -> {
            Toast.makeText(this, R.string.verification_sent, Toast.LENGTH_SHORT).show();
            finish();
        });
        viewModel.message.observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = null;
        if (requestCode == PICK_IMAGE && data.getData() != null) {
            file = PickedImage.copy(this, data.getData(), "proof_");
        } else if (requestCode == CAPTURE_IMAGE && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            file = saveCapture((Bitmap) data.getExtras().get("data"));
        }
        // When reading or writing failed, the file is null and the previous proof stays.
        if (file != null) {
            viewModel.setProofImage(file);
            Glide.with(this).load(file).centerCrop().into(binding.ivProof);
        }
    }

    /** The camera's picture as a JPEG in the cache, or null when it can't be written. */
    private File saveCapture(Bitmap bitmap) {
        // The timestamp gives each capture its own file.
        File file = new File(getCacheDir(), "proof_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
