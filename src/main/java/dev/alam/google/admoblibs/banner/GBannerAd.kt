package dev.alam.google.admoblibs.banner

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import dev.alam.google.admoblibs.data.AdsConfiguration

class GBannerAd {
    private val context: Context
    private val bannerAdListener: GAdlistener
    private val layout: ViewGroup

    /**
     * @param context Activity context
     * @param layout a viewgroup where the banner will be displayed
     * @param bannerAdListener Banner ad listener
     */
    constructor(context: Context, layout: ViewGroup, bannerAdListener: GAdlistener) {
        this.context = context
        this.layout = layout
        this.bannerAdListener = bannerAdListener
    }

    /**
     * @param context Activity context
     * @param bannerAdListener Banner ad listener
     * @param layout a viewgroup where the banner will be displayed
     */
    constructor(context: Context, bannerAdListener: GAdlistener, layout: ViewGroup) : this(context, layout, bannerAdListener)

    /**
     * shows the banner ad on the provided layout
     */
    fun showBanner() {
        val adView = AdView(context)
        // The unit id is read at call time, so changes to AdsConfiguration take effect on the next
        // showBanner.
        adView.adUnitId = AdsConfiguration.BANNER_AD_ID
        adView.adSize = AdSize.BANNER
        // Clears the previous content so that repeated calls leave a single AdView in the layout;
        // an AdView taken out is destroyed.
        for (i in 0 until this.layout.childCount) (this.layout.getChildAt(i) as? AdView)?.destroy()
        this.layout.removeAllViews()
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        this.layout.addView(adView)
        // The listener is attached after loadAd, so the callbacks go through this object rather
        // than the AdView default.
        adView.adListener = adListener
    }

    /** Ad Listener
     * Banner Ad listener
     * */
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
        override fun onAdLoaded() {
            super.onAdLoaded()
            // The AdView is already attached when it loads, so a load is reported as a show.
            bannerAdListener.onShow()
        }
        override fun onAdOpened() {
            super.onAdOpened()
        }
        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            // Only the error message text is forwarded. The error code is dropped.
            bannerAdListener.onError(adError.message)
        }
    }
}
