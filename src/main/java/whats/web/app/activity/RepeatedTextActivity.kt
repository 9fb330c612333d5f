package whats.web.app.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import whats.web.app.databinding.ActivityRepeatedTextBinding

/**
 * Shows the text built by TextRepeaterActivity, with copy and share.
 */
class RepeatedTextActivity : BaseActivity() {
    private lateinit var binding: ActivityRepeatedTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepeatedTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Repeated Text"
        loadNativeAds(this, binding.nativeAdContainer, binding.adLoadingNotify)

        val repeatedText = intent.getStringExtra(TextRepeaterActivity.REPEATED_TEXT) ?: ""
        binding.tvRepeatedTxt.text = repeatedText
        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("repeated text", repeatedText))
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        binding.btnShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, repeatedText)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
