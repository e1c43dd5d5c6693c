/*
 * Encodes the signed-in user's id into a QR bitmap once, at creation, shows it and keeps it in
 * qrBitmap for the two buttons. Save and share both go through saveCode, which adds a new PNG
 * entry to the shared image store. Save confirms only with a toast, while share sends the returned
 * content uri through a chooser. When encoding fails, qrBitmap stays null and neither button does
 * anything.
 */
package app.velbenor.music.view.profile;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.io.OutputStream;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityMyQRBinding;
import app.velbenor.music.model.user.User;
import app.velbenor.music.view.base.BaseActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * The signed-in user's QR code: it holds the user id, which the QR scanner opens as that user's
 * profile. The code can be saved to the gallery or shared as an image.
 */
public class MyQRActivity extends BaseActivity {

    /**
     * Width and height of the bitmap in pixels.
     */
    private static final int QR_SIZE = 512;
    private ActivityMyQRBinding binding;
    private Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_q_r);
        // A stored user is required here, as it is dereferenced without a check.
        User me = sessionManager.getUser();
        binding.setUser(me.getData());
        try {
            // encodeBitmap throws WriterException when the text can't be encoded. The message is
            // then shown and qrBitmap stays null.
            qrBitmap = new BarcodeEncoder().encodeBitmap(me.getData().getUserId(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            binding.imgQr.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        binding.imgBack.setOnClickListener(v -> finish());
        binding.loutSaveCode.setOnClickListener(v -> {
            if (saveCode(me.getData().getUserName()) != null) {
                Toast.makeText(this, R.string.code_saved, Toast.LENGTH_SHORT).show();
            }
        });
        binding.loutShareCode.setOnClickListener(v -> {
            // Each share writes another copy to the gallery, because the uri it sends is the one
            // saveCode has just created.
            Uri uri = saveCode(me.getData().getUserName());
            if (uri != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app read the image store entry behind the uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, getString(R.string.share_to)));
            }
        });
    }

    /** Writes the code as a PNG into the gallery; its uri, or null (with a message) on failure. */
    private Uri saveCode(String userName) {
        if (qrBitmap == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr_" + userName + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert can return null. Try-with-resources accepts a null resource and skips closing it,
        // so that case falls through to the failure toast.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = uri == null ? null : getContentResolver().openOutputStream(uri)) {
            // compress returns false when writing fails. For PNG the quality of 100 is ignored, as
            // the format is lossless.
            if (out != null && qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return uri;
            }
        } catch (IOException | SecurityException e) {
            // reported below
        }
        Toast.makeText(this, R.string.code_not_saved, Toast.LENGTH_SHORT).show();
        return null;
    }
}
