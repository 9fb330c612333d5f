package dev.alam.google.admoblibs.Interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.data.AdsConfiguration

/**
 * Loads an interstitial for INTERSTITIAL_AD_ID on each show request and shows it on the activity
 * as soon as it arrives. A load error reaches onError, so a caller can move on without the ad.
 */
class GInterstitialAd(private val activity: Activity) {

    companion object {
        private var instance: GInterstitialAd? = null

        /** Keeps one instance per activity; a call from another activity replaces it. */
        @JvmStatic
        fun getInstance(activity: Activity): GInterstitialAd {
            if (instance?.activity !== activity) {
                instance = GInterstitialAd(activity)
            }
            return instance!!
        }
    }

    fun showAd() {
        showAd(null)
    }

    fun showAd(listener: GAdlistener?) {
        InterstitialAd.load(activity, AdsConfiguration.INTERSTITIAL_AD_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    listener?.onAdLoaded()
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            listener?.onShow()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            listener?.onDismiss()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            listener?.onFailedToShow()
                        }
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    listener?.onError(adError.message)
                }
            })
    }
}
