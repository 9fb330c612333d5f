/*
 * Lets the user open a chat with a number without saving it as a contact: a picked country code, a
 * typed number and a message are turned into a view intent. Both the Up button and Back go through
 * an interstitial before the screen closes.
 */
package whats.web.app.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import whats.web.app.AdHelper
import whats.web.app.databinding.ActivityDirectChatBinding

class DirectChatActivity : BaseActivity() {
    private lateinit var binding:ActivityDirectChatBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityDirectChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar!=null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar!=null)
            supportActionBar!!.title = "Direct Chat"
        loadNativeAds(this,binding.nativeAdContainer,binding.adLoadingNotify)
        binding.btnSend.setOnClickListener {
            var countryCode = binding.ccp.selectedCountryCode
            var phoneNo = binding.editPhoneNo.text.toString()
            // An empty field gets an error on its input and ends the click, so no intent is built
            // with a blank number or message.
            if (phoneNo.length == 0) {
                binding.editPhoneNo.error = "Empty!"
                return@setOnClickListener
            }
            val msg = binding.editMessage.text.toString()
            if (msg.length == 0) {
                binding.editMessage.error = "Empty!"
                return@setOnClickListener
            }
            if (isWhatsAppInstalled()) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The country code and number are joined with no separator, so code 44 and number
                // 7700900000 give phone=447700900000. Uri.encode turns a message such as hi there
                // into hi%20there.
                intent.data = Uri.parse("http://api.whatsapp.com/send?phone=$countryCode$phoneNo&text=${Uri.encode(msg)}")
                startActivity(intent)
            } else {
                Toast.makeText(this, "Whats app not installed on your device", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    private fun isWhatsAppInstalled(): Boolean {
        var whatsappInstalled = false
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only path to a false result.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            whatsappInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            whatsappInstalled = false
        }
        return whatsappInstalled
    }

    /**
     * Returning true marks Up as handled, and sending it through onBackPressed gives both paths
     * the same interstitial.
     */
    override fun onSupportNavigateUp(): Boolean {
        Log.d(TAG, "onSupportNavigateUp: ")
        onBackPressed()
        return true
    }


    /**
     * super is not called, so the screen closes only when AdHelper calls onMoveNext.
     */
    override fun onBackPressed() {
        AdHelper.showInterstitial(this,object : AdHelper.OnNextListener{
            override fun onMoveNext() {
                Log.d(TAG, "onMoveNext: ")
                finish()
            }

        })
        Log.d(TAG, "onBackPressed: ")
    }
}
