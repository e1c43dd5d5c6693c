package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Part of the K4LVideoTrimmer stand-in: hears how a trim ended, with the trimmed file, or that
 * the user cancelled.
 */
public interface OnTrimVideoListener {

    void getResult(Uri uri);

    void cancelAction();
}
