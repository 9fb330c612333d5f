/*
 * Shows the saved profiles in a four-column grid and opens or adds profiles for the user. In
 * onCreate it reads the purchase flag once, loads a banner, and starts an in-app review request.
 * When the intent says a clone was just created, it shows the review one second later. It also
 * observes the view model's tab list to refill the adapter, and inserts a "Free Account" profile
 * the first time it runs. Purchased users go straight to adding or opening a profile, while others
 * first get a bottom sheet offering a rewarded ad or the subscription screen.
 */
package whats.web.app.multiclone.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import dev.alam.google.admoblibs.nativead.RewardedAds
import whats.web.app.AdHelper
import whats.web.app.R
import whats.web.app.TabViewModelFactoryProvider
import whats.web.app.activity.SubscriptionActivity
import whats.web.app.databinding.ActivityMutliHomeBinding
import whats.web.app.multiclone.adapter.MultiCloneAdapter
import whats.web.app.multiclone.database.TabViewModel
import whats.web.app.multiclone.listener.IBtnAddAppListener
import whats.web.app.multiclone.listener.ItemCloneListener
import whats.web.app.multiclone.model.MultiCloneModel
import whats.web.app.multiclone.utils.WebProcess
import whats.web.app.utils.FileConstants
import whats.web.app.utils.SharedPrefUtils

/**
 * Implements both listener interfaces, so the adapter receives this activity twice: once for the
 * add button and once for item clicks.
 */
