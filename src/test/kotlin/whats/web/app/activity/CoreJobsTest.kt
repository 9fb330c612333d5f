package whats.web.app.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.utils.BillingUtils
import whats.web.app.utils.FileConstants

@RunWith(RobolectricTestRunner::class)
class CoreJobsTest : AppTest() {

    @Test
    fun splashLeadsToThePolicyUntilAcceptedThenToTheDashboard() {
        val splash = start(SplashActivity::class.java)
        splash.findViewById<View>(R.id.tv_subscribe).performClick()
        assertEquals(SubscriptionActivity::class.java.name, nextStartedClass())
        splash.findViewById<View>(R.id.getStarted).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStartedClass())

        prefs.privacyAccepted = true
        start(SplashActivity::class.java).findViewById<View>(R.id.getStarted).performClick()
        assertEquals(MainActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun acceptingThePolicyStoresItAndOpensThePlansAfterTheInterstitial() {
        val policy = start(PrivacyPolicyActivity::class.java)
        policy.findViewById<View>(R.id.btn_accept).performClick()
        assertTrue(prefs.privacyAccepted)
        assertEquals(SubscriptionActivity::class.java.name, nextStartedClass())
        assertTrue(policy.isFinishing)

        val again = start(PrivacyPolicyActivity::class.java)
        again.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun plansAreMarkedAndBuyingFindsNoBillingSoTheAppStaysUnpaid() {
        val plans = start(SubscriptionActivity::class.java,
            Intent().putExtra(FileConstants.PACKAGE_SELECTED, FileConstants.DIAMOND_PACKAGE))
        assertEquals(2, plans.selectedPlan)
        plans.findViewById<View>(R.id.oneYearSub_container).performClick()
        assertEquals(1, plans.selectedPlan)
        val yearCheck = plans.findViewById<ImageView>(R.id.img_oneYearCheck)
        assertEquals(R.drawable.ic_checked, shadowOf(yearCheck.drawable).createdFromResId)

        plans.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        assertFalse(BillingUtils.isBillingReady)
        assertFalse(prefs.purchased)

        plans.findViewById<View>(R.id.btn_like_ads).performClick()
        assertEquals(MainActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun dashboardCardsOpenTheirScreensAfterTheInterstitial() {
        val main = start(MainActivity::class.java)
        val cards = mapOf(
            R.id.whats_web_container to WhatsPolicyActivity::class.java,
            R.id.qr_scan_container to QrHistoryActivity::class.java,
            R.id.direct_chat_container to DirectChatActivity::class.java,
            R.id.txt_repeat_container to TextRepeaterActivity::class.java,
            R.id.multi_clone_business_card to whats.web.app.multiclone.activity.MultipleCloneActivity::class.java,
            R.id.whats_cleaner_container to whats.web.app.recovery.activity.IntroActivity::class.java,
        )
        for ((card, screen) in cards) {
            main.findViewById<View>(card).performClick()
            assertEquals(screen.name, nextStartedClass())
        }
        // The stand-in cannot show the loaded ad on a finishing screen: the card still opens.
        main.findViewById<View>(R.id.direct_chat_container).performClick()
        main.finish()
        assertEquals(DirectChatActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun removeAdsOpensThePlansWhenUnpaidAndSaysProWhenPaid() {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.remove_ad).performClick()
        assertEquals(SubscriptionActivity::class.java.name, nextStartedClass())

        prefs.purchased = true
        main.findViewById<View>(R.id.remove_ad).performClick()
        assertEquals("You're using pro version", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())
    }

    @Test
    fun bottomBarAndBackButton() {
        val main = start(MainActivity::class.java)
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        bar.selectedItemId = R.id.nav_help
        assertEquals(HelpActivity::class.java.name, nextStartedClass())
        bar.selectedItemId = R.id.nav_privacy
        assertEquals(main.getString(R.string.actual_link_for_privacy_policy), nextStarted()!!.dataString)
        bar.selectedItemId = R.id.nav_share
        assertEquals(Intent.ACTION_CHOOSER, nextStarted()!!.action)
        bar.selectedItemId = R.id.nav_more_apps
        assertEquals(main.getString(R.string.account_link), nextStarted()!!.dataString)

        main.onBackPressed()
        var exit = nextStarted()!!
        assertEquals(ExitRatingActivity::class.java.name, exit.component!!.className)
        assertFalse(exit.getBooleanExtra("is_exit", true))
        prefs.isRatingGiven = true
        main.onBackPressed()
        exit = nextStarted()!!
        assertTrue(exit.getBooleanExtra("is_exit", false))
    }

    @Test
    fun exitModeExitsKeepsUsingAndOffersShortcuts() {
        val exitIntent = Intent().putExtra("is_exit", true)
        val exit = start(ExitRatingActivity::class.java, exitIntent)
        assertEquals(View.VISIBLE, exit.findViewById<View>(R.id.linear_layout_exit).visibility)
        exit.findViewById<View>(R.id.const_stories).performClick()
        assertEquals(StatusSaverActivity::class.java.name, nextStartedClass())
        exit.findViewById<View>(R.id.home_menu_scanner).performClick()
        assertEquals(QrScannerActivity::class.java.name, nextStartedClass())
        exit.findViewById<View>(R.id.file_cleaner_direct_chat).performClick()
        assertEquals(whats.web.app.recovery.activity.IntroActivity::class.java.name, nextStartedClass())
        exit.findViewById<View>(R.id.useAppTv).performClick()
        assertTrue(exit.isFinishing)

        val other = start(ExitRatingActivity::class.java, exitIntent)
        other.findViewById<View>(R.id.exit_app_tv).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun ratingNeedsStarsThenSendsHighOnesToTheStoreAndLowOnesToEmail() {
        val intent = Intent().putExtra("is_exit", false)
        val rating = start(ExitRatingActivity::class.java, intent)
        val bar = rating.findViewById<AppCompatRatingBar>(R.id.rating_bar_id)
        val submit = rating.findViewById<View>(R.id.useAppTv)
        bar.rating = 0f
        submit.performClick()
        assertEquals(rating.getString(R.string.please_rate_first), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isRatingGiven)

        bar.rating = 5f
        submit.performClick()
        assertTrue(prefs.isRatingGiven)
        assertEquals("market://details?id=whats.web.app", nextStarted()!!.dataString)

        val low = start(ExitRatingActivity::class.java, intent)
        low.findViewById<AppCompatRatingBar>(R.id.rating_bar_id).rating = 2f
        low.findViewById<View>(R.id.useAppTv).performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
    }

    @Test
    fun helpShowsTheGuideAndClosesAfterTheInterstitial() {
        val help = start(HelpActivity::class.java)
        assertEquals("Help", help.supportActionBar!!.title)
        assertTrue(help.findViewById<View>(R.id.guide_container).isShown)
        help.onBackPressed()
        assertFalse(help.isFinishing)
        idle()
        assertTrue(help.isFinishing)
    }
}
