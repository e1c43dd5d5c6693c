package app.velbenor.music.customview

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Ignore clicks arriving within defaultInterval ms of the last accepted one
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // The timestamp is updated only for accepted clicks. With 1000 ms, a tap 400 ms after an
        // accepted one is dropped.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
