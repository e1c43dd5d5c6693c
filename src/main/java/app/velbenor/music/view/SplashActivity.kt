/*
 * Decides where the app goes after launch. It fetches Firebase Remote Config, copies the server
 * URLs, version and update flag into Const, and then either shows an update dialog or calls
 * gotoNext. gotoNext sends a first launch to SplashIntro, after scheduling a repeating
 * notification alarm and saving the default language, and sends later launches to MainActivity.
 * Meanwhile handleDeepLink reads a Firebase dynamic link and keeps its invitedBy parameter in
 * sessionManager, and Branch sessions start in onStart and restart in onNewIntent. Both the fetch
 * and the activate failure branches still end in gotoNext, so the app can go on without the remote
 * values.
 */
package app.velbenor.music.view

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import app.velbenor.music.R
import app.velbenor.music.databinding.ActivitySplashBinding
import app.velbenor.music.notification.NotificationPublisher
import app.velbenor.music.utils.Const
import app.velbenor.music.utils.CustomDialogBuilder
import app.velbenor.music.view.base.BaseActivity
import app.velbenor.music.view.home.MainActivity

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.branch.referral.Branch

import java.util.Calendar

class SplashActivity : BaseActivity() {

    private var binding: ActivitySplashBinding? = null

    lateinit var config: FirebaseRemoteConfig

    lateinit var customDialogBuilder: CustomDialogBuilder

    var TAG = "Splash"
    override fun onStart() {
        super.onStart()
        // Passes the launch intent's data URI, or null when there is no intent, so Branch can see
        // any link that opened the activity.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(
            if (intent != null) intent.data else null
        ).init()
    }

    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams, error -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SplashActivity, R.layout.activity_splash)
        binding?.executePendingBindings()

        customDialogBuilder = CustomDialogBuilder(this@SplashActivity)

        config = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        config.setConfigSettingsAsync(settings)
        // The 30 passed here is this call's minimum fetch interval in seconds, used instead of the
        // 3600 from the settings above.
        config.fetch(30).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fetched values reach getString and the other getters only after activate
                // succeeds.
                config.activate()
                    .addOnCompleteListener { activated ->
                        if (activated.isSuccessful) {
                            Const.BASE_URL = config.getString("BASE_URL")
                            Const.BASE_URL_DEV = config.getString("BASE_URL_DEV")
                            Const.ITEM_BASE_URL = config.getString("ITEM_BASE_URL")
                            Const.SOUND_BASE_URL = config.getString("SOUND_BASE_URL")
                            Const.ITEM_BASE_URL_SOUND =
                                config.getString("ITEM_BASE_URL_SOUND")
                            Const.VERSION = config.getDouble("VERSION")
                            Const.UPDATE_IMMEDIATE = config.getBoolean("UPDATE_IMMEDIATE")

                            // The comparison is strict. A remote VERSION of 23.0 with
                            // UPDATE_IMMEDIATE true shows the dialog, while 22.0, or any version
                            // with the flag false, goes to gotoNext.
                            if (Const.VERSION > 22) {
                                if (Const.UPDATE_IMMEDIATE) {
                                    // Only the positive action moves on from here: it opens the
                                    // app's store page and closes the splash.
                                    customDialogBuilder?.showUpdateDialog(config.getString("TITLE"), config.getString("MESSAGE"), "Update Now   ", object : CustomDialogBuilder.OnDismissListener {
                                        override fun onPositiveDismiss() {
                                            try {
                                                val intent = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=app.velbenor.music")
                                                )
                                                startActivity(intent)
                                                finish()
                                            } catch (e: Exception) {
                                                Toast.makeText(
                                                    this@SplashActivity.applicationContext,
                                                    "Unable to Connect Try Again...",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                                e.printStackTrace()
                                            }
                                        }

                                        override fun onNegativeDismiss() {

                                        }

                                    })
                                } else {
                                    gotoNext()
                                }
                            } else {
                                gotoNext()
                            }
                        } else {
                            activated.exception?.let { Log.e("data", it.message!!) }
                            gotoNext()
                        }
                    }
            } else {
                task.exception?.let { Log.e("data", it.message!!) }
                // Without the remote values the app goes on with the defaults.
                gotoNext()
            }
        }


        handleDeepLink()
    }

    internal fun gotoNext() {
        // The flag defaults to true, so a device with nothing stored counts as a first launch.
        if (sessionManager.getBooleanValue("isFirstTime", true)) {
            setAlarmManager()
            startActivity(Intent(this@SplashActivity, SplashIntro::class.java))
            finish()
            // These saves still run after finish(), which only schedules the close. The stored
            // "en" is the language LanguageActivity later shows as checked.
            sessionManager.saveBooleanValue("isFirstTime", false)
            sessionManager.saveStringValue(
                "appLanguage",
                "en"
            )
        }
        else {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    private fun handleDeepLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                // The data is null when the app wasn't opened from a dynamic link, and nothing is
                // saved in that case.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link

                    val invitedBy = deepLink!!.getQueryParameter("invitedBy")

                    Log.d(TAG, "${deepLink.path}")
                    Log.d(TAG, "$invitedBy")


                    // For a link carrying ?invitedBy=abc, the string "abc" is stored under the
                    // invitedBy key.
                    if (invitedBy != null) {
                        sessionManager.saveStringValue("invitedBy", invitedBy)
                    }

                }

            }
            .addOnFailureListener(this) { e -> Log.w(TAG, "getDynamicLink:onFailure", e) }
    }

    private fun setAlarmManager() {
        // Request code 0 with the same target Intent yields an equal PendingIntent on each call,
        // so scheduling again replaces the earlier alarm instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, NotificationPublisher::class.java),
            0
        )

        val alarmManager =
            getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val firingCal =
            Calendar.getInstance()
        firingCal.timeInMillis = System.currentTimeMillis()
        // Keeps today's date and moves the clock to 8:30:00 local time. With INTERVAL_HALF_DAY the
        // broadcast then repeats about every 12 hours, around 8:30 and 20:30.
        firingCal.set(Calendar.HOUR_OF_DAY, 8) // At the hour you wanna fire
        firingCal.set(Calendar.MINUTE, 30) // Particular minute
        firingCal.set(Calendar.SECOND, 0) // particular second
        // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            firingCal.timeInMillis,
            AlarmManager.INTERVAL_HALF_DAY,
            pendingIntent
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later calls to getIntent see the newly delivered link
        // rather than the launch intent.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }
}
