package dev.alam.google.admoblibs.nativead

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dev.alam.google.admoblibs.AdsProgressDialog
import dev.alam.google.admoblibs.data.AdsConfiguration

/**
 * Loads a rewarded ad for REWARDED_AD_ID behind a progress dialog and shows it when it arrives;
 * the listener hears of the reward, then of the dismissal, or only of a failed load.
 */
class RewardedAds(var context: Activity) {
    var progress: AdsProgressDialog? = AdsProgressDialog.Builder(context)
        .setMessage("Loading ads...")
        .create()
    var TAG = "de_rewarded_ad"

    interface OnRewardedListener {
        fun onRewarded()
        fun onDismiss()
        fun onFailedToLoad()
    }

    fun loadAdRewarded(listener: OnRewardedListener) {
        progress?.show()
        RewardedAd.load(context, AdsConfiguration.REWARDED_AD_ID, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad: " + adError.message)
                    progress?.dismiss()
                    listener.onFailedToLoad()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    progress?.dismiss()
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener.onDismiss()
                        }
                    }
                    ad.show(context, OnUserEarnedRewardListener { listener.onRewarded() })
                }
            })
    }
}
