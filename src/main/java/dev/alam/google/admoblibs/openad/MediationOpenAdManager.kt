package dev.alam.google.admoblibs.openad

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.data.AdsConfiguration
import java.util.Date

/**
 * The ad is always shown on the activity passed at construction, and it is shown as soon as it
 * loads.
 */
class MediationOpenAdManager(activity: Activity, var gAdlistener: GAdlistener) {
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    private val currentActivity: Activity = activity
    private var loadTime: Long = 0

    init {
        Log.d("de_op", "OpenAdManager: --------------------")
        Log.d("de_open", "OpenAdManager: can show")
        fetchAd()
    }

    fun showAdIfAvailable() {
        // isShowingAd is shared through the companion object, so an ad already showing from any
        // instance blocks this one.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        gAdlistener.onDismiss()

                    }

                    // On a failed show the ad stays referenced and the flag is cleared, so a later
                    // call may try the same ad again.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        isShowingAd = false
                        gAdlistener.onError(adError.message)
                        val bundle = Bundle()
                        bundle.putString("failedToShowFullScn", adError.message)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                }

            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            // The flag is set before show() so a show request arriving while the ad opens is ignored.
            isShowingAd = true
            appOpenAd!!.show(currentActivity)

        } else {
            Log.d(LOG_TAG, "Can not show ad.")
        }
    }

    /**
     * Request an ad.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // The early return keeps an unexpired ad from being replaced by a new request.
            return
        }
        loadCallback = object : AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
                Log.d("alam_", "onAdLoaded: ")

                // Loading leads straight to showing; the ad appears as soon as the load completes.
                showAdIfAvailable()

            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)

                gAdlistener.onError(loadAdError.message)
            }
        }
        Log.d("de_open", "fetchAd:admobkey " + AdsConfiguration.OPEN_AD_ID)


        AppOpenAd.load(
            currentActivity.applicationContext,
            AdsConfiguration.OPEN_AD_ID,
            getAdRequest(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,

                loadCallback!!
        )



    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder()
            .setHttpTimeoutMillis(5000).build()
    }

    fun isAdAvailable() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo()

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        // Calculating the total milliseconds in a given number of hours
        val fourHoursInMillis = 4 * 60 * 60 * 1000
        //check how much time passed since the add load
        val timePassed = Date().time - loadTime
        return timePassed < fourHoursInMillis
    }

    companion object {
        private const val LOG_TAG = "de_openAdd"
        private var isShowingAd = false
    }

}
