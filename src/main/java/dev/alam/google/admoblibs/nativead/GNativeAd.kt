package dev.alam.google.admoblibs.nativead

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.data.AdsConfiguration

/**
 * Loads a native ad for NATIVE_AD_ID and renders it into the view group, replacing what it held.
 */
class GNativeAd(private val context: Context, private val viewGroup: ViewGroup) {

    fun showNativeAd(listener: GAdlistener) {
        val loader = AdLoader.Builder(context, AdsConfiguration.NATIVE_AD_ID)
            .forNativeAd { nativeAd: NativeAd ->
                val adView = NativeAdView(context)
                adView.setNativeAd(nativeAd)
                viewGroup.removeAllViews()
                viewGroup.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                listener.onAdLoaded()
                listener.onShow()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    listener.onError(adError.message)
                }
            })
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }

    /** Renders a single ad in place of the container's content, as showNativeAd does. */
    fun showNativeAdOnlyOneAd(listener: GAdlistener) {
        showNativeAd(listener)
    }
}
