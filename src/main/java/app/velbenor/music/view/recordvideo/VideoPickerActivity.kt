/*
 * Lists the file paths of the shared video store and shows them in a grid through VideoAdapter. A
 * tap starts TrimVideoActivity for a result. Only a RESULT_OK from it is passed on, with its
 * "path" extra, after which this screen closes. A cancelled trim leaves the list open.
 */
package app.velbenor.music.view.recordvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velbenor.music.R
import app.velbenor.music.adapter.VideoAdapter
import app.velbenor.music.view.base.BaseActivity

/**
 * The device's videos (MediaStore), newest first. A tapped one goes to TrimVideoActivity, and the
 * trimmed file's path comes back to the caller as "path".
 */
class VideoPickerActivity : BaseActivity() {

    private val TRIM_REQUEST_CODE = 405

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_picker)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }

        val videos = ArrayList<String>()
        // query can return null, and ?.use then skips the loop. Otherwise the cursor is closed
        // when done.
        contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.DATA),
            null,
            null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                // Column 0 is DATA, the only column requested.
                videos.add(it.getString(0))
            }
        }

        val adapter = VideoAdapter(this, videos)
        adapter.onVideoClick = { path ->
            val intent = Intent(this, TrimVideoActivity::class.java)
            intent.putExtra("path", path)
            startActivityForResult(intent, TRIM_REQUEST_CODE)
        }
        val rvVideos = findViewById<RecyclerView>(R.id.rvVideos)
        rvVideos.layoutManager = GridLayoutManager(this, 3)
        rvVideos.adapter = adapter
        // Shown only when the query found no videos or returned no cursor.
        findViewById<TextView>(R.id.tvEmpty).visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TRIM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The trim result must carry an intent, as data is asserted non-null.
            setResult(Activity.RESULT_OK, Intent().putExtra("path", data!!.getStringExtra("path")))
            finish()
        }
    }
}
