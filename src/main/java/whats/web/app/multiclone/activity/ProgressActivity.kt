/*
 * Shows a timed progress screen with a native ad, then opens MultipleCloneActivity with the
 * received NAME and closes itself. A CountDownTimer moves the bar every 100 ms for 10 s, while a
 * Handler posts the hand-off at 11 s so the bar can finish first. onDestroy cancels both, so
 * neither touches the views or starts the next screen after this one is gone.
 */
package whats.web.app.multiclone.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import whats.web.app.AdHelper
import whats.web.app.databinding.ActivityMultiCloneProgressBinding
import whats.web.app.utils.SharedPrefUtils

class ProgressActivity : AppCompatActivity() {
    lateinit var binding: ActivityMultiCloneProgressBinding
    private var isPurchased = false

    var progressValue = 0
    private val handler = Handler()
    private var timer: CountDownTimer? = null

    companion object {
        private const val TAG = "ProgressActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiCloneProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isPurchased = SharedPrefUtils(this@ProgressActivity).purchased

        showNativeAds()

        val name = intent.getStringExtra("NAME")

        // Opens the clone screen once the progress animation has run its course
        handler.postDelayed({
            showInterstitial(name)
        }, 11000)

        // Ten seconds at 100 ms per tick gives about 100 ticks, so progressValue climbs from 0 to
        // roughly 100; onFinish does nothing because the hand-off is timed separately.
        timer = object : CountDownTimer(10000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // The bar is set to the new count before the counter is bumped, so the first tick
                // shows 1, the second 2, and so on.
                binding.progressBar.progress = progressValue + 1
                progressValue++
            }

            override fun onFinish() {

            }
        }.start()
    }

    // Leaving early stops the progress and the move on.
    override fun onDestroy() {
        super.onDestroy()
        // A null token clears every callback and message this Handler posted, including the
        // pending 11 s hand-off.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
    }



    private fun showNativeAds() {
        AdHelper.loadNativeAds(
            this,
            binding.nativeAdContainer,
            binding.tvAdLoading
        )
    }

    /**
     * Marks the clone as created for the next screen; finish() drops this screen from the back
     * stack, so Back does not return to the progress bar.
     */
    private fun showInterstitial(name: String?) {
        val intent = Intent(this@ProgressActivity, MultipleCloneActivity::class.java)
        intent.putExtra("NAME", name)
        intent.putExtra("isCloneCreated", true)
        startActivity(intent)
        finish()
    }
}
