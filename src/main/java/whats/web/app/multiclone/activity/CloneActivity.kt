/*
 * Shows this screen's layout through view binding and starts WhatsWebActivity each time the
 * continue button is tapped; this activity is not finished, so Back returns here.
 */
package whats.web.app.multiclone.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import whats.web.app.activity.WhatsWebActivity
import whats.web.app.databinding.ActivityCloneBinding

class CloneActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCloneBinding
    private var newTitleTab: String? = null
    private var webView: WebView? = null
    private var webViewSuite: WebView? = null
    private var totalTabs: String? = null
    private var isPurchased = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnWebContinue.setOnClickListener {
            startActivity(Intent(this, WhatsWebActivity::class.java))
        }
    }
}
