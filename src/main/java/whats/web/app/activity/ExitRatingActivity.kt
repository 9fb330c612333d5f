/*
 * Shows either an exit-confirmation screen or a rate-us screen, chosen by the "is_exit" extra,
 * with a native ad and shortcut buttons to other screens. Each shortcut goes through an
 * interstitial, and the next activity starts only from that ad's error, dismiss or failed-to-show
 * callbacks. In rate mode, rating() takes over the bottom button and sends high ratings to the
 * store page and low ones to e-mail feedback.
 */
package whats.web.app.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRatingBar
import dev.alam.google.admoblibs.Interstitial.GInterstitialAd
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.nativead.GNativeAd
import whats.web.app.R
import whats.web.app.databinding.ActivityExitRatingBinding
import whats.web.app.recovery.activity.IntroActivity
import whats.web.app.utils.Feedback
import whats.web.app.utils.SharedPrefUtils

class ExitRatingActivity : AppCompatActivity() {
    /**
     * Stays true unless the launching intent passes "is_exit" as false.
     */
    var fromExit = true
    lateinit var binding: ActivityExitRatingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.fileCleanerDirectChat.setOnClickListener {
            startActivityAfterAds(this@ExitRatingActivity, IntroActivity::class.java)
        }
        binding.constStories.setOnClickListener {
            startActivityAfterAds(Intent(this@ExitRatingActivity, StatusSaverActivity::class.java))
        }
        binding.homeMenuScanner.setOnClickListener {
            startActivityAfterAds(this@ExitRatingActivity, QrScannerActivity::class.java)
        }
        binding.exitAppTv.setOnClickListener {
            finishAffinity()
        }
        // In rate mode this finish listener is replaced, because rating() runs later in onCreate
        // and sets its own listener on the same button.
        binding.useAppTv.setOnClickListener { finish() }
        // A missing extra counts as the exit screen.
        fromExit = intent.getBooleanExtra("is_exit", true)
        loadNative()
        if (!fromExit) {
            binding.subtitleTxt.text = getString(R.string.we_love_to_hear_feedback_sub)
            binding.titleTxt.text = getString(R.string.we_love_to_hear_feedback)
            binding.layutInclude.root.visibility = View.VISIBLE
            supportActionBar!!.title = "Like to rate us"
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            rating()
        } else {
            binding.subtitleTxt.text = getString(R.string.leaving_app_will_)
            binding.titleTxt.text = getString(R.string.are_you_sure_to_exit)
            binding.linearLayoutExit.visibility = View.VISIBLE
            binding.layutInclude.root.visibility = View.GONE
            supportActionBar!!.title = "Leaving from app?"
        }
    }

    /**
     * Sets up the rating bar and turns useAppTv into a Submit button that acts on the last rating
     * reported.
     */
    fun rating() {
        // Shared by both lambdas below; 0 means no rating has been reported yet, so Submit shows a
        // toast instead.
        var intRating = 0
        val ratingBarId: AppCompatRatingBar = binding.layutInclude.ratingBarId
        // Animates the bar's "rating" property from its current value up to 5 stars over one
        // second.
        val animator = ObjectAnimator.ofFloat(ratingBarId, "rating", ratingBarId.rating, 5f)
        animator.duration = 1000
        animator.start()
        ratingBarId.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _: RatingBar?, rating: Float, _: Boolean ->
                intRating = rating.toInt()
            }
        binding.useAppTv.visibility = View.VISIBLE
        binding.useAppTv.setText("Submit")
        binding.useAppTv.setOnClickListener {
            if (intRating != 0) {
                // The !! throws if getInstance returns null. The flag is set before either intent
                // is started.
                val instance = SharedPrefUtils.getInstance(this)!!
                instance.isRatingGiven = true
                // High ratings go to the store page, low ones to e-mail feedback
                if (intRating > 3) {
                    Feedback.goToPlayStoreIntent(this)
                } else {
                    Feedback.goToEmailIntent(this)
                }
            } else Toast.makeText(this, R.string.please_rate_first, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only onAdLoaded and onShow swap the loading text for the ad layout; on error or failure to
     * show, the loading text stays visible.
     */
    private fun loadNative() {
        val tvAdLoading: TextView = binding.tvAdLoading
        val nativeAdLayout: FrameLayout = binding.nativeAdLayout
        val nativeAd = GNativeAd(this, nativeAdLayout)
        nativeAd.showNativeAdOnlyOneAd(object : GAdlistener {
            override fun onError(err: String) {
            }

            override fun onAdLoaded() {
                nativeAdLayout.visibility = View.VISIBLE
                tvAdLoading.visibility = View.GONE
            }

            override fun onDismiss() {
            }

            override fun onFailedToShow() {
            }

            override fun onShow() {
                nativeAdLayout.visibility = View.VISIBLE
                tvAdLoading.visibility = View.GONE
            }
        })
    }

    /**
     * Starts destClass from the given context with no extras.
     */
    private fun updateUi(context: Context, destClass: Class<*>) {
        startActivity(Intent(context, destClass))
    }

    /**
     * Builds the intent from a class. onShow and onAdLoaded do nothing, so navigation waits until
     * the ad is dismissed or fails.
     */
    private fun startActivityAfterAds(from: Context, to: Class<*>) {
        GInterstitialAd.getInstance(this).showAd(object : GAdlistener {
            override fun onError(err: String) {
                updateUi(from, to)
            }

            override fun onAdLoaded() {
            }

            override fun onDismiss() {
                updateUi(from, to)
            }

            override fun onFailedToShow() {
                updateUi(from, to)
            }

            override fun onShow() {
            }
        })
    }

    /**
     * Same flow as the class-based overload, but starts a prebuilt Intent.
     */
    private fun startActivityAfterAds(intent: Intent) {
        GInterstitialAd.getInstance(this).showAd(object : GAdlistener {
            override fun onError(err: String) {
                startActivity(intent)
            }

            override fun onAdLoaded() {
            }

            override fun onDismiss() {
                startActivity(intent)
            }

            override fun onFailedToShow() {
                startActivity(intent)
            }

            override fun onShow() {
            }
        })
    }
}
