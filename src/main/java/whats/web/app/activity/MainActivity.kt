/*
 * Builds the home screen: it binds the layout, asks for app updates, and wires the toolbar, the
 * bottom navigation and each feature card to the screen it opens. Most cards start their screen
 * through loadInterstitial. The two status saver cards first go through a storage permission check
 * with Dexter. The cleaner card first shows a rewarded ad. Results come back in onActivityResult,
 * where request code 1 (with the hasBackPressed extra) can prompt for feedback and REQUEST_UPDATE
 * shows a toast for the update outcome.
 */
package whats.web.app.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.SuperscriptSpan
import android.widget.Toast
import com.google.android.play.core.install.model.ActivityResult
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dev.alam.google.admoblibs.nativead.RewardedAds
import whats.web.app.R
import whats.web.app.databinding.ActivityMainBinding
import whats.web.app.multiclone.activity.BottomSheetDialog
import whats.web.app.multiclone.activity.MultipleCloneActivity
import whats.web.app.recovery.activity.IntroActivity
import whats.web.app.recovery.activity.WhatsDeleteActivity
import whats.web.app.utils.Feedback
import whats.web.app.utils.SharedPrefUtils
import whats.web.app.utils.REQUEST_UPDATE
import whats.web.app.utils.UpdateManager

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding

    companion object {
        /**
         * Extra key for the Boolean that navigateStatusSaver puts on the StatusSaverActivity
         * intent; true selects the business variant.
         */
        val STATUS_OPTION = "STATUS_OPTION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UpdateManager(this).checkForUpdates()


        // The toolbar must be installed as the support action bar before the next line, or
        // supportActionBar is null and the title is not set.
        setSupportActionBar(binding.mainContent.toolbar)
        supportActionBar?.title = "Whats web"

        binding.mainContent.removeAd.setOnClickListener {
            // The !! assumes getInstance never returns null here; a null would throw when the
            // button is tapped.
            val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
            if (!sharedPrefUtils.purchased) {
                startActivity(Intent(this, SubscriptionActivity::class.java))
            } else {
                Toast.makeText(this, "You're using pro version", Toast.LENGTH_SHORT).show()
            }

        }

        val super1 = "Accounts+"
        val ssbuilder = SpannableString(super1)
        // "Accounts+" has nine characters, so the range 8 to 9 (end exclusive) covers only the
        // trailing "+", which is raised as a superscript.
        ssbuilder.setSpan(SuperscriptSpan(), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.mainContent.tvMultiCloneBusiness.text =
                Html.fromHtml("<pre><h4><sup>+</sup></h4></pre>")
        } else {
            binding.mainContent.tvMultiCloneBusiness.text =
                Html.fromHtml("<pre><h4><sup>+</sup></h4></pre>")
        }

        // A null tint list makes the bottom navigation draw each icon in its own colours instead
        // of one tint colour.
        binding.bottomNavView.itemIconTintList = null
        binding.bottomNavView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_help -> {
                    startActivity(Intent(this, HelpActivity::class.java))
                }

                R.id.nav_privacy -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.actual_link_for_privacy_policy)),
                        ),
                    )
                }

                R.id.nav_share -> {
                    shareApp()
                }

                R.id.nav_more_apps -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.account_link)),
                        ),
                    )
                }
            }

            // Returning true for every item, including ids not matched above, shows the tapped
            // item as selected.
            return@setOnNavigationItemSelectedListener true
        }

        loadNativeAds(this, binding.mainContent.nativeAdContainer, binding.mainContent.adLoadingNotify)

        //navigation
        binding.mainContent.apply {
            whatsWebContainer.setOnClickListener {
                val intent = Intent(this@MainActivity, WhatsPolicyActivity::class.java)
                loadInterstitial(this@MainActivity, intent, false)
            }
            statusSaverContainer.setOnClickListener {
                navigateStatusSaver(false)
            }
            statusSaverBusinessContainer.setOnClickListener {
                navigateStatusSaver(true) // Business option
            }
            qrScanContainer.setOnClickListener {
                val intent = Intent(this@MainActivity, QrHistoryActivity::class.java)
                loadInterstitial(this@MainActivity, intent, false)
            }
            directChatContainer.setOnClickListener {
                val intent = Intent(this@MainActivity, DirectChatActivity::class.java)
                loadInterstitial(this@MainActivity, intent, false)
            }
            txtRepeatContainer.setOnClickListener {
                val intent = Intent(this@MainActivity, TextRepeaterActivity::class.java)
                loadInterstitial(this@MainActivity, intent, false)
            }
            multiCloneBusinessCard.setOnClickListener {
                val intent = Intent(this@MainActivity, MultipleCloneActivity::class.java)
                loadInterstitial(this@MainActivity, intent, false)
            }

            whatsCleanerContainer.setOnClickListener {
                // "w_intro" decides the route: while it is false the user goes through
                // IntroActivity, and only once it is true does the rewarded-ad sheet appear.
                val isIntroDone = SharedPrefUtils(this@MainActivity).getBoolean("w_intro")
                if (isIntroDone) {

                    BottomSheetDialog(
                        context = this@MainActivity,
                        onWatchAdClick = {
                            val rewardedAds = RewardedAds(this@MainActivity)
                            rewardedAds.loadAdRewarded(object : RewardedAds.OnRewardedListener {
                                override fun onRewarded() {
                                    Toast.makeText(
                                        this@MainActivity,
                                        "You earned rewards!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                // WhatsDeleteActivity opens when the ad is dismissed, not from
                                // onRewarded, so the toast above and this navigation are separate
                                // callbacks.
                                override fun onDismiss() {
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            WhatsDeleteActivity::class.java
                                        )
                                    )

                                }

                                override fun onFailedToLoad() {

                                }
                            })

                        },
                        onSubscribeSelect = {
                        }
                    ).show(supportFragmentManager, "maindialog")


                } else {
                    val intent =
                        Intent(this@MainActivity, IntroActivity::class.java)
                    loadInterstitial(this@MainActivity, intent, false)

                }
            }
        }

    }

    /**
     * Requests read and write storage. If both are granted, the status saver opens with isBusiness
     * as STATUS_OPTION. If any is permanently denied, it still opens on API 31 (S) and above, and
     * below that the settings dialog is shown. A denial that is not permanent falls into neither
     * branch, so nothing opens.
     */
    private fun navigateStatusSaver(isBusiness: Boolean) {
        Dexter.withContext(this@MainActivity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    // check if all permissions are granted
                    if (multiplePermissionsReport?.areAllPermissionsGranted() == true) {
                        val intent = Intent(this@MainActivity, StatusSaverActivity::class.java)
                        intent.putExtra(STATUS_OPTION, isBusiness)
                        loadInterstitial(this@MainActivity, intent, false)
                    }

                    // check for permanent denial of any permission
                    else if (multiplePermissionsReport?.isAnyPermissionPermanentlyDenied == true) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val intent = Intent(this@MainActivity, StatusSaverActivity::class.java)
                            intent.putExtra(STATUS_OPTION, isBusiness)
                            loadInterstitial(this@MainActivity, intent, false)
                        } else {
                            // permission is denied permanently, navigate user to app settings
                            showSettingsDialog()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    // Continuing the request right away asks the user again without first showing
                    // any rationale.
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener { }
            .check()
    }


    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            // The dialog is cancelled before leaving, so it is not left on top when the user
            // returns from settings.
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // The package Uri makes settings open this app's own detail page, where its permissions
        // can be changed.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // The result for request code 101 matches neither branch in onActivityResult, so returning
        // from settings triggers nothing there.
        startActivityForResult(intent, 101)
    }



    private fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "I'm using ${getString(R.string.app_name)}",
            )
            // No non-blank line here is indented, so trimIndent removes no indentation; it only
            // drops the blank first and last lines.
            val shareMessage = ("\n                " + "\nTry it NOW!\n\n" +
                "https://play.google.com/store/apps/details?id=whats.web.app\n                \n                \n                ")
                .trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: java.lang.Exception) {

        }
    }



    /**
     * Back never finishes this screen directly; it always opens ExitRatingActivity. "is_exit" is
     * false while no rating has been given and true once it has.
     */
    override fun onBackPressed() {
        val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
        if (!sharedPrefUtils.isRatingGiven) {
            val intent = Intent(this, ExitRatingActivity::class.java)
            intent.putExtra("is_exit", false)
            startActivity(intent)
        } else {
            val intent = Intent(this, ExitRatingActivity::class.java)
            intent.putExtra("is_exit", true)
            startActivity(intent)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Feedback is prompted only when all three hold: request code 1 came back OK, it carries
        // hasBackPressed = true, and no rating has been given yet.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("hasBackPressed", false) == true) {
                val sharedPrefUtils = SharedPrefUtils.getInstance(this)!!
                if (!sharedPrefUtils.isRatingGiven) {
                    Feedback.appFeedback(this, this)
                }
            }
        }

        // REQUEST_UPDATE carries the in-app update result; codes other than OK, cancelled and
        // RESULT_IN_APP_UPDATE_FAILED show no toast.
        if (REQUEST_UPDATE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> Toast.makeText(
                    baseContext,
                    R.string.toast_updated,
                    Toast.LENGTH_SHORT,
                ).show()

                Activity.RESULT_CANCELED -> Toast.makeText(
                    baseContext,
                    R.string.toast_cancelled,
                    Toast.LENGTH_SHORT,
                ).show()

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Toast.makeText(
                    baseContext,
                    R.string.toast_failed,
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // This second call to super runs only for REQUEST_UPDATE, on top of the call at the top
            // of the method.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
