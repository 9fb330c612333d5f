/*
 * Hosts two tabs, Chat and Media, in a ViewPager2 that is linked to a TabLayout by
 * TabLayoutMediator. A private FragmentStateAdapter creates the fragment for each page. onCreate
 * also reads the purchase flag, colours the status bar and loads a banner ad. The options menu can
 * go back, open the intro screen, or send the user to the system notification-listener settings.
 */
package whats.web.app.recovery.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import whats.web.app.AdHelper
import whats.web.app.R
import whats.web.app.databinding.ActivityWhatsDeleteBinding
import whats.web.app.recovery.fragments.ChatFragment
import whats.web.app.recovery.fragments.ImageFragment
import whats.web.app.utils.SharedPrefUtils

class WhatsDeleteActivity : AppCompatActivity() {

    private var binding: ActivityWhatsDeleteBinding? = null
    /**
     * Indexed by tab position together with tabIcons, so both arrays must stay the same length as
     * getItemCount, which is two.
     */
    private val titles = arrayOf("Chat", "Media")
    private val tabIcons = intArrayOf(
        R.drawable.baseline_chat_24,
        R.drawable.baseline_video_library_24,
    )

    private var isPurchased: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsDeleteBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        isPurchased = SharedPrefUtils(this).purchased
        // The translucent flag is cleared and the draws-system-bar-backgrounds flag is added
        // because statusBarColor takes effect only with this combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.purple_200)


        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        binding!!.viewPager2.adapter = ViewPagerFragmentAdapter(this)
        // Swiping is disabled, so pages change only when a tab is tapped.
        binding!!.viewPager2.isUserInputEnabled = false
        // The mediator calls this lambda once per page position to set that tab's label and icon.
        TabLayoutMediator(
            binding!!.tabLayout2, binding!!.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
            tab.setIcon(tabIcons[position])
        }.attach()


        AdHelper.loadBanner(this, binding!!.mainBannerAd)


    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.recover_home_menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.intro_item) {
            startActivity(Intent(this, IntroActivity::class.java))
            // Finishing here means Back from the intro screen does not return to this screen.
            finish()

        } else if (item.itemId == R.id.restart_service) {
            restartService()

        }
        // The intro and restart branches also fall through to the superclass call, so its return
        // value decides whether they count as handled.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Opens the system screen where notification-listener access can be switched off and on again;
     * nothing is restarted directly.
     */
    private fun restartService() {

        startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }


    private class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity?) :
        FragmentStateAdapter(fragmentActivity!!) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position 1 is the media tab; any position other than 1 gets a chat fragment.
                1 -> ImageFragment()
                0 -> ChatFragment()
                else -> ChatFragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    companion object {

        private const val TAG = "WhatsDeleteActivity"
    }
}
