/*
 * Runnable that replaces the camera preview. It empties the camera container, creates a new
 * GLView, sends its touches to manual focus on the recorder, then adds the view back to the
 * container.
 */
package app.velbenor.music.view.recordvideo

import android.view.MotionEvent

import app.velbenor.music.R
import app.velbenor.music.camera.GLView
import app.velbenor.music.utils.PortraitFrameLayout

internal class CameraViewSetup(private val activity: VideoShootActivity) : Runnable {
    override fun run() {
        // Emptying first means a repeated run leaves one preview in the container, not two.
        activity.findViewById<PortraitFrameLayout>(R.id.camera).removeAllViews()
        activity.glSurfaceView = null
        activity.glSurfaceView = GLView(activity)

        activity.glSurfaceView!!.setTouchListener(object : GLView.TouchListener {

            override fun onTouch(event: MotionEvent, width: Int, height: Int) {
                // Touches that arrive before a recorder exists are ignored.
                if (activity.cameraRecorder == null)
                    return
                activity.cameraRecorder!!.changeManualFocusPoint(event.x, event.y, width, height)
            }

        })

        activity.findViewById<PortraitFrameLayout>(R.id.camera).addView(activity.glSurfaceView)
    }
}
