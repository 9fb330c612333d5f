/*
 * Loads an adaptive collapsible AdMob banner into a caller-given ViewGroup and reports the outcome
 * to a GAdlistener. Each showBanner call sizes a new AdView from the layout width, clears the
 * layout, requests the ad with collapse extras, adds the view and attaches adListener, which turns
 * a successful load into onShow and a failed load into onError with the message.
 */
package dev.alam.google.admoblibs.banner

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import dev.alam.google.admoblibs.data.AdsConfiguration
import java.util.UUID

class GCollapsableBannerAd {

    /**
     * An Activity rather than a plain Context, because getAdSize reads its windowManager.
     */
    private val context: Activity
    private val bannerAdListener: GAdlistener
    private val layout: ViewGroup

    /**
     * @param context Activity context
     * @param bannerAdListener Banner ad listener
     * @param layout a viewgroup where the banner will be displayed
     * */
    constructor(context: Activity, layout: ViewGroup, bannerAdListener: GAdlistener) {
        this.context = context
        this.layout = layout
        this.bannerAdListener = bannerAdListener
    }

    /**
     * Calculate the ad size based on the device screen
     * */
    private fun getAdSize(): AdSize {
        var widthPixels: Float
        val outMetrics = DisplayMetrics()

        // The layout width is used once the layout has been measured; a width of 0, as before the
        // first layout pass, falls back to the full window width, read from window bounds on API
        // 30 and above or from display metrics below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            widthPixels = layout.getWidth().toFloat()
            if (widthPixels == 0F) {
                widthPixels = bounds.width().toFloat()
            }
        } else {
            this.context.windowManager.defaultDisplay.getMetrics(outMetrics)
            widthPixels = layout.width.toFloat()
            if (widthPixels == 0F) {
                widthPixels = outMetrics.widthPixels.toFloat()
            }
        }

        // Converts pixels to dp and truncates: a 1080 px width at density 2.75 gives 392.7, so
        // adWidth is 392, and the anchored adaptive height is derived from it for the current
        // orientation.
        val density = this.context.resources.displayMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, adWidth)
    }

    /** Ad Listener
     *  Collapsable banner ad listener
     *  */
    private val adListener = object : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        // A loaded banner is reported as onShow; GAdlistener.onAdLoaded is not called here.
        override fun onAdLoaded() {
            super.onAdLoaded()
            bannerAdListener.onShow()
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            bannerAdListener.onError(adError.message);
        }
    }

    /**
     * shows the collapsible banner ad on the provided layout
     * @param collapsablePosition Gravity of collapsable ad position
     */
    fun showBanner(collapsablePosition: String) {
        val adView = AdView(this.context)
        adView.adUnitId = AdsConfiguration.BANNER_COLLAPSIBLE_AD_ID;
        adView.adSize = getAdSize();
        // Destroying the old AdViews before removal frees them, and repeated calls leave exactly
        // one banner in the layout.
        for (i in 0 until this.layout.childCount) (this.layout.getChildAt(i) as? AdView)?.destroy()
        this.layout.removeAllViews()
        val extras = Bundle()
        extras.putString("collapsible", collapsablePosition)
        // Each call sends a fresh random id alongside the position string, which is passed through
        // unchecked.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())

        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        adView.loadAd(adRequest)
        this.layout.addView(adView)
        adView.adListener = adListener
    }
}
