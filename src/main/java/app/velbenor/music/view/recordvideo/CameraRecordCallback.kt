/*
 * Passes camera-thread events to the shooting screen. When the camera thread ends after a toggle
 * request, the camera is set up again on the UI thread.
 */
package app.velbenor.music.view.recordvideo

import app.velbenor.music.camera.CameraRecordListener

class CameraRecordCallback(private val activity: VideoShootActivity): CameraRecordListener {
    override fun onCameraThreadFinish() {

        if (activity.toggleClick) {
            activity.runOnUiThread {
                activity.setUpCamera()
            }
        }
        // The flag is cleared on every finish, so only one setup follows each toggle.
        activity.toggleClick = false
    }

    override fun onError(exception: Exception?) {
        exception!!.printStackTrace()
    }

    override fun onRecordComplete() {

    }

    override fun onRecordStart() {

    }

    override fun onGetFlashSupport(flashSupport: Boolean) {

    }
}
