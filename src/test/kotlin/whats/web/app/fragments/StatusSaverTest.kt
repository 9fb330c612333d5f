package whats.web.app.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.activity.MainActivity
import whats.web.app.activity.StatusSaverActivity
import whats.web.app.utils.FileConstants

@RunWith(RobolectricTestRunner::class)
class StatusSaverTest : AppTest() {
    private val saved = File(FileConstants.getSavedStatusPath())

    @Before
    fun providers() {
        Robolectric.setupContentProvider(TestMediaStore::class.java, TestMediaStore.AUTHORITY)
        Robolectric.setupContentProvider(TestDocuments::class.java, TestDocuments.AUTHORITY)
        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs()
    }

    private fun statuses(folder: File, vararg names: String): File {
        folder.mkdirs()
        names.forEach { File(folder, it).writeText("status $it") }
        return folder
    }

    private fun open(isBusiness: Boolean): ActivityController<StatusSaverActivity> {
        val main = start(MainActivity::class.java)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.findViewById<View>(if (isBusiness) R.id.status_saver_business_container else R.id.status_saver_container).performClick()
        val intent = nextStarted()!!
        assertEquals(isBusiness, intent.getBooleanExtra(MainActivity.STATUS_OPTION, !isBusiness))
        val controller = Robolectric.buildActivity(StatusSaverActivity::class.java, intent).setup()
        val saver = controller.get()
        assertEquals("Status", saver.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_layout).getTabAt(0)!!.text)
        assertEquals("Saved", saver.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_layout).getTabAt(1)!!.text)
        return controller
    }

    private fun page(saver: StatusSaverActivity, index: Int): Fragment {
        saver.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(index, false)
        idle()
        return saver.supportFragmentManager.findFragmentByTag("f$index")!!
    }

    private fun list(fragment: Fragment, id: Int): RecyclerView = fragment.requireView().findViewById<RecyclerView>(id).apply {
        measure(0, 0)
        layout(0, 0, 320, 4000)
    }

    @Test
    fun upToApi29TheStatusFolderIsListedAndADownloadLandsInSaved() {
        statuses(File(FileConstants.getStatusPath(false).replace("/Android/media/com.whatsapp", "")), "a.jpg", "b.mp4")
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            val saver = open(false).get()
            val recent = list(page(saver, 0), R.id.recent_status_recycler)
            assertEquals(2, recent.adapter!!.itemCount)
            // A status gone before its download is not reported as saved.
            File(FileConstants.getStatusPath(false).replace("/Android/media/com.whatsapp", ""), "b.mp4").delete()
            recent.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_download).performClick()
            idle()
            assertEquals(null, saver.findViewById<View>(com.google.android.material.R.id.snackbar_text))
            recent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_download).performClick()
            assertEquals("status a.jpg", File(saved, "a.jpg").readText())
            idle()
            assertTrue(saver.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.startsWith("Saved to"))
            val savedList = list(page(saver, 1), R.id.saved_status_recycler)
            assertEquals(1, savedList.adapter!!.itemCount)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun aboveApi29NothingGrantedShowsTheGuideAndTheButtonOpensThePicker() {
        val controller = open(true)
        val saver = controller.get()
        val status = page(saver, 0)
        val view = status.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_permission).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.guide_view_pager).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recent_status_recycler).visibility)
        view.findViewById<View>(R.id.btn_permission).performClick()
        val picker = nextStarted()!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        assertTrue(picker.getParcelableExtra<android.net.Uri>(DocumentsContract.EXTRA_INITIAL_URI).toString().contains("com.whatsapp.w4b"))
        // The picker covers the screen; a folder that can't be read brings the guide back.
        controller.pause()
        @Suppress("DEPRECATION")
        status.onActivityResult(101, Activity.RESULT_OK, Intent().setData(DocumentsContract.buildTreeDocumentUri(
            "com.android.externalstorage.documents", "primary:Download")))
        controller.resume()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.guide_view_pager).visibility)

        val savedPage = page(saver, 1)
        assertEquals(View.VISIBLE, savedPage.requireView().findViewById<TextView>(R.id.tv_saved_status_msg).visibility)
    }

    @Test
    fun aboveApi29TheGrantedTreeIsListedAndADownloadGoesThroughMediaStore() {
        val folder = statuses(File(app.filesDir, "statuses"), ".nomedia", "c.jpg", "d.jpg")
        val tree = DocumentsContract.buildTreeDocumentUri(TestDocuments.AUTHORITY, folder.path)
        val saver = open(false).get()
        val status = page(saver, 0)
        @Suppress("DEPRECATION")
        status.onActivityResult(101, Activity.RESULT_OK, Intent().setData(tree))
        assertEquals(tree.toString(), prefs.statusUri)
        assertEquals(null, prefs.businessStatusUri?.takeIf { it == tree.toString() })
        val recent = list(status, R.id.recent_status_recycler)
        assertEquals(View.VISIBLE, recent.visibility)
        assertEquals(View.GONE, status.requireView().findViewById<View>(R.id.btn_permission).visibility)
        assertEquals(2, recent.adapter!!.itemCount)

        recent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_download).performClick()
        val copies = File(Environment.getExternalStorageDirectory(), "DCIM/Status Saver").listFiles()!!
        assertEquals(listOf("status c.jpg"), copies.map { it.readText() })
        assertEquals(1, list(page(saver, 1), R.id.saved_status_recycler).adapter!!.itemCount)
    }
}
