package whats.web.app.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import whats.web.app.AdHelper
import whats.web.app.adapter.PagerAdapter
import whats.web.app.databinding.ActivityStatusSaverBinding

/**
 * Status and Saved tabs for WhatsApp, or WhatsApp Business when STATUS_OPTION is true.
 */
class StatusSaverActivity : BaseActivity() {
    private lateinit var binding: ActivityStatusSaverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusSaverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val isBusiness = intent.getBooleanExtra(MainActivity.STATUS_OPTION, false)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = if (isBusiness) "Business Status Saver" else "Status Saver"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = PagerAdapter(this, 2, isBusiness)
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Status" else "Saved"
        }.attach()

        AdHelper.loadBanner(this, binding.bannerContainer)
        loadNativeAds(this, binding.nativeAdContainer, binding.adLoadingNotify)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
