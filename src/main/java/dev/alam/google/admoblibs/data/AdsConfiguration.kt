/*
 * Keeps ad unit ids as mutable companion fields shared across the process, each starting from a
 * DefaultConfig value. The banner classes read BANNER_AD_ID and BANNER_COLLAPSIBLE_AD_ID on every
 * showBanner call, so an id assigned here takes effect from the next request.
 */
package dev.alam.google.admoblibs.data

import android.content.Context

/**
 * The instance holds only a context; GAdManager creates one from the application context.
 */
data class AdsConfiguration(var context: Context) {

    companion object {
        /**
         * for Banner Ad
         * */
        var BANNER_AD_ID: String = DefaultConfig.INTERSTITIAL_TEST_ID;

        /**
         * for Collapsable Ad
         * */
        var BANNER_COLLAPSIBLE_AD_ID: String = DefaultConfig.BANNER_TEST_ID;

        /**
         * for Native Ad
         * */
        var NATIVE_AD_ID: String = DefaultConfig.NATIVE_TEST_ID;

        /**
         * for Interstitial Ad
         * */
        var INTERSTITIAL_AD_ID: String = DefaultConfig.INTERSTITIAL_TEST_ID;

        /**
         * for Open App Ad
         * */
        var OPEN_AD_ID: String = DefaultConfig.OPEN_AD_TEST_ID;

        /**
         * for Rewarded Ad
         * */
        var REWARDED_AD_ID: String = DefaultConfig.REWARDED_AD_TEST_ID;

        /**
         * for Rewarded Interstitial Ad
         * */
        var REWARDED_INTERSTITIAL_AD_ID: String = DefaultConfig.REWARDED_INTERSTITIAL_AD_TEST_ID;
    }

    /**
     * Internal, so only this module sees the defaults; they are vars, yet the companion above
     * copies them once when it is initialized.
     */
    internal class DefaultConfig {
        companion object {
            var BANNER_TEST_ID: String = ""
            var NATIVE_TEST_ID: String = " "
            var INTERSTITIAL_TEST_ID: String = ""
            var OPEN_AD_TEST_ID: String = ""
            var REWARDED_AD_TEST_ID: String = ""
            var REWARDED_INTERSTITIAL_AD_TEST_ID: String = ""
        }
    }

}
