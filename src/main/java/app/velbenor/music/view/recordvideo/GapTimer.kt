package app.velbenor.music.view.recordvideo

import android.view.View

import app.velbenor.music.utils.CountDownTimerPausable

/**
 * Gap countdown that runs before a recording step; on finish it starts, pauses or resumes
 * recording.
 */
class GapTimer(private val activity: VideoShootActivity, private val gap: Int, millisInFuture: Long, countDownInterval: Long): CountDownTimerPausable(millisInFuture, countDownInterval) {
    override fun onFinish() {
        activity.binding.tvGapCounter.text = ""

        // Cleared before the recording calls below, so they already see no gap running.
        activity.isGapRunning = false
        activity.binding.tvGapCounter.visibility = View.GONE

        //if its gap between recording and gap is for pausing recording->pause camera recorder/countdown timer
        if (activity.isRecordingStarted && !activity.isRecordingPaused) {
            activity.pauseRecording()
        } else if(activity.isRecordingStarted){
            //if gap is between countdown running and resume recording/start recording -resume timer
            activity.resumeRecording()
        } else {
            activity.startRecording()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.isGapRunning = true
        // Integer division floors, so 2500 ms left gives 2; adding one shows 3.
        val secondsLeft = millisUntilFinished.toInt() / 1000
        activity.binding.tvGapCounter.text = (secondsLeft+1).toString()
    }
}
