package whats.web.app.notificationManager

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.firebase.messaging.RemoteMessage
import dev.alam.google.admoblibs.banner.GAdlistener
import dev.alam.google.admoblibs.data.AdsConfiguration
import dev.alam.google.admoblibs.nativead.RewardedAds
import dev.alam.google.admoblibs.nativead.RewardedInterstitailAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import whats.web.app.AdHelper
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.activity.ExitRatingActivity
import whats.web.app.activity.HelpActivity
import whats.web.app.activity.MainActivity
import whats.web.app.activity.SplashActivity
import whats.web.app.multiclone.activity.MultipleCloneActivity

@RunWith(RobolectricTestRunner::class)
class ServicesAndAdsTest : AppTest() {
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseNotificationHandler::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    private val promotion = arrayOf(
        "app_id" to "com.example.promoted", "title" to "Try this", "text" to "A new app", "subtitle" to "Sponsored",
        "app_name_color" to "#FF2196F3", "small_icon" to "R.drawable.ic_logo", "click_to_action" to "https://example.org/app",
    )

    @Test
    fun promotionIsPostedAndItsTapOpensTheLinkAndClearsIt() {
        push(*promotion)
        val posted = shadowOf(notifications).getNotification(177)!!
        val shadow = shadowOf(posted)
        assertEquals("Try this", shadow.contentTitle)
        assertEquals("A new app", shadow.contentText)
        assertEquals("Sponsored", posted.extras.getString(android.app.Notification.EXTRA_SUB_TEXT))
        assertEquals(0xFF2196F3.toInt(), posted.color)
        assertEquals(R.drawable.ic_logo, posted.smallIcon.resId)

        posted.contentIntent.send()
        idle()
        val open = shadowOf(app).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.org/app", open.dataString)
        assertNull(shadowOf(notifications).getNotification(177))
    }

    @Test
    fun aLaterPromotionOpensItsOwnLinkAndAutoCancelKeepsItDismissable() {
        push(*promotion)
        val second = promotion.map { if (it.first == "click_to_action") it.first to "https://example.org/second" else it }
        push(*second.toTypedArray(), "auto_cancel" to "true")
        val posted = shadowOf(notifications).getNotification(177)!!
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags and (Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONGOING_EVENT))
        posted.contentIntent.send()
        idle()
        assertEquals("https://example.org/second", shadowOf(app).nextStartedActivity!!.dataString)
    }

    @Test
    fun promotionIsSkippedForInstalledAppsAndPaidUsersUnlessForAll() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.promoted" })
        push(*promotion)
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        val other = promotion.map { if (it.first == "app_id") "app_id" to "com.example.other" else it }.toTypedArray()
        prefs.purchased = true
        push(*other)
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        push(*other, "showToAll" to "true")
        assertEquals(1, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun bannerCollapsibleAndNativeAdsFillTheirContainers() {
        val host = start(HelpActivity::class.java)
        val banner = FrameLayout(host)
        val collapsible = FrameLayout(host)
        AdHelper.loadBanner(host, banner)
        AdHelper.loadCollapsibleBanner(host, collapsible)
        idle()
        for (slot in listOf(banner, collapsible)) {
            val ad = slot.getChildAt(0) as AdView
            assertEquals("Ad", (ad.getChildAt(0) as TextView).text)
        }
        val native = host.findViewById<View>(R.id.native_ad_container) as android.view.ViewGroup
        assertEquals(View.VISIBLE, native.visibility)
        assertEquals(View.INVISIBLE, host.findViewById<View>(R.id.ad_loading_notify).visibility)
        assertEquals(1, native.childCount)

        val exit = start(ExitRatingActivity::class.java)
        assertEquals(View.VISIBLE, exit.findViewById<View>(R.id.native_ad_layout).visibility)
        assertEquals(View.GONE, exit.findViewById<View>(R.id.tv_ad_loading).visibility)

        AdsConfiguration.NATIVE_AD_ID = ""
        val failed = start(HelpActivity::class.java)
        assertEquals(View.INVISIBLE, failed.findViewById<View>(R.id.native_ad_container).visibility)
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.ad_loading_notify).visibility)
    }

    @Test
    fun interstitialWithoutAdUnitMovesOnAtOnce() {
        AdsConfiguration.INTERSTITIAL_AD_ID = ""
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.whats_web_container).performClick()
        assertEquals("whats.web.app.activity.WhatsPolicyActivity", nextStartedClass())
    }

    @Test
    fun rewardedAdsRewardThenDismissOrReportAFailedLoad() {
        val host = start(HelpActivity::class.java)
        val events = mutableListOf<String>()
        val listener = object : RewardedAds.OnRewardedListener {
            override fun onRewarded() { events.add("reward") }
            override fun onDismiss() { events.add("dismiss") }
            override fun onFailedToLoad() { events.add("failed") }
        }
        val rewarded = RewardedAds(host)
        rewarded.loadAdRewarded(listener)
        assertTrue(rewarded.progress!!.isShowing)
        idle()
        assertFalse(rewarded.progress!!.isShowing)
        AdsConfiguration.REWARDED_AD_ID = ""
        RewardedAds(host).loadAdRewarded(listener)
        idle()
        assertEquals(listOf("reward", "dismiss", "failed"), events)

        val interstitialRewards = mutableListOf<String>()
        val both = RewardedInterstitailAd(host)
        both.loadAdRewarded(object : RewardedInterstitailAd.OnRewardedListener {
            override fun onRewarded() { interstitialRewards.add("reward") }
            override fun onFailedToLoad() { interstitialRewards.add("failed") }
        })
        assertTrue(both.progress!!.isShowing)
        idle()
        assertFalse(both.progress!!.isShowing)
        assertEquals(listOf("reward"), interstitialRewards)
    }

    @Test
    fun appOpenAdShowsOnReturnButNeverOnTheSplash() {
        idle()
        val events = mutableListOf<String>()
        app.mediationOpenAdManageWithLifeCycles!!.gAdlistener = object : GAdlistener {
            override fun onDismiss() { events.add("dismissed") }
            override fun onAdLoaded() {}
            override fun onShow() {}
            override fun onError(err: String) { events.add(err) }
            override fun onFailedToShow() {}
        }
        start(SplashActivity::class.java)
        app.onMoveToForeground()
        idle()
        assertEquals(listOf("Not Allow on this Activity"), events)
        start(MainActivity::class.java)
        assertTrue(app.mediationOpenAdManageWithLifeCycles!!.isAdAvailable())
        app.onMoveToForeground()
        idle()
        assertEquals(listOf("Not Allow on this Activity", "dismissed"), events)
        assertTrue(app.mediationOpenAdManageWithLifeCycles!!.isAdAvailable())
    }

    @Test
    fun updateCheckAndReviewFlowFindNoPlayStoreAndCarryOn() {
        val main = start(MainActivity::class.java)
        idle()
        assertFalse(main.isFinishing)
        start(MultipleCloneActivity::class.java, Intent().putExtra("isCloneCreated", true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("In App Rating failed", ShadowToast.getTextOfLatestToast())
    }
}
