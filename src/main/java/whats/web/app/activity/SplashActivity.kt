package whats.web.app.activity

import android.content.Intent
import android.os.Bundle
import whats.web.app.databinding.ActivitySplashBinding
import whats.web.app.utils.SharedPrefUtils

/**
 * Launcher screen: Get Started leads to the privacy policy until it is accepted, then to the
 * dashboard; the subscribe text opens the plans.
 */
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadNativeAds(this, binding.nativeAdContainer, binding.adLoadingNotify)

        binding.getStarted.setOnClickListener {
            val next = if (SharedPrefUtils.getInstance(this)!!.privacyAccepted) {
                MainActivity::class.java
            } else {
                PrivacyPolicyActivity::class.java
            }
            startActivity(Intent(this, next))
            finish()
        }
        binding.tvSubscribe.setOnClickListener {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }
}
