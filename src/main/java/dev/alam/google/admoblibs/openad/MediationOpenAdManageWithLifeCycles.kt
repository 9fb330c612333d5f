/*
 * Keeps at most one app open ad, loaded through the application context, and shows it on request
 * when it is younger than four hours. Loading starts at construction. showAdIfAvailable refuses
 * activities whose simple class name equals ignoreActivity, and it returns while an ad is already
 * showing. If no usable ad exists, it reports onDismiss and starts a new load. Dismissing a shown
 * ad clears it and fetches the next one. The showing flag lives in the companion object, so every
 * instance of this class shares it.
 */
package dev.alam.google.admoblibs.openad

import android.app.Activity
import android.app.Application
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
 * ignoreActivity is compared with Activity.javaClass.simpleName, so it must hold the bare class
 * name without a package.
 */
class MediationOpenAdManageWithLifeCycles(
    var application: Application,
    var gAdlistener: GAdlistener,
    private val ignoreActivity: String
) {
    private var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var TAG = "de_openlib"
    private var loadCallback: AppOpenAdLoadCallback? = null
    private var loadTime: Long = 0

    init {
        Log.d("de_op", "OpenAdManager: --------------------")
        // Fetching at construction lets an ad be ready by the first show request.
        fetchAd()
    }

    fun showAdIfAvailable(currentActivity: Activity) {
        val classname = currentActivity.javaClass.simpleName
        Log.d("de_open", "fetchAd:classname " + classname)
        Log.d("de_open", "fetchAd:ignoreActivity " + ignoreActivity)

        if (classname == ignoreActivity) {
            Log.d("de_open", "showAdIfAvailable: can show ad on this activity")
            // Blocked activities get onError, not onDismiss, so callers can tell this case apart.
            gAdlistener.onError("Not Allow on this Activity")
            Log.d("de_open", "MediationOpenAdManagerCallBacks: not show")
            return
        }
        if (isShowingAd) {
            // This returns without any listener callback.
            Log.d("de_", "showAdIfAvailable:  ad is showing..")
            return
        }

        if (!isAdAvailable()) {
            // onDismiss lets the caller carry on as if an ad had closed, while fetchAd refills the
            // slot for later.
            gAdlistener.onDismiss()
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
            return
        }
        Log.d(LOG_TAG, "Will show ad.")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    gAdlistener.onDismiss()
                    // Preloading after dismissal makes the next show request likely to find an ad.
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    gAdlistener.onError(adError.message)
                    Log.d("de_open", "onAdFailedToShowFullScreenContent: " + adError.message)
                    // The ad stays referenced after a failed show, so a later call may retry the
                    // same ad.
                    isShowingAd = false
                }

                override fun onAdShowedFullScreenContent() {}
            }

        // appOpenAd is non-null here because isAdAvailable returned true above.
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        // The flag is set before show, so a second call arriving during display returns early.
        isShowingAd = true
        appOpenAd!!.show(currentActivity)
    }

    /**
     * Request an ad.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            Log.i("de_open", "add is available no need to load again ")
            return
        }
        isLoadingAd = true
        loadCallback = object : AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
                // Milliseconds since the epoch, read by wasLoadTimeLessThanNHoursAgo.
                loadTime = Date().time
                Log.d("de_open", "onAdLoaded: ")
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("de_open", "onAdFailedToLoad: " + loadAdError)
                isLoadingAd = false
                // A failed load is reported and not retried. The next attempt comes from a later
                // showAdIfAvailable or fetchAd call.
                gAdlistener.onError(loadAdError.message)
            }
        }
        Log.d("de_op", "fetchAd: " + AdsConfiguration.OPEN_AD_ID)
        AppOpenAd.load(
            application.applicationContext,
            AdsConfiguration.OPEN_AD_ID,
            getAdRequest(),
            loadCallback!!
        )
    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        // The HTTP timeout is set to 5000 ms, which is 5 seconds.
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
        Log.d(TAG, "wasLoadTimeLessThanNHoursAgo: $timePassed")
        // Four hours is 14,400,000 ms. An ad loaded 3 hours ago gives 10,800,000 < 14,400,000, so
        // it counts as usable. One loaded 5 hours ago does not.
        return timePassed < fourHoursInMillis
    }

    companion object {
        private const val LOG_TAG = "de_openAdd"
        private var isShowingAd = false
    }
}
