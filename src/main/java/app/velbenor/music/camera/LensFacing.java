package app.velbenor.music.camera;

import android.hardware.Camera;

/** Which camera records: the one on the screen's side or the one on the back. */
public enum LensFacing {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK);

    final int facing;

    LensFacing(int facing) {
        this.facing = facing;
    }
}
