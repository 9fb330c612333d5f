/*
 * Loads one rewarded interstitial ad and shows it as soon as it arrives, with a progress dialog
 * covering the wait. The constructor builds the dialog. loadAdRewarded shows the dialog and starts
 * the load. On failure it tells the listener and hides the dialog. On success it stores the ad,
 * attaches a full-screen callback that only logs, hides the dialog and calls showAd. showAd
 * forwards the earned-reward event to the listener's onRewarded.
 */
package dev.alam.google.admoblibs.nativead

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import dev.alam.google.admoblibs.AdsProgressDialog
import dev.alam.google.admoblibs.data.AdsConfiguration

/**
 * The activity builds the dialog and is the host passed to both load and show.
 */
class RewardedInterstitailAd(var context: Activity) {
    var progress: AdsProgressDialog? = null
    private var rewardedAd: RewardedInterstitialAd? = null

    var TAG="de_rewarded"
    init {
        initProgress(context)
    }

    fun initProgress(context: Activity) {
        // The null check keeps a single dialog, so calling this again does not replace the
        // existing one.
        if (progress == null) {
            progress = AdsProgressDialog.Builder(context)
                .setMessage("Loading ads...")
                .create()
        }
    }

    fun showProgress() {
        if (progress != null) {
            // The size is applied only after show(), and the current window attributes are copied
            // first so that only width and height change.
            if (!progress!!.isShowing) {
                progress!!.show()
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(progress!!.window!!.attributes)
                // The fixed size of 330 by 277 is in pixels, because WindowManager.LayoutParams
                // sizes are pixel values.
                layoutParams.width = 330
                layoutParams.height = 277
                progress!!.window!!.attributes = layoutParams
            }
        }
    }

    fun hideProgress() {
        if (progress != null) {
            if (progress!!.isShowing) {
                progress!!.dismiss()
            }
        }
    }


    /**
     * Receives the earned reward and load failures of a rewarded interstitial ad.
     */
    interface OnRewardedListener {
        fun onRewarded()
        fun onFailedToLoad()
    }


    /**
     * Every call makes a new request and nothing is cached. The ad is shown straight after
     * loading, so the caller has no separate show step.
     */
    fun loadAdRewarded(onUserEarnedRewardListener: OnRewardedListener) {
        val adRequest = AdRequest.Builder().build()
        showProgress()
        Log.d(TAG, "loadAdRewarded: "+AdsConfiguration.REWARDED_INTERSTITIAL_AD_ID)
        RewardedInterstitialAd.load(
            context,
            AdsConfiguration.REWARDED_INTERSTITIAL_AD_ID,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "onAdFailedToLoad: "+adError.message );
                    // Handle the error.
                    adError?.toString()?.let { Log.d(TAG, it) }
                    // The listener hears of the failure before the dialog is hidden, and the
                    // stored ad is cleared afterwards.
                    onUserEarnedRewardListener.onFailedToLoad()
                    hideProgress()
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "Ad was loaded.")
                    // The ad is stored on the outer instance before its callback is attached and
                    // before it is shown.
                    this@RewardedInterstitailAd.rewardedAd = ad
                    this@RewardedInterstitailAd.rewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // Called when fullscreen content is dismissed.
                                Log.d(TAG, "onAdDismissedFullScreenContent: ")
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                // Called when fullscreen content failed to show.
                                Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                            }
                        }
                    hideProgress()
                    // The field set just above is passed in, so a freshly loaded ad is shown every
                    // time.
                    showAd(rewardedAd, onUserEarnedRewardListener)
                }
            }
        )
    }

    private fun showAd(
        rewardedAd: RewardedInterstitialAd?,
        onUserEarnedRewardListener: OnRewardedListener
    ) {
        // Without an ad nothing happens and neither listener method is called.
        if (rewardedAd != null) {
            rewardedAd?.show(
                context,
                OnUserEarnedRewardListener {
                    // This runs only when the SDK reports that the user earned the reward, which
                    // may be never if the user leaves early.
                    onUserEarnedRewardListener.onRewarded()
                })
        }

    }


}
