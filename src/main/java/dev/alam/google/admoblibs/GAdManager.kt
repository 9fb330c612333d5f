package dev.alam.google.admoblibs

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dev.alam.google.admoblibs.data.AdsConfiguration

/**
 * Holds the application context of the first getInstance call and an AdsConfiguration built from
 * it.
 */
class GAdManager(context: Context) {
    var context: Context
    var adsConfiguration: AdsConfiguration

    companion object {
        var gAdManager: GAdManager? = null

        /**
         * @param context context of activity
         * @return GAdManager instance
         */
        fun getInstance(context: Context): GAdManager {
            // The instance is created only once. Later calls ignore their context argument and
            // return the first instance.
            if (gAdManager == null) {
                synchronized(this) {
                    gAdManager = GAdManager(context.applicationContext)
                }
            }
            return gAdManager!!
        }

        /**
         * initializes Mobile Ad
         * @param context context of activity
         * */
        fun initialize(context: Context) {
            // Call this before any banner is loaded so that MobileAds is set up.
            MobileAds.initialize(context)
        }

        /**
         * sets Test Device [list] as configuration
         * */
        fun setTestDeviceConfig(list: List<String>) {
            // Applies globally through MobileAds and affects every later ad request.
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(list).build()
            MobileAds.setRequestConfiguration(configuration)
        }
    }

    /**
     * @constructor Runtime ads configuration
     */
    init {
        this.context = context
        adsConfiguration = AdsConfiguration(this.context)
    }
}
