/*
 * Sets up process-wide services once per process: Firebase, billing product IDs, ad unit IDs, push
 * messaging, a notification channel and the ad SDK, and then builds the app-open ad manager.
 * Activity start callbacks keep currentActivity set to the most recently started activity. The
 * process lifecycle observer uses it to show an app-open ad when the app returns to the
 * foreground. Setup also differs by process: a secondary process gets its own WebView data
 * directory and skips ad initialization. The class also supplies a default WorkManager
 * configuration.
 */
package whats.web.app

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import dev.alam.billinglib.BillingLib
import dev.alam.google.admoblibs.GAdManager
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.data.AdsConfiguration
import dev.alam.google.admoblibs.openad.MediationOpenAdManageWithLifeCycles
import java.util.Arrays

class Whatscan : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver,
    Configuration.Provider {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var currentActivity: Activity? = null
    var mediationOpenAdManageWithLifeCycles: MediationOpenAdManageWithLifeCycles? = null
    /**
     * The listener only logs errors and ignores load, show and dismiss events; the trailing string
     * is passed to the manager as its last argument.
     */
    private fun initOpenAppAd() {
        mediationOpenAdManageWithLifeCycles =
            MediationOpenAdManageWithLifeCycles(this, object : GAdlistener {
                override fun onError(err: String) {
                    Log.e(TAG, "onError: $err")
                }

                override fun onAdLoaded() {}
                override fun onShow() {}
                override fun onFailedToShow() {}
                override fun onDismiss() {}
            }, "SplashActivity")
    }

    interface ResourceResolver {
        fun getString(resId: Int, vararg formatArgs: String?): String?
    }

    /**
     * skuProductList fills this list, and onCreate relies on its order: the first two entries
     * become subscription products and the third an in-app product.
     */
    var skuList: ArrayList<String> = ArrayList()
    private fun skuProductList() {
        skuList.add("whats.web.app.plan1")
        skuList.add("whats.web.app.plan2")
        skuList.add("whats.web.app.plan3")
    }
    var TAG: String = "de_o";
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(this)
        skuProductList()
        // The ad unit IDs come from string resources and are assigned before webViewSetPath and
        // initOpenAppAd run below.
        AdsConfiguration.BANNER_AD_ID = getString(R.string.admob_banner_id)
        AdsConfiguration.INTERSTITIAL_AD_ID = getString(R.string.admob_interstitial_id)
        AdsConfiguration.NATIVE_AD_ID = getString(R.string.admob_native_id)
        AdsConfiguration.OPEN_AD_ID = getString(R.string.admob_open_ad_id)
        AdsConfiguration.REWARDED_AD_ID = getString(R.string.admob_rewarded_id)
        AdsConfiguration.REWARDED_INTERSTITIAL_AD_ID = getString(R.string.admob_rewarded_interstitial_id)
        AdsConfiguration.BANNER_COLLAPSIBLE_AD_ID = getString(R.string.banner_collapsible_id)
         webViewSetPath()
        BillingLib.getInstance().initilize(this)
        BillingLib.getInstance()
            .setSubscriptionProductIds(arrayListOf(skuList[0], skuList[1]))
        BillingLib.getInstance().setInAppProductIds(arrayListOf(skuList[2]))
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.one_signal_app_id))
        // Notification channels exist only from API 26 on, so older devices skip this step;
        // notifications meant for this channel must be posted with CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, "Channel One", NotificationManager.IMPORTANCE_HIGH)
            val manager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        // Registers onMoveToForeground for the process-wide ON_START event, which fires when the
        // app as a whole comes to the foreground rather than for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
        initOpenAppAd()
    }

   /**
    * From API 28 on, WebView data cannot be shared between processes, so a process whose name
    * differs from the package name gets a directory suffix named after it and does no ad setup.
    * Only the main process, or any process below API 28, initializes the ad SDK. If the process
    * name is null, the method returns with neither step done.
    */
   fun webViewSetPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String =
                Application.getProcessName() ?: return
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            } else {
                val testDeviceIds = Arrays.asList("70097BC3FD6576769931CC48EBEEA4D5")
                GAdManager.setTestDeviceConfig(testDeviceIds);
                GAdManager.initialize(this)
            }
        } else {
            GAdManager.initialize(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.d(TAG, "onMoveToForeground:" + currentActivity + " ")
        // currentActivity stays null until some activity has started, and in that case no ad is
        // shown.
        currentActivity?.let { mediationOpenAdManageWithLifeCycles!!.showAdIfAvailable(it) }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d(TAG, "onActivityCreated:" + activity::class.simpleName + " ")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG, "onActivityStarted: ")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        var CHANNEL_ID = "channel_one_id"
    }

    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().build()
}
