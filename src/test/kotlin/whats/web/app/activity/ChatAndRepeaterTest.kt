package whats.web.app.activity

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import whats.web.app.AppTest
import whats.web.app.R
import whats.web.app.utils.Repeater

@RunWith(RobolectricTestRunner::class)
class ChatAndRepeaterTest : AppTest() {

    private fun installWhatsApp() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
    }

    @Test
    fun directChatOpensTheChatLinkForThePickedCountry() {
        installWhatsApp()
        val chat = start(DirectChatActivity::class.java)
        val picker = chat.findViewById<CountryCodePicker>(R.id.ccp)
        assertEquals("1", picker.selectedCountryCode)
        val india = (0 until picker.adapter.count).first { picker.adapter.getItem(it).toString().startsWith("India") }
        picker.setSelection(india)
        assertEquals("91", picker.selectedCountryCode)

        chat.findViewById<EditText>(R.id.edit_phone_no).setText("9876543210")
        chat.findViewById<EditText>(R.id.edit_message).setText("hello there")
        chat.findViewById<View>(R.id.btn_send).performClick()
        val open = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("http://api.whatsapp.com/send?phone=919876543210&text=hello%20there", open.dataString)

        chat.onBackPressed()
        idle()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun directChatMarksEmptyFieldsAndToastsWithoutWhatsApp() {
        val chat = start(DirectChatActivity::class.java)
        val phone = chat.findViewById<EditText>(R.id.edit_phone_no)
        val message = chat.findViewById<EditText>(R.id.edit_message)
        val send = chat.findViewById<View>(R.id.btn_send)
        send.performClick()
        assertEquals("Empty!", phone.error)
        phone.setText("12345")
        send.performClick()
        assertEquals("Empty!", message.error)
        message.setText("hi")
        send.performClick()
        assertEquals("Whats app not installed on your device", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    @Test
    fun repeaterCountsAndOpensTheRepeatedText() {
        val repeater = start(TextRepeaterActivity::class.java)
        val count = repeater.findViewById<EditText>(R.id.edt_limit_value)
        count.setText("2")
        repeater.findViewById<View>(R.id.img_dec).performClick()
        repeater.findViewById<View>(R.id.img_dec).performClick()
        assertEquals("1", count.text.toString())
        repeater.findViewById<View>(R.id.img_inc).performClick()
        assertEquals("2", count.text.toString())
        count.setText("")
        repeater.findViewById<View>(R.id.img_inc).performClick()
        assertEquals("1", count.text.toString())
        repeater.findViewById<SeekBar>(R.id.seek_bar).progress = 20
        assertEquals("20", count.text.toString())
        count.setText("3")

        repeater.findViewById<EditText>(R.id.repeat_txt).setText("ab")
        repeater.findViewById<MaterialCheckBox>(R.id.checkbox_new_line).isChecked = true
        repeater.findViewById<View>(R.id.btn_repeat).performClick()
        var result: Intent? = null
        waitUntil("the repeated text screen") { result = shadowOf(app).nextStartedActivity; result != null }
        assertEquals(RepeatedTextActivity::class.java.name, result!!.component!!.className)
        assertEquals("ab\nab\nab\n", result!!.getStringExtra(TextRepeaterActivity.REPEATED_TEXT))

        val shown = start(RepeatedTextActivity::class.java, result)
        assertEquals("ab\nab\nab\n", shown.findViewById<TextView>(R.id.tv_repeated_txt).text.toString())
        shown.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("ab\nab\nab\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
        shown.findViewById<View>(R.id.btn_share).performClick()
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("ab\nab\nab\n", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun repeaterWantsText() {
        val repeater = start(TextRepeaterActivity::class.java)
        repeater.findViewById<View>(R.id.btn_repeat).performClick()
        idle()
        assertEquals("Write text to repeat", ShadowToast.getTextOfLatestToast())
        assertFalse(repeater.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun repeaterRefusesAnOversizedCountAndRepeatsWhenTheAdCannotShow() {
        val repeater = start(TextRepeaterActivity::class.java)
        val count = repeater.findViewById<EditText>(R.id.edt_limit_value)
        repeater.findViewById<EditText>(R.id.repeat_txt).setText("ab")
        count.setText("99999999999")
        repeater.findViewById<View>(R.id.img_inc).performClick()
        repeater.findViewById<View>(R.id.img_dec).performClick()
        repeater.findViewById<View>(R.id.btn_repeat).performClick()
        idle()
        assertEquals("Too large!", count.error)
        assertNull(shadowOf(app).nextStartedActivity)

        count.setText("2")
        repeater.findViewById<View>(R.id.btn_repeat).performClick()
        repeater.finish()
        var result: Intent? = null
        waitUntil("the repeated text screen") { result = shadowOf(app).nextStartedActivity; result != null }
        assertEquals("abab", result!!.getStringExtra(TextRepeaterActivity.REPEATED_TEXT))
    }

    @Test
    fun repeaterSeparators() {
        assertEquals("xx", Repeater.repeat("x", 2, false, false))
        assertEquals("x x ", Repeater.repeat("x", 2, true, false))
        assertEquals("x\nx\n", Repeater.repeat("x", 2, false, true))
        assertEquals("x \nx \n", Repeater.repeat("x", 2, true, true))
        assertEquals("", Repeater.repeat("x", 0, true, true))
    }
}
