/*
 * Gives every screen shared ad helpers: banner and native ads are passed on to the ad library and
 * AdHelper, and the interstitial overloads differ in what happens after the ad. The overloads that
 * take an Intent start it from each listener path that ends the ad attempt, and the three-argument
 * form can also finish the calling activity. Subclasses call these helpers from their own
 * lifecycle methods and click handlers.
 */
package whats.web.app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import dev.alam.google.admoblibs.Interstitial.GInterstitialAd
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.banner.GBannerAd
import whats.web.app.AdHelper
import whats.web.app.utils.SharedPrefUtils

open class BaseActivity : AppCompatActivity() {
    val TAG:String = "de_whats_ads"
    fun loadBanner(context: Context,layout:ConstraintLayout){
        // Every listener callback is empty, so banner errors are dropped silently.
        GBannerAd(context,layout,object : GAdlistener{
            override fun onError(err: String) {

            }

            override fun onAdLoaded() {
            }

            override fun onShow() {
            }

            override fun onFailedToShow() {
            }

            override fun onDismiss() {
            }

        })
    }
    fun loadInterstitial (context: Activity){
        // Exceptions from the ad library are caught and printed, so a failed show cannot crash the
        // caller; no follow-up action runs either way.
        try {
            GInterstitialAd.getInstance(context).showAd()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * The target intent starts on dismiss, on error or on a failed show, so navigation goes ahead
     * even when no ad shows.
     */
    fun loadInterstitial(context: Activity,intent: Intent){
        GInterstitialAd.getInstance(context).showAd(object : GAdlistener{
            override fun onError(err: String) {
                context.startActivity(intent)

            }

            override fun onAdLoaded() {
            }

            override fun onShow() {
            }

            override fun onFailedToShow() {
                context.startActivity(intent)
            }

            override fun onDismiss() {
                context.startActivity(intent)


            }

        })
    }

    /**
     * Works like the two-argument form, but when finishActivity is true it also finishes the
     * calling activity right after starting the intent, which removes that activity from the back
     * stack.
     */
    fun loadInterstitial(context: Activity,intent: Intent,finishActivity:Boolean){
        GInterstitialAd.getInstance(context).showAd(object : GAdlistener{
            override fun onError(err: String) {
                context.startActivity(intent)
                if (finishActivity) context.finish()

            }

            override fun onAdLoaded() {
            }

            override fun onShow() {
            }

            override fun onFailedToShow() {
                context.startActivity(intent)
                if (finishActivity) context.finish()
            }

            override fun onDismiss() {
                context.startActivity(intent)
                if (finishActivity) context.finish()

            }

        })
    }

    fun loadBannerOnly(context: Activity,layout:ConstraintLayout,tvLoading:TextView){
        AdHelper.loadNativeBanner(this,layout,tvLoading)
    }

    fun loadNativeAds(context: Context,layout:ViewGroup,tvLoading:TextView){
        // The !! throws NullPointerException if getInstance returns null, before any ad is
        // requested.
        val prefUtils = SharedPrefUtils.getInstance(this)!!
        prefUtils.purchased
        AdHelper.loadNativeAds(context,layout,tvLoading)


    }
    fun loadNativeBanner(context: Context,layout:ViewGroup,tvLoading:TextView){
        val prefUtils = SharedPrefUtils.getInstance(this)!!
        prefUtils.purchased
        AdHelper.loadNativeBanner(context,layout,tvLoading)


    }
}
