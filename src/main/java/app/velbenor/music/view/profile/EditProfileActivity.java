/*
 * Loads the stored user into EditProfileViewModel and lets the layout edit it through data
 * binding. The picker's result comes back in onActivityResult, where PickedImage.copy turns it
 * into a File that is stored as viewModel.imageFile. Each link row opens a small dialog whose
 * value is written back through a setter lambda. Update calls updateProfile. A saved user arrives
 * through updatedUser, is written into the session, and the screen closes; message carries any
 * other text to show.
 */
package app.velbenor.music.view.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityEditProfileBinding;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.viewmodel.EditProfileViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.bumptech.glide.Glide;

/**
 * Edits the signed-in user's photo, name, username, bio and links; Update saves them to the
 * server and into the session.
 */
public class EditProfileActivity extends BaseActivity {

    /**
     * The request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int PICK_IMAGE = 101;
    private ActivityEditProfileBinding binding;
    private EditProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new EditProfileViewModel()).createFor()).get(EditProfileViewModel.class);
        // Only a view model without a user takes the session copy, so a view model that already
        // holds one keeps it along with its edits.
        if (viewModel.user == null) {
            viewModel.setUser(sessionManager.getUser());
        }
        binding.setViewmodel(viewModel);
        binding.setOnChangeClick(v -> startActivityForResult(PickedImage.pickIntent(), PICK_IMAGE));
        binding.ivClose.setOnClickListener(v -> finish());
        binding.btnUpdate.setOnClickListener(v -> {
            // A false return from updateProfile shows the choose_free_username hint. Any server
            // answer arrives later through updatedUser or message.
            if (!viewModel.updateProfile()) {
                Toast.makeText(this, R.string.choose_free_username, Toast.LENGTH_SHORT).show();
            }
        });
        binding.llInsta.setOnClickListener(v -> editLink(R.string.instagram, viewModel.instaUrl, url -> viewModel.instaUrl = url));
        binding.llfb.setOnClickListener(v -> editLink(R.string.facebook, viewModel.fbUrl, url -> viewModel.fbUrl = url));
        binding.llyt.setOnClickListener(v -> editLink(R.string.youtube, viewModel.youtubeUrl, url -> viewModel.youtubeUrl = url));

        viewModel.updatedUser.observe(this, user -> {
            sessionManager.saveUser(user);
            Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
            finish();
        });
        viewModel.message.observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    private void editLink(int title, String value, Consumer<String> onSet) {
        EditText input = new EditText(this);
        input.setHint(R.string.link_hint);
        input.setText(value);
        // Cancelling the dialog leaves the link as it was. OK stores the trimmed text, so an empty
        // field stores an empty string.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> onSet.accept(input.getText().toString().trim()))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result without a Uri are ignored, and a null
        // from PickedImage.copy keeps the current photo.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = PickedImage.copy(this, data.getData(), "profile_");
            if (file != null) {
                viewModel.imageFile = file;
                Glide.with(this).load(file).circleCrop().into(binding.profileImg);
            }
        }
    }
}
