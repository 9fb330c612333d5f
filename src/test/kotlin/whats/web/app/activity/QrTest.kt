package whats.web.app.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.db.History
import whats.web.app.db.WAppDB
import whats.web.app.dialog.ScannerResultDialog
import whats.web.app.interfaces.ScanningResultListener

@RunWith(RobolectricTestRunner::class)
class QrTest : AppTest() {

    /** A camera frame whose luminance plane shows the given text as a QR code, or nothing. */
    private class Frame(text: String?) : ImageProxy {
        private val size = 240
        private val luminance = ByteArray(size * size) { -1 }.also { bytes ->
            if (text != null) {
                val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
                for (y in 0 until size) for (x in 0 until size) if (matrix[x, y]) bytes[y * size + x] = 0
            }
        }
        var closed = false
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        })
        override fun getWidth() = size
        override fun getHeight() = size
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, size, size)
        override fun setCropRect(rect: Rect?) {}
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage() = null
    }

    private fun rows(): List<String> = WAppDB.getInstance(app).query("SELECT scanned_result FROM scan_history_table ORDER BY id", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun analyzerDecodesQrFramesAndIgnoresOthers() {
        val results = mutableListOf<String>()
        val analyzer = QrCodeAnalyzer(object : ScanningResultListener {
            override fun onScanned(result: String) { results.add(result) }
        })
        val frames = listOf(Frame("https://example.org/first"), Frame(null), Frame("second code"))
        frames.forEach { analyzer.analyze(it) }
        assertEquals(listOf("https://example.org/first", "second code"), results)
        assertTrue(frames.all { it.closed })
    }

    @Test
    fun aScanIsStoredAndShownWithCopyAndTheCameraFailsGently() {
        val controller = Robolectric.buildActivity(QrScannerActivity::class.java).setup()
        val scanner = controller.get()
        waitUntil("the missing camera reported") { ShadowToast.showedToast("Camera is not available") }
        scanner.findViewById<View>(R.id.ivFlashControl).performClick()
        assertEquals("Flash is not available", ShadowToast.getTextOfLatestToast())

        scanner.showResult("hello qr")
        idle()
        val dialog = scanner.supportFragmentManager.findFragmentByTag("scanner_result") as ScannerResultDialog
        assertEquals("hello qr", dialog.requireView().findViewById<EditText>(R.id.edtResult).text.toString())
        scanner.showResult("ignored while the dialog is open")
        dialog.requireView().findViewById<Button>(R.id.btnCopy).performClick()
        idle()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("hello qr", clipboard.primaryClip!!.getItemAt(0).text.toString())
        scanner.showResult("next one")
        waitUntil("both scans stored") { rows() == listOf("hello qr", "next one") }

        // Turning the phone re-creates the open result dialog from its arguments.
        controller.recreate()
        idle()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("scanner_result") as ScannerResultDialog
        assertEquals("next one", restored.requireView().findViewById<EditText>(R.id.edtResult).text.toString())
    }

    @Test
    fun historyListsScansAndItsMenuSharesSearchesAndDeletes() {
        val empty = start(QrHistoryActivity::class.java)
        waitUntil("the empty text") { empty.findViewById<View>(R.id.tv_scan_data).visibility == View.VISIBLE }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        empty.findViewById<View>(R.id.btn_scan_qr).performClick()
        assertEquals(QrScannerActivity::class.java.name, nextStartedClass())

        val dao = WAppDB.getInstance(app).historyDao()
        Thread { dao.insert(History(scannedResult = "first", scannedTime = "t1")); dao.insert(History(scannedResult = "two words", scannedTime = "t2")) }
            .apply { start(); join() }
        val history = start(QrHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.history_recyclerview)
        waitUntil("two rows") { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, history.findViewById<View>(R.id.tv_scan_data).visibility)
        list.measure(0, 0)
        list.layout(0, 0, 320, 1000)

        fun choose(item: Int) {
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img_more_options).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }
        choose(R.id.item_share)
        assertEquals("two words", nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        choose(R.id.item_search)
        assertEquals("https://www.google.com/search?q=two%20words", nextStarted()!!.dataString)
        choose(R.id.item_delete)
        waitUntil("the row deleted") { rows() == listOf("first") && list.adapter?.itemCount == 1 }
    }
}
