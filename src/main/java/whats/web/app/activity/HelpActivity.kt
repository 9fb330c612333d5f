/*
 * Shows a help screen with a native ad, and sends both the toolbar up arrow and the back key
 * through an interstitial before closing.
 */
package whats.web.app.activity

import android.os.Bundle
import android.util.Log
import whats.web.app.AdHelper
import whats.web.app.databinding.ActivityHelpBinding

class HelpActivity : BaseActivity() {

    private lateinit var binding : ActivityHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Help"
        loadNativeAds(this,binding.nativeAdContainer,binding.adLoadingNotify)
    }

    /**
     * Delegates to onBackPressed so both exits share the ad path.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Does not call super. The activity finishes only when AdHelper calls onMoveNext, so back does
     * nothing until that callback runs.
     */
    override fun onBackPressed() {
        AdHelper.showInterstitial(this, object : AdHelper.OnNextListener{
            override fun onMoveNext() {
                Log.d(TAG, "onMoveNext: ")
                finish()
            }
        })
    }
}
