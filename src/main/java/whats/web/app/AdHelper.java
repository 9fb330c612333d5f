package whats.web.app;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.alam.google.admoblibs.Interstitial.GInterstitialAd;
import dev.alam.google.admoblibs.banner.GAdlistener;
import dev.alam.google.admoblibs.banner.GBannerAd;
import dev.alam.google.admoblibs.banner.GCollapsableBannerAd;
import dev.alam.google.admoblibs.nativead.GNativeAd;

/**
 * Static helpers that each build a new ad object per call and react only through the listener
 * callbacks. Nothing is kept between calls except the log tag.
 */
public class AdHelper {
    static String TAG = "de_adheleper";

    /**
     * The container turns visible only when onShow fires, so a caller can leave it hidden in the
     * layout until an ad is actually displayed. adLoading is never touched here.
     */
    public static void loadNativeBanner(Context context, ViewGroup viewGroup, TextView adLoading) {
        new GNativeAd(context, viewGroup).showNativeAd(new GAdlistener() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onShow() {
                viewGroup.setVisibility(View.VISIBLE);

            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onFailedToShow() {

            }
        });
    }

    /**
     * Same as the three-argument overload, without a loading label: visibility changes only on
     * onShow.
     */
    public static void loadNativeBanner(Context context, ViewGroup viewGroup) {
        new GNativeAd(context, viewGroup).showNativeAd(new GAdlistener() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onShow() {
                viewGroup.setVisibility(View.VISIBLE);

            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onFailedToShow() {

            }
        });
    }

    /**
     * The banner is placed into viewGroup by the library object. No callback here changes
     * visibility or the adLoading label.
     */
    public static void loadBanner(Activity context, ViewGroup viewGroup, TextView adLoading) {
        new GBannerAd(context, new GAdlistener() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onFailedToShow() {

            }
        }, viewGroup).showBanner();
    }

    /**
     * The caller's next step runs from three callbacks: onError, onDismiss and onFailedToShow. It
     * does not run when the ad is shown, so the next screen waits until the ad closes. If both
     * error and dismiss fired, onMoveNext would run twice.
     */
    public static void showInterstitial(Activity context, OnNextListener onNextListener) {
        new GInterstitialAd(context).showAd(new GAdlistener() {
            @Override
            public void onError(String error) {
                onNextListener.onMoveNext();

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                onNextListener.onMoveNext();
            }

            @Override
            public void onFailedToShow() {
                onNextListener.onMoveNext();
            }
        });
    }

    /**
     * Callback for the step that follows an interstitial, whether the ad was dismissed or failed
     * with an error.
     */
    public interface OnNextListener {
        void onMoveNext();
    }

    /**
     * Same banner flow as the three-argument overload, but errors and loads are written to the log
     * under TAG.
     */
    public static void loadBanner(Activity context, ViewGroup viewGroup) {
        new GBannerAd(context, new GAdlistener() {
            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ");

            }

            @Override
            public void onShow() {


            }

            @Override
            public void onDismiss() {


            }

            @Override
            public void onFailedToShow() {

            }
        }, viewGroup).showBanner();
    }

    /**
     * "top" is passed to the library as the placement argument for the collapsible banner.
     */
    public static void loadCollapsibleBanner(Activity context, ViewGroup viewGroup) {
        new GCollapsableBannerAd(context, viewGroup, new GAdlistener() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onShow() {


            }

            @Override
            public void onDismiss() {


            }

            @Override
            public void onFailedToShow() {

            }
        }).showBanner("top");
    }

    /**
     * Swaps which of the two views shows. INVISIBLE, not GONE, keeps the ad container's space
     * reserved, so the layout does not jump when an ad arrives. On error the loading label comes
     * back.
     */
    public static void loadNativeAds(Context context, ViewGroup viewGroup, TextView adLoading) {
        new GNativeAd(context, viewGroup).showNativeAd(new GAdlistener() {
            @Override
            public void onError(String error) {
                viewGroup.setVisibility(View.INVISIBLE);
                adLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                viewGroup.setVisibility(View.VISIBLE);
                adLoading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onShow() {
                viewGroup.setVisibility(View.VISIBLE);
                adLoading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onFailedToShow() {

            }
        });
    }
}
