/*
 * Shows the saved QR scan results in a list and lets the user share, web-search or delete each
 * entry. It also opens the camera scanner once the camera permission is granted. onCreate sets up
 * the RecyclerView and builds the adapter with a callback that opens a popup menu for the tapped
 * row. onResume observes the view model's history data, which fills the adapter, attaches it and
 * toggles the empty-state text. Back and up navigation both pass through an interstitial ad
 * helper, and the activity finishes only when that helper calls onMoveNext.
 */
package whats.web.app.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import whats.web.app.AdHelper
import whats.web.app.R
import whats.web.app.adapter.HistoryAdapter
import whats.web.app.databinding.ActivityQrHistoryBinding
import whats.web.app.db.History
import whats.web.app.db.HistoryViewModel

class QrHistoryActivity : BaseActivity() {
    private lateinit var historyViewModel: HistoryViewModel
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var binding: ActivityQrHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "QR Scanner"

        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

        binding.historyRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerview.setHasFixedSize(true)
        binding.historyRecyclerview.addItemDecoration(
            DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL
            )
        )

        binding.btnScanQr.setOnClickListener { v: View? -> navigateQrScanner() }
        // The adapter is built here but is attached to the RecyclerView only inside the onResume
        // observer. Each row tap passes in the row text, the anchor view and the adapter position.
        historyAdapter = HistoryAdapter { historyData: String, v: View, position: Int ->
            openPopupMenu(historyData, v, position)
        }
        animateBtn(binding.btnScanQr)
        loadNativeAds(this, binding.nativeAdContainer, binding.adLoadingNotify)
    }

    /**
     * The position is the one captured at tap time. A delete looks up the History entity at that
     * index when the menu item is chosen, not when the menu opened.
     */
    private fun openPopupMenu(historyData: String, v: View, position: Int) {
        val popupMenu = PopupMenu(this@QrHistoryActivity, v)
        popupMenu.inflate(R.menu.hitory_option_menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.item_share -> {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, historyData)
                    startActivity(Intent.createChooser(sendIntent, "share"))
                }

                R.id.item_search -> try {
                    val uri =
                        "https://www.google.com/search?q=" + Uri.encode(historyData)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@QrHistoryActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }

                R.id.item_delete -> {
                    val myHistoryData = historyAdapter.getHistoryAt(position)
                    historyViewModel.delete(myHistoryData)
                }
            }
            // Returns false for every item, including unmatched ids, after the chosen action has
            // already run.
            false
        }
        popupMenu.show()
    }

    private fun navigateQrScanner() {
        Dexter.withContext(this).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    startActivity(Intent(this@QrHistoryActivity, QrScannerActivity::class.java))
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // Only a permanent denial leads to the settings dialog. A plain denial does
                    // nothing, so tapping scan again asks again.
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    // Lets the system permission prompt proceed without showing any rationale UI
                    // first.
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }

    private fun showSettingsDialog() {
        val builder =
            AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.cancel()
            // The dialog is dismissed before the app leaves for the system settings screen.
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialogInterface: DialogInterface, _: Int -> dialogInterface.cancel() }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI points the app-details screen at this app's own entry.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // The permission is only checked again when the user taps scan after returning.
        startActivityForResult(intent, 101)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends toolbar up through the same ad-then-finish path as the back button.
        onBackPressed()
        return true
    }

    /**
     * Does not call super, so the screen closes only through finish in onMoveNext.
     */
    override fun onBackPressed() {
        AdHelper.showInterstitial(this, object : AdHelper.OnNextListener {
            override fun onMoveNext() {
                Log.d(TAG, "onMoveNext: ")
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The observer is tied to this activity's lifecycle, and each emission replaces the
        // adapter's data with the full list.
        historyViewModel.getHistoryData().observe(this@QrHistoryActivity) { historyList: List<History> ->
            val isEmpty = historyList.isEmpty()

            // An empty list shows the tvScanData placeholder; any entries hide it.
            if (isEmpty) {
                binding.tvScanData.visibility = View.VISIBLE
            } else {
                binding.tvScanData.visibility = View.GONE
            }
            historyAdapter.addHistoryData(historyList)
            binding.historyRecyclerview.adapter = historyAdapter
        }
    }

    /**
     * Pulses the view between full size and 80% scale on both axes, taking one second each way and
     * reversing forever.
     */
    private fun animateBtn(view: View) {
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.8f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.8f)

        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY).apply {
            duration = 1000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }
}
