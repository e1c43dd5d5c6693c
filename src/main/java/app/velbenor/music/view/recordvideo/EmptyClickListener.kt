/*
 * Singleton click listener whose handler ignores every click it gets.
 */
package app.velbenor.music.view.recordvideo

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
