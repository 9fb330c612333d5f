package whats.web.app.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import com.asksira.webviewsuite.WebViewSuite
import whats.web.app.databinding.ActivityWhatsWebBinding
import whats.web.app.dialog.WebLoadingDialog
import whats.web.app.multiclone.utils.SharedVariables

/**
 * Opens WhatsApp Web as a desktop browser would. Started for a profile (WebProcess.gotoClass),
 * it shows the profile's name, passed under "name", as its title.
 */
open class WhatsWebActivity : BaseActivity() {
    private lateinit var binding: ActivityWhatsWebBinding
    private var loadingDialog: WebLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = intent.getStringExtra("name") ?: "Whats Web"

        val webView = binding.whatsWebViewSuite.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = DESKTOP_USER_AGENT

        loadingDialog = WebLoadingDialog(this)
        binding.whatsWebViewSuite.customizeClient(object : WebViewSuite.WebViewSuiteCallback {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (!isFinishing) loadingDialog?.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                loadingDialog?.dismiss()
                view.evaluateJavascript(
                    "(function(){var s=document.createElement('style');s.innerHTML='" +
                        SharedVariables.onlineCSSValue + "';document.head.appendChild(s);})()", null
                )
            }
        })
        binding.whatsWebViewSuite.startLoading(WHATS_WEB_URL)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val WHATS_WEB_URL = "https://web.whatsapp.com/"
        const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
    }
}
