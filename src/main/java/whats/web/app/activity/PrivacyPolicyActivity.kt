/*
 * Shows the privacy policy text with a native ad. Accepting it stores the acceptance flag and then
 * moves on to SubscriptionActivity through loadInterstitial. Cancel leaves through the normal back
 * handling.
 */
package whats.web.app.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import whats.web.app.R
import whats.web.app.databinding.ActivityPrivacyPolicyBinding
import whats.web.app.utils.SharedPrefUtils

class PrivacyPolicyActivity : BaseActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadNativeAds(this, binding.nativeAdContainer, binding.adLoadingNotify)


        // The movement method must be set so that links in the HTML text respond to taps.
        binding.privacyPolicyTextView.movementMethod = LinkMovementMethod()
        binding.privacyPolicyTextView.text = Html.fromHtml(getString(R.string.txt_privacy_policy))

        // A tap anywhere on the text also opens the full policy URL. If no activity can handle it,
        // the exception is only printed.
        binding.privacyPolicyTextView.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.actual_link_for_privacy_policy)),
                    ),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnAccept.setOnClickListener {
            val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
            // The flag is written before the interstitial runs, so acceptance is recorded even if
            // the user never reaches SubscriptionActivity.
            sharedPrefUtils.privacyAccepted = true
            val intent=Intent(this,SubscriptionActivity::class.java)
            loadInterstitial(this,intent,true)
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

    }


}