class MultipleCloneActivity : AppCompatActivity(), IBtnAddAppListener,
    ItemCloneListener {
    companion object {
        private const val TAG = "MultipleCloneActivity"
    }
    lateinit var binding: ActivityMutliHomeBinding

    private var multiCloneRecycler: RecyclerView? = null
    private var adapter: MultiCloneAdapter? = null
    private var titleNewEditText: TextInputEditText? = null
    /**
     * Refreshed by the tab observer on each emission and read by addToSharedPref as the stored
     * position.
     */
    private var totalListSize: Int = 0
    var isCloneCreated = false
    var reviewInfo: ReviewInfo? = null
    var reviewManager: ReviewManager? = null
    /**
     * Read only in onCreate, so a purchase made while this activity is alive takes effect only
     * after it is recreated.
     */
    private var isPurchased: Boolean = false

    /**
     * Created lazily on first access, with a factory built from the application.
     */
    val tabViewModel: TabViewModel by viewModels {
        TabViewModelFactoryProvider(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using ViewBinding
        binding = ActivityMutliHomeBinding.inflate(layoutInflater)
        // The binding must be assigned here before initViews and showAdsMethod run, because both
        // read views from it.
        setContentView(binding.root)

        val context = this
        val sharedPrefUtils = SharedPrefUtils(context)
        isPurchased = sharedPrefUtils.purchased
        initViews()
        showAdsMethod()

        isCloneCreated = intent.getBooleanExtra("isCloneCreated", false)
        // The review request is asynchronous, so if it has not completed within requestReview's
        // one-second delay, reviewInfo is still null and the failure toast shows.
        initReviewFlow()
        requestReview()

        adapter = MultiCloneAdapter(context, this, this)
        // Relies on initViews having run first, because multiCloneRecycler is dereferenced with
        // !!.
        multiCloneRecycler!!.adapter = adapter

        // Each emission replaces the adapter's list with a mutable copy; a null list would throw
        // at tabs!!.
        tabViewModel.allTabs.observe(this) { tabs ->
            adapter!!.setTabs(tabs!!.toMutableList())
            totalListSize = tabs.size
        }

        // Insert the default profile only on the first launch
        val model = MultiCloneModel("Free Account", true)
        // The "is_first" flag is set right after the insert, so later launches skip adding the
        // default profile.
        if (!sharedPrefUtils.getBoolean("is_first")) {
            tabViewModel.insert(model)
            sharedPrefUtils.setBoolean("is_first", true)
        }

    }

    private fun initReviewFlow() {
        reviewManager = ReviewManagerFactory.create(applicationContext)
        // Returns a Play Core Task; the completion listener stores the ReviewInfo that
        // startReviewFlow needs.
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                Toast.makeText(applicationContext, "In App ReviewFlow failed to start", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun startReviewFlow() {
        // Null when the request failed or has not finished yet, in which case the fallback toast
        // is shown instead.
        if (reviewInfo != null) {
            val flow = reviewManager!!.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener {
                // Runs whenever the launch task completes, whether or not the user actually left a
                // rating.
                Toast.makeText(applicationContext, "In App Rating complete", Toast.LENGTH_LONG).show()
            }
        } else { // fallback
            Toast.makeText(applicationContext, "In App Rating failed", Toast.LENGTH_LONG).show()
        }
    }

    private fun requestReview() {
        if (isCloneCreated) {
            // The main-looper Handler makes startReviewFlow run on the UI thread after 1000 ms.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                startReviewFlow()
            }, 1000)
        }
    }

    private fun initViews() {
        multiCloneRecycler = binding.recyclerMultiClone
        multiCloneRecycler!!.setHasFixedSize(true)
        // A span count of 4 lays the profiles out four per row.
        val mLayoutManager = GridLayoutManager(this, 4)
        multiCloneRecycler!!.layoutManager = mLayoutManager
    }


    override fun onAddAppListener(view: View?, multiCloneModel: MultiCloneModel) {
        if (isPurchased){
            openDialogForNewTab()
        }
        else {
            // The dialog receives two callbacks: the first loads a rewarded ad, the second opens
            // the subscription screen with the silver package preselected.
            val bottomSheetDialog = BottomSheetDialog(
                this,
                { RewardedAds(this).loadAdRewarded(object : RewardedAds.OnRewardedListener {
                    override fun onRewarded() {

                    }

                    // onRewarded is empty, so the new-profile dialog opens when the ad is
                    // dismissed, not when the reward is granted.
                    override fun onDismiss() {
                        openDialogForNewTab()
                    }
                    override fun onFailedToLoad() {
                        Toast.makeText(this@MultipleCloneActivity, "Not loaded yet! Try again", Toast.LENGTH_SHORT).show()
                    }
                })},
                {
                    val subscriptionIntent = Intent(this, SubscriptionActivity::class.java)
                    subscriptionIntent.putExtra(FileConstants.PACKAGE_SELECTED, FileConstants.SILVER_PACKAGE)
                    startActivity(subscriptionIntent)
                })

            bottomSheetDialog.show(supportFragmentManager, "bottomsheet")
        }
    }

    internal fun openDialogForNewTab() {
        val builderSingle = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.add_clone_dialog, null)
        // Kept in a field so the positive-button handler can read the typed title.
        titleNewEditText = dialogView.findViewById(R.id.add_title_edittext_dialog_id)
        builderSingle.setView(dialogView)
        builderSingle.setTitle("Add New Profile")

        builderSingle.setPositiveButton("Add") { _, _ ->
            var title = titleNewEditText!!.text.toString().trim { it <= ' ' }
            if (title.isNotEmpty()) {
                // Keep profile names to at most 15 characters
                if (title.length >= 16) {
                    title = title.substring(0, 15)
                }
                startActivity(Intent(this, ProgressActivity::class.java).putExtra("NAME", title))
                val model = MultiCloneModel(title, true)
                // The insert goes through the view model; the allTabs observer then refreshes the
                // grid.
                tabViewModel.insert(model)
            } else {
                Toast.makeText(this, getString(R.string.field_cant_be_empty), Toast.LENGTH_SHORT).show()
            }
        }

        builderSingle.setNegativeButton("Cancel") { _, _ -> }

        val dialog = builderSingle.create()
        // Tapping outside does not close the dialog; only Add or Cancel do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    //update shared pref
    private fun updateSharedPreferences(tab: MultiCloneModel, totalTabs: Int, position: Int) {
        // Stores the selected tab's title, id, position and total count, with the count saved as a
        // string, in the preferences file named by the resource string.
        val webAppSharedPreference =
            getSharedPreferences(getString(R.string.whats_key_current_opened_tab), MODE_PRIVATE)
        val editor = webAppSharedPreference.edit()
        editor.putString(
            getString(R.string.whats_key_current_title_tab),
            tab.appName
        )
        editor.putLong(
            getString(R.string.whats_key_current_user_id),
            tab.id
        )
        editor.putInt(getString(R.string.whats_key_current_user_position), position)
        editor.putString(getString(R.string.whats_key_total_tab_count), totalTabs.toString())
        // apply commits in memory at once and writes to disk in the background.
        editor.apply()
    }

    //add to shared pref
    private fun addToSharedPref(title: String?, tab: MultiCloneModel, totalTabs: Int) {
        val webAppSharedPreference =
            getSharedPreferences(getString(R.string.whats_key_current_opened_tab), MODE_PRIVATE)
        val editor = webAppSharedPreference.edit()
        // The position written is the last observed list size, not a parameter of this method.
        editor.putInt(getString(R.string.whats_key_current_user_position), totalListSize)
        editor.putString(getString(R.string.whats_key_current_title_tab), title)
        editor.putLong(getString(R.string.whats_key_current_user_id), tab.id)
        editor.putString(getString(R.string.whats_key_total_tab_count), totalTabs.toString())
        // Also marks the entry as belonging to a new user, which updateSharedPreferences does not
        // do.
        editor.putBoolean(getString(R.string.what_key_new_user), true)
        editor.apply()
    }

    private fun recyclerCount(): Int{
        var itemCount = 0
        // Returns 0 when no adapter has been set yet.
        if (adapter != null) itemCount = adapter!!.getItemCount()
        return itemCount
    }

    internal fun goToNext(position: Int, appName: String) {
        // Kill the web process whose id was passed in, if any, then start the selected clone
        val webProcessId = intent.getIntExtra(getString(R.string.web_process_id), 0)
        if (webProcessId != 0) Process.killProcess(webProcessId)
        // Passes the grid position and profile name, with this activity as context, to WebProcess
        // to start the clone.
        WebProcess().startClone(appName, position, this)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // A match triggers back navigation and returns true to consume the event; any other item
        // falls through to the superclass.
        if (id == R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showAdsMethod() {
        // Puts the banner into the top placeholder view; it is called for every user, purchased or
        // not.
        AdHelper.loadBanner(this, binding.topPlaceholder)
    }

    override fun onItemClickToClone(view: View?, position: Int, appName: String?) {
        if (isPurchased){
            // appName!! throws if the adapter reports a null name.
            goToNext(position,appName!!)
        }
        else {
            val bottomSheetDialog = BottomSheetDialog(this,
                { RewardedAds(this).loadAdRewarded(object : RewardedAds.OnRewardedListener {
                    override fun onRewarded() {

                    }

                    override fun onDismiss() {
                        // Opening the profile waits until the ad is dismissed; onRewarded above
                        // does nothing, the same as in onAddAppListener.
                        goToNext(position,appName!!)
                    }

                    override fun onFailedToLoad() {
                        Toast.makeText(this@MultipleCloneActivity, "Not loaded yet! Try again", Toast.LENGTH_SHORT).show()
                    }
                })},
                {
                    val subscriptionIntent = Intent(this, SubscriptionActivity::class.java)
                    subscriptionIntent.putExtra(FileConstants.PACKAGE_SELECTED, FileConstants.SILVER_PACKAGE)
                    startActivity(subscriptionIntent)
                })

            bottomSheetDialog.show(supportFragmentManager, "bottomsheet")
        }
    }

}
