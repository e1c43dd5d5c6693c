/*
 * Hosts a video trimmer for the file path passed in the "path" extra. It hands the trimmed file's
 * URI back to the caller under the same "path" key with RESULT_OK, or returns RESULT_CANCELED when
 * the user backs out. In either case the activity finishes.
 */
package app.velbenor.music.view.recordvideo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velbenor.music.R
import app.velbenor.music.utils.Const
import life.knowledge4.videotrimmer.K4LVideoTrimmer
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener

class TrimVideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trim_video)
        findViewById<K4LVideoTrimmer>(R.id.timeLine).setVideoURI(Uri.parse(intent.getStringExtra("path")))
        findViewById<K4LVideoTrimmer>(R.id.timeLine).setMaxDuration(60)
        findViewById<K4LVideoTrimmer>(R.id.timeLine).setDestinationPath(Const.OUTPUT_FOLDER)
        // The listener finishes the activity in both callbacks, so the caller receives exactly one
        // result per trim session.
        findViewById<K4LVideoTrimmer>(R.id.timeLine).setOnTrimVideoListener(object : OnTrimVideoListener {
            override fun getResult(uri: Uri?) {
                val resultIntent = Intent()
                resultIntent.putExtra("path", uri.toString())
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            override fun cancelAction() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })

    }
}
