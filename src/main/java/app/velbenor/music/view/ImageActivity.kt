/*
 * Shows one image full screen in ivProfile, loading with Glide a URL taken from the "URL" intent
 * extra.
 */
package app.velbenor.music.view

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.velbenor.music.R
import app.velbenor.music.utils.Const
import com.bumptech.glide.Glide

class ImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        // A value starting with "h" is used as it is; anything else is treated as a relative path,
        // so "a.jpg" becomes Const.ITEM_BASE_URL + "a.jpg".
        var url = if (intent.getStringExtra("URL").startsWith("h"))
            intent.getStringExtra("URL")
        else
            Const.ITEM_BASE_URL + intent.getStringExtra("URL")
        Glide.with(this).load(url).into(findViewById<ImageView>(R.id.ivProfile))
    }
}
