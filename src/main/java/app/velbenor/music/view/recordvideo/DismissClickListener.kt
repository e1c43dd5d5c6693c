/*
 * Click listener that closes the bottom sheet dialog it was built with, whatever view was clicked.
 */
package app.velbenor.music.view.recordvideo

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissClickListener(private val dialog: BottomSheetDialog): View.OnClickListener{

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
