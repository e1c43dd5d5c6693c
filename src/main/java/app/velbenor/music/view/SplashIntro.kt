/*
 * Plays a short intro on first launch. The logo and title slide left together over 900 ms, then
 * InterestActivity opens and this screen finishes.
 */
package app.velbenor.music.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity

import app.velbenor.music.R

import kotlinx.android.synthetic.main.activity_splash_intro.*

class SplashIntro : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_intro)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // The distance is the screen width less 110 px, made negative so the views move left. On a
        // 1080 px wide screen both views shift by -970 px.
        val xIncrement = -Math.abs(displayMetrics.widthPixels - 110F)
        val animatorSet = AnimatorSet()
        val logoAnimator = ObjectAnimator.ofFloat(ivLogo, "translationX", xIncrement)
        val titleAnimator = ObjectAnimator.ofFloat(tvTitle, "translationX", xIncrement)
        animatorSet.playTogether(logoAnimator, titleAnimator)
        animatorSet.duration = 900
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()

        // The delay matches the 900 ms animation duration, so the next screen opens as the slide
        // ends.
        Handler().postDelayed({
            startActivity(Intent(this@SplashIntro, InterestActivity::class.java))
            finish()
        }, 900)


    }
}
