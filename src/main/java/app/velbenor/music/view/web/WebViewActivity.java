/*
 * Shows the privacy page in a WebView with JavaScript enabled, and the back image runs the normal
 * back navigation.
 */
package app.velbenor.music.view.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ActivityWebViewBinding;
import app.velbenor.music.view.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.webview.loadUrl("http://www.app.example/privacy.html");
        // Delegating to onBackPressed means the back image and the system back key behave the same
        // way.
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }


}
