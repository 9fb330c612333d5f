package whats.web.app.multiclone

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.activity.HelpActivity
import whats.web.app.activity.SubscriptionActivity
import whats.web.app.activity.WhatsPolicyActivity
import whats.web.app.activity.WhatsWebActivity
import whats.web.app.db.WAppDB
import whats.web.app.dialog.WebLoadingDialog
import whats.web.app.multiclone.activity.BottomSheetDialog
import whats.web.app.multiclone.activity.CloneActivity
import whats.web.app.multiclone.activity.MultipleCloneActivity
import whats.web.app.multiclone.activity.ProgressActivity
import whats.web.app.multiclone.utils.SharedVariables
import whats.web.app.multiclone.utils.WebProcess
import whats.web.app.utils.FileConstants

@RunWith(RobolectricTestRunner::class)
class WebAndAccountsTest : AppTest() {

    @Test
    fun policyAcceptOpensWhatsAppWebAsADesktopBrowser() {
        val policy = start(WhatsPolicyActivity::class.java)
        policy.findViewById<View>(R.id.btn_accept).performClick()
        val open = nextStarted()!!
        assertEquals(WhatsWebActivity::class.java.name, open.component!!.className)
        assertTrue(policy.isFinishing)

        val web = start(WhatsWebActivity::class.java, open)
        val webView = web.findViewById<com.asksira.webviewsuite.WebViewSuite>(R.id.whats_web_view_suite).webView
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertFalse(webView.settings.userAgentString.contains("Mobile"))

        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, "https://web.whatsapp.com/", null)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is WebLoadingDialog && loading.isShowing)
        client.onPageFinished(webView, "https://web.whatsapp.com/")
        assertFalse(loading.isShowing)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(SharedVariables.onlineCSSValue))

        start(WhatsPolicyActivity::class.java).findViewById<View>(R.id.tv_help).performClick()
        assertEquals(HelpActivity::class.java.name, nextStartedClass())
    }

    private fun tiles(home: MultipleCloneActivity): RecyclerView {
        val list = home.findViewById<RecyclerView>(R.id.recycler_multi_clone)
        list.measure(0, 0)
        list.layout(0, 0, 320, 2000)
        return list
    }

    private fun tap(home: MultipleCloneActivity, position: Int) {
        val list = tiles(home)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_add_app).performClick()
        idle()
    }

    private fun sheet(home: MultipleCloneActivity) =
        home.supportFragmentManager.findFragmentByTag("bottomsheet") as BottomSheetDialog

    private fun addDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun unpaidUserAddsAProfileThroughTheRewardedAdAndOpensIt() {
        val home = start(MultipleCloneActivity::class.java)
        waitUntil("the first profile") { tiles(home).adapter!!.itemCount == 2 }

        tap(home, 1)
        sheet(home).requireView().findViewById<View>(R.id.watch_ad).performClick()
        idle()
        var dialog = addDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(home.getString(R.string.field_cant_be_empty), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        tap(home, 1)
        sheet(home).requireView().findViewById<View>(R.id.watch_ad).performClick()
        idle()
        dialog = addDialog()
        dialog.findViewById<EditText>(R.id.add_title_edittext_dialog_id).setText("Twenty characters!!!")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val progress = nextStarted()!!
        assertEquals(ProgressActivity::class.java.name, progress.component!!.className)
        assertEquals("Twenty characte", progress.getStringExtra("NAME"))
        waitUntil("the new profile") { tiles(home).adapter!!.itemCount == 3 }
        val names = WAppDB.getInstance(app).query("SELECT appName FROM clone_table ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf("Free Account", "Twenty characte"), names)

        val running = start(ProgressActivity::class.java, progress)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        val back = nextStarted()!!
        assertEquals(MultipleCloneActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("isCloneCreated", false))
        assertTrue(running.isFinishing)

        tap(home, 1)
        sheet(home).requireView().findViewById<View>(R.id.watch_ad).performClick()
        val profile = nextStarted()!!
        assertEquals(WebProcess.w1::class.java.name, profile.component!!.className)
        assertEquals("Twenty characte", profile.getStringExtra("name"))
        // Opened from the dashboard, no web process id came with the list: nothing is killed.
        assertFalse(ShadowProcess.wasKilled(0))
        val web = start(WebProcess.w1::class.java, profile)
        assertEquals("Twenty characte", web.supportActionBar!!.title)
    }

    @Test
    fun paidUserGoesStraightToTheNameDialogAndSubscribeOpensSilver() {
        val controller = Robolectric.buildActivity(MultipleCloneActivity::class.java).setup()
        val unpaid = controller.get()
        waitUntil("the first profile") { tiles(unpaid).adapter!!.itemCount == 2 }
        tap(unpaid, 1)
        sheet(unpaid).requireView().findViewById<View>(R.id.subscribe_premium).performClick()
        val plans = nextStarted()!!
        assertEquals(SubscriptionActivity::class.java.name, plans.component!!.className)
        assertEquals(FileConstants.SILVER_PACKAGE, plans.getStringExtra(FileConstants.PACKAGE_SELECTED))
        // Turning the phone re-creates the screen; the sheet, whose handlers are gone, closes.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("bottomsheet"))

        prefs.purchased = true
        val paid = start(MultipleCloneActivity::class.java)
        waitUntil("the profiles") { tiles(paid).adapter!!.itemCount == 2 }
        tap(paid, 1)
        assertNull(paid.supportFragmentManager.findFragmentByTag("bottomsheet"))
        assertTrue(addDialog().isShowing)
    }

    @Test
    fun eachSlotIsItsOwnProcessAndCloneContinueOpensTheWeb() {
        val home = start(MultipleCloneActivity::class.java)
        for (slot in listOf(0, 7, 50)) {
            WebProcess().startClone("p$slot", slot, home)
            val started = nextStarted()!!
            val info = app.packageManager.getActivityInfo(started.component!!, 0)
            assertEquals("whats.web.app:w$slot", info.processName)
        }
        WebProcess().startClone("none", 51, home)
        assertNull(nextStarted())

        start(CloneActivity::class.java).findViewById<View>(R.id.btn_web_continue).performClick()
        assertEquals(WhatsWebActivity::class.java.name, nextStartedClass())
    }
}
