package app.velbenor.music.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityQRScanBinding;
import app.velbenor.music.view.base.BaseActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Scans a user's code with the camera and opens that user's profile. A user's code holds the
 * user id; any other code is refused and scanning goes on.
 */
public class QRScanActivity extends BaseActivity implements BarcodeCallback {
    ActivityQRScanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_r_scan);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.barcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.barcodeView.resume();
    }

    @Override
    protected void onPause() {
        binding.barcodeView.pause();
        super.onPause();
    }

    /** The scanner hands each decoded code on here. */
    @Override
    public void barcodeResult(BarcodeResult result) {
        String userId = result.getText() == null ? "" : result.getText().trim();
        if (userId.matches("\\d+")) {
            Intent intent = new Intent(this, FetchUserActivity.class);
            intent.putExtra("userid", userId);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, R.string.not_a_user_code, Toast.LENGTH_SHORT).show();
            binding.barcodeView.decodeSingle(this);
        }
    }
}
