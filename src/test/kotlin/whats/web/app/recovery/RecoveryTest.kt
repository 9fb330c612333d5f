package whats.web.app.recovery

import android.Manifest
import android.app.Notification
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.FileObserver
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.activity.MainActivity
import whats.web.app.db.WAppDB
import whats.web.app.recovery.activity.DetailedChatActivity
import whats.web.app.recovery.activity.IntroActivity
import whats.web.app.recovery.activity.PlayerActivity
import whats.web.app.recovery.activity.WhatsDeleteActivity
import whats.web.app.recovery.room_db.entities.WAData
import whats.web.app.recovery.services.WhatsNotificationListener
import whats.web.app.utils.Constants

@RunWith(RobolectricTestRunner::class)
class RecoveryTest : AppTest() {
    /**
     * Post times start from a fixed instant so each run stores the same times.
     */
    private var postTime = 1_700_000_000_000L

    private fun post(listener: WhatsNotificationListener, pkg: String, name: String, text: String) {
        val notification = Notification.Builder(app, "chats").setContentTitle(name).setContentText(text)
            .setLargeIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))).build()
        // Each notification is one minute after the last, so no two share a post time and the
        // newest is always the last posted.
        postTime += 60_000
        listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, postTime))
    }

    /**
     * Reads the chat table directly, in insertion (rowid) order rather than the order the screen
     * shows.
     */
    private fun chats(): List<WAData> = WAppDB.getInstance(app).query("SELECT name, messages, time, image FROM table_wa_data ORDER BY rowid", null)
        .use { c -> generateSequence { if (c.moveToNext()) WAData().apply { name = c.getString(0); messages = c.getString(1); time = c.getString(2); image = c.getString(3) } else null }.toList() }

    /**
     * Five notifications: three for Alice, the third being the deleted marker, one from the
     * business package and one from an unrelated package.
     */
    private fun capture(): WhatsNotificationListener {
        val listener = Robolectric.buildService(WhatsNotificationListener::class.java).create().get()
        post(listener, "com.whatsapp", "Alice", "Hi, there")
        post(listener, "com.whatsapp", "Alice", "Secret")
        post(listener, "com.whatsapp", "Alice", WhatsNotificationListener.DELETED_TEXT)
        post(listener, "com.whatsapp.w4b", "Shop", "Order ready")
        post(listener, "com.example.other", "Nobody", "ignored")
        // Only two rows may appear: the unrelated package must add none, and the marker must not
        // add a chat.
        waitUntil("the chats captured") { chats().size == 2 }
        return listener
    }

    @Test
    fun notificationsAreCapturedAndADeletedMessageIsMarked() {
        capture()
        // Rowid order puts Alice first, since her chat was captured first.
        val (alice, shop) = chats()
        assertEquals("Alice", alice.name)
        // Messages are comma-joined "text##flag" pairs, and a comma inside a text is stored as
        // U+201A so it cannot split a pair. The marker adds no pair; it sets the previous
        // message's flag to true.
        assertEquals("Hi\u201A there##false,Secret##true", alice.messages)
        // Times are kept one per stored message, comma-joined like the messages.
        assertEquals(2, alice.time!!.split(",").size)
        assertTrue(File(alice.image!!).length() > 0)
        assertEquals("Order ready##false", shop.messages)
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, which here is the
     * position. Moving without a smooth scroll and then idling attaches the fragment before it is
     * looked up.
     */
    private fun page(activity: WhatsDeleteActivity, index: Int) = activity.findViewById<ViewPager2>(R.id.viewPager2).let {
        it.setCurrentItem(index, false)
        idle()
        activity.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so a fixed 320x2000 layout
     * makes the view holders exist for the lookups.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 320, 2000) }

    @Test
    fun chatsAreListedNewestFirstOpenInDetailAndCanBeDeleted() {
        capture()
        val recovery = start(WhatsDeleteActivity::class.java)
        assertEquals("Media", recovery.findViewById<TabLayout>(R.id.tabLayout2).getTabAt(1)!!.text)
        val chatPage = page(recovery, 0)
        val list = chatPage.findViewById<RecyclerView>(R.id.recycler_chat_recover)
        waitUntil("two chats") { list.adapter?.itemCount == 2 }
        laidOut(list)
        // Shop was posted last, so newest first puts it at position 0 although its row was stored
        // second.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Shop", first.findViewById<TextView>(R.id.textview_name).text)
        assertEquals("Order ready", first.findViewById<TextView>(R.id.textview_message).text)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = nextStarted()!!
        assertEquals("Alice", open.getStringExtra("name"))
        val detail = start(DetailedChatActivity::class.java, open)
        val messages = detail.findViewById<RecyclerView>(R.id.detailed_chat_recycler)
        waitUntil("the messages") { messages.adapter?.itemCount == 2 }
        laidOut(messages)
        // Position 1 is "Secret", the message the marker flagged, and it must show in white.
        val deleted = messages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Secret", deleted.findViewById<TextView>(R.id.textview_message).text)
        assertEquals(detail.getColor(R.color.white), deleted.findViewById<TextView>(R.id.textview_message).currentTextColor)

        // The list is laid out again before its first row is long-pressed; the dialog's positive
        // button confirms the delete.
        laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the chat deleted") { chats().map { it.name } == listOf("Alice") && list.adapter?.itemCount == 1 }
        chatPage.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_chat_recover).let {
            // SwipeRefreshLayout has no public way to fire its listener, so the private field is
            // read by reflection and called as a swipe would. The page must clear the spinner
            // itself.
            it.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(it) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitUntil("the refresh") { !it.isRefreshing }
        }

        // A name with no stored chat shows the placeholder.
        val none = start(DetailedChatActivity::class.java, Intent().putExtra("name", "Nobody"))
        val placeholder = none.findViewById<RecyclerView>(R.id.detailed_chat_recycler)
        waitUntil("the placeholder") { placeholder.adapter != null }
        laidOut(placeholder)
        assertEquals("No Chat History found", placeholder.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textview_message).text)
    }

    @Test
    fun newMediaIsCopiedListedAndPlayedAndMissingFilesAreDropped() {
        val listener = Robolectric.buildService(WhatsNotificationListener::class.java).create().get()
        val media = File(android.os.Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media")
        // WhatsApp's folders are watched in the order images, video, voice notes, audio, documents.
        for ((observer, folder, name) in listOf(Triple(0, "WhatsApp Images", "photo.jpg"), Triple(1, "WhatsApp Video", "clip.mp4"), Triple(4, "WhatsApp Documents", "gone.pdf"))) {
            File(media, folder).mkdirs()
            File(media, "$folder/$name").writeText(name)
            // A FileObserver reports a file by its name relative to the watched folder, and
            // CLOSE_WRITE marks a finished write.
            listener.mediaObservers[observer].onEvent(FileObserver.CLOSE_WRITE, name)
        }
        val copies = File(Constants.createFolderInAppPackageMediaDir(app), "Whatsapp")
        waitUntil("three copies") { copies.walk().count { it.isFile } == 3 }
        // The copies' folder names differ from WhatsApp's: "Whatsapp" with a small a, and
        // documents go under the singular "Whatsapp Document".
        assertEquals("photo.jpg", File(copies, "Whatsapp Images/photo.jpg").readText())
        val controller = Robolectric.buildActivity(WhatsDeleteActivity::class.java).setup()
        waitUntil("three media rows") { page(controller.get(), 1).findViewById<RecyclerView>(R.id.recyclerview_recover_home_fragment).adapter?.itemCount == 3 }

        // Turning the phone re-creates the page, which lists the media again, less a file gone since.
        File(copies, "Whatsapp Document/gone.pdf").delete()
        controller.recreate()
        val list = page(controller.get(), 1).findViewById<RecyclerView>(R.id.recyclerview_recover_home_fragment)
        waitUntil("two media rows") { list.adapter?.itemCount == 2 }
        // The row for the deleted copy must leave the table too, not only the list.
        waitUntil("the missing file's row removed") {
            WAppDB.getInstance(app).query("SELECT count(*) FROM table_recover_file", null).use { it.moveToFirst(); it.getInt(0) } == 2
        }
        // With the document gone, position 0 is the video row.
        laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_video_play).performClick()
        val play = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        // The player gets the copy's path, not the file in WhatsApp's folder.
        assertEquals(File(copies, "Whatsapp Video/clip.mp4").path, play.getStringExtra(Constants.KEY_VIDEO_FILE_URI))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup()
        val first = player.get().player
        // Leaving and coming back builds a new player for the same video.
        player.pause().resume()
        assertNotSame(first, player.get().player)
        assertSame(player.get().player, player.get().findViewById<PlayerView>(R.id.player_view).player)
    }

    @Test
    fun introAsksForAccessThenOpensRecoveryAndLaterVisitsGoThroughTheRewardedAd() {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.whats_cleaner_container).performClick()
        val introIntent = nextStarted()!!
        assertEquals(IntroActivity::class.java.name, introIntent.component!!.className)
        val intro = start(IntroActivity::class.java, introIntent)
        val pager = intro.findViewById<ViewPager2>(R.id.slider_viewpager)
        // Four slides; three Next taps from the first reach the last, the only one showing Finish.
        assertEquals(4, pager.adapter!!.itemCount)
        val finish = intro.findViewById<View>(R.id.finish_btn)
        repeat(3) { intro.findViewById<View>(R.id.next_img).performClick() }
        assertEquals(View.VISIBLE, finish.visibility)
        intro.findViewById<View>(R.id.prev_img).performClick()
        assertEquals(2, pager.currentItem)
        // Leaving the last slide hides Finish as INVISIBLE rather than GONE, and Next returns.
        assertEquals(View.INVISIBLE, finish.visibility)
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.next_img).visibility)
        // Without the media permissions and notification access, Finish only shows a dialog and
        // starts nothing.
        finish.performClick()
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Permission Required!", refused.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // The system lists enabled listeners in this secure setting, which is what makes the
        // access switch read as on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, WhatsNotificationListener::class.java).flattenToString())
        pager.setCurrentItem(1, false)
        idle()
        val notificationPage = intro.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertTrue(notificationPage.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.enable_readnotification).isChecked)
        // Tapping the switch opens the listener settings even when access is already on.
        notificationPage.findViewById<View>(R.id.enable_readnotification).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted()!!.action)
        finish.performClick()
        assertEquals(WhatsDeleteActivity::class.java.name, nextStartedClass())
        assertTrue(prefs.getBoolean("w_intro"))

        // Once the intro is done, the tile shows the bottom sheet tagged "maindialog" instead of
        // the intro. Idling commits it.
        main.findViewById<View>(R.id.whats_cleaner_container).performClick()
        idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("maindialog") as whats.web.app.multiclone.activity.BottomSheetDialog
        sheet.requireView().findViewById<View>(R.id.watch_ad).performClick()
        assertEquals(WhatsDeleteActivity::class.java.name, nextStartedClass())

        val recovery = start(WhatsDeleteActivity::class.java)
        shadowOf(recovery).clickMenuItem(R.id.restart_service)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted()!!.action)
        shadowOf(recovery).clickMenuItem(R.id.intro_item)
        assertEquals(IntroActivity::class.java.name, nextStartedClass())
    }
}
