/*
 * Shows the policy screen with a native ad, a link that opens the policy address from resources,
 * an accept button leading to WhatsWebActivity, and a help entry reaching HelpActivity through
 * loadInterstitial.
 */
package whats.web.app.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import whats.web.app.R
import whats.web.app.databinding.ActivityWhatsPolicyBinding
import whats.web.app.utils.SharedPrefUtils

class WhatsPolicyActivity : BaseActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityWhatsPolicyBinding by lazy {
        ActivityWhatsPolicyBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val sharedPrefUtils = SharedPrefUtils.getInstance(this)
        val isPurchased = sharedPrefUtils!!.purchased

        loadNativeAds(this, binding.nativeAdContainer, binding.adLoadingNotify)

        binding.privacyPolicyTextView.setOnClickListener {
            // Failures to open the link, such as no app handling the view intent, are only
            // printed.
            try {
                val url =
                    getString(R.string.actual_link_for_privacy_policy)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnAccept.setOnClickListener {
            val intent = Intent(this, WhatsWebActivity::class.java)
            startActivity(intent)
            // Finishing drops this screen, so back from WhatsWebActivity does not return here.
            finish()
        }

        binding.tvHelp.setOnClickListener {
            val i = Intent(this, HelpActivity::class.java)
            loadInterstitial(this, i, true)
        }
    }
}
