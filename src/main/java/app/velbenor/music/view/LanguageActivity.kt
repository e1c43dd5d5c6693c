/*
 * Lets the user pick the app language from five radio buttons and stores the choice as a short
 * code under the appLanguage key. onCreate loads the saved code through SessionManager, checks the
 * matching button, then wires the listeners. The confirm button saves the code of the checked
 * button and restarts at MainActivity.
 */
package app.velbenor.music.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.velbenor.music.R
import app.velbenor.music.utils.SessionManager
import app.velbenor.music.view.home.MainActivity

import kotlinx.android.synthetic.main.activity_language.*

class LanguageActivity : AppCompatActivity() {


    var sessionManager: SessionManager? = null

    // Replaced in onCreate by the stored value, so this default holds only until then.
    var currentLanguage = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)


        sessionManager = SessionManager(this)
        // sessionManager must be set before this line, because the !! here and in the click
        // handler throws if it is still null.
        currentLanguage = sessionManager!!.getStringValue("appLanguage")

        setLanguageInUI()
        initListeners()
    }

    private fun initListeners() {
        img_back.setOnClickListener {
            onBackPressed()
        }

        updateUser.setOnClickListener {

            // If no button is checked, no case matches and the stored language stays as it was,
            // yet MainActivity is still opened.
            when (rg.checkedRadioButtonId)
            {
                R.id.rb1x ->
                {
                    sessionManager!!.saveStringValue("appLanguage", "en")
                }
                R.id.rb2x ->
                {
                    sessionManager!!.saveStringValue("appLanguage", "hi")
                }
                R.id.rb3x ->
                {
                    sessionManager!!.saveStringValue("appLanguage", "te")
                }
                R.id.rb4x ->
                {
                    sessionManager!!.saveStringValue("appLanguage", "mr")
                }
                R.id.rb5x ->
                {
                    sessionManager!!.saveStringValue("appLanguage", "ta")
                }
            }

            startActivity(Intent(this, MainActivity::class.java))
            // Closes this activity and those beneath it in the task, so going back from the new
            // MainActivity doesn't land on the old screens.
            finishAffinity()
        }
    }

    // A stored code outside these five leaves every button unchecked.
    private fun setLanguageInUI() {
        if (currentLanguage == "en") {
            rb1x.isChecked =
                true
        }
        else if (currentLanguage == "hi") {
            rb2x.isChecked =
                true
        }
        else if (currentLanguage == "te") {
            rb3x.isChecked =
                true
        }
        else if (currentLanguage == "mr") {
            rb4x.isChecked =
                true
        }
        else if (currentLanguage == "ta") {
            rb5x.isChecked =
                true
        }
    }
}
