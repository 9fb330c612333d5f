/*
 * Runs a four-page intro slider and then opens WhatsDeleteActivity. onCreate attaches IntroPager
 * to the ViewPager2, and IntroPager makes one SliderFragment per position. A page-change callback
 * and the arrow clicks set which of the previous arrow, next arrow and finish button are visible.
 * The "w_intro" flag in SharedPrefUtils is checked first, and if it is set the intro is skipped at
 * once. Otherwise the finish button sets the flag and moves on only when the permission checks for
 * the running Android version pass; if they fail, it shows a dialog.
 */
package whats.web.app.recovery.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import whats.web.app.AdHelper
import whats.web.app.databinding.ActivityIntroLayoutBinding
import whats.web.app.recovery.fragments.SliderFragment
import whats.web.app.utils.FileConstants
import whats.web.app.utils.SharedPrefUtils

class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityIntroLayoutBinding.inflate(layoutInflater)

        val sliderViewpager = binding.sliderViewpager
        setContentView(binding.getRoot())
        val utils = SharedPrefUtils(this)
        sliderViewpager.adapter = IntroPager(this)

        // finish() does not end this method, so the rest of onCreate still runs on the finishing
        // activity.
        if (utils.getBoolean("w_intro")) {
            utils.setBoolean("w_intro", true)
            startActivity(
                Intent(
                    this,
                    whats.web.app.recovery.activity.WhatsDeleteActivity::class.java
                )
            )
            finish()
        }

        // Index 3 is the last of IntroPager's four pages. There the next arrow gives way to the
        // finish button, and on the first layout the current item is 0.
        if (sliderViewpager.getCurrentItem() == 3) {
            binding.nextImg.visibility = View.INVISIBLE
            binding.finishBtn.visibility = View.VISIBLE
        } else {
            binding.nextImg.visibility = View.VISIBLE
            binding.finishBtn.visibility = View.INVISIBLE
        }

        // The arrows are updated on every page change, so swipes as well as button taps keep them
        // in step with the current page.
        sliderViewpager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                    Log.d("de_intro", "onCreate: " + sliderViewpager.currentItem)
                    // Only the first page, index 0, hides the back arrow.
                    if (sliderViewpager.currentItem < 1) {
                        binding.prevImg.visibility = View.INVISIBLE
                    } else {
                        binding.prevImg.visibility = View.VISIBLE
                    }

                    if (sliderViewpager.currentItem == 3) {
                        binding.nextImg.visibility = View.INVISIBLE
                        binding.finishBtn.visibility = View.VISIBLE
                    } else {
                        binding.nextImg.visibility = View.VISIBLE
                        binding.finishBtn.visibility = View.INVISIBLE

                    }
                }
            })
        binding.prevImg.setOnClickListener {
            sliderViewpager.setCurrentItem(sliderViewpager.getCurrentItem() - 1)
        }
        // The next-arrow click checks the last page itself and does not rely only on the
        // page-change callback.
        binding.nextImg.setOnClickListener {
            sliderViewpager.setCurrentItem(sliderViewpager.getCurrentItem() + 1)
            if (sliderViewpager.getCurrentItem() == 3) {
                binding.nextImg.visibility = View.INVISIBLE
                binding.finishBtn.visibility = View.VISIBLE
            }
        }

        // Loads the banner into the collapsible container in the layout.
        AdHelper.loadCollapsibleBanner(this, binding.bannerCollapse)

        binding.finishBtn.setOnClickListener {
            // The checks depend on the Android version. Android 13 and above needs the three media
            // read permissions and the notification listener check. Android 12 and 12L need
            // nothing. Older versions need read and write storage plus the notification listener
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED
                    && FileConstants.isNotificationServiceEnabled(this)
                ) {
                    // The flag is written before leaving, so on the next launch the check in
                    // onCreate skips the intro.
                    utils.setBoolean("w_intro", true)
                    startActivity(
                        Intent(
                            this,
                            whats.web.app.recovery.activity.WhatsDeleteActivity::class.java
                        )
                    )
                    finish()
                } else {
                    // The dialog only informs the user; it has no buttons and requests no
                    // permission.
                    showDialogMessage()
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // No permission or notification listener check is made on this version range.
                utils.setBoolean("w_intro", true)
                startActivity(
                    Intent(
                        this,
                        whats.web.app.recovery.activity.WhatsDeleteActivity::class.java
                    )
                )
                finish()
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    FileConstants.isNotificationServiceEnabled(this)
                ) {
                    utils.setBoolean("w_intro", true)
                    startActivity(
                        Intent(
                            this,
                            whats.web.app.recovery.activity.WhatsDeleteActivity::class.java
                        )
                    )
                    finish()
                } else {
                    // Same dialog as on newer versions when a storage permission or the
                    // notification listener check fails.
                    showDialogMessage()
                }
            }
        }
    }

    /**
     * show() is wrapped so that a failure to display the dialog is only printed and does not crash
     * the activity.
     */
    private fun showDialogMessage() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Required!")
        builder.setMessage("Please Grant Permission... if you want to proceed!")
        val alertDialog = builder.create()
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * As a nested class and not an inner one, it holds no reference to the outer activity of its
     * own; each position is passed straight to SliderFragment.newInstance.
     */
    class IntroPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return SliderFragment.newInstance(position)
        }

        override fun getItemCount(): Int {
            // A count of 4 fixes the last index at 3, which the visibility checks in onCreate
            // hard-code, so any change here needs those checks changed too.
            return 4
        }
    }
}
