/*
 * Shows the stored messages of one chat, named by the "name" intent extra, as a vertical list.
 * onCreate binds the layout, prepares the RecyclerView in initViews, then reads the joined message
 * and time strings from the database on a single background thread. It splits both strings on
 * commas and hands them to the adapter back on the UI thread. Once the adapter is set,
 * setListeners keeps the last row in view when the list's height shrinks, and onDestroy shuts the
 * executor down.
 */
package whats.web.app.recovery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import whats.web.app.databinding.ActivityRecoverChatDetailLayoutBinding
import whats.web.app.db.WAppDB
import whats.web.app.recovery.adapter.DeletedMessagesAdapter
import whats.web.app.utils.SharedPrefUtils

class DetailedChatActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "ab_chat_detail"
    }

    lateinit var binding: ActivityRecoverChatDetailLayoutBinding
    var messageList: List<String>? = null
    var messageAdapter: DeletedMessagesAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the raw comma-joined text from the database; a null result is replaced by a
     * placeholder so the split below always has text to work on.
     */
    var messages: String? = ""
    var name: String? = ""


    /**
     * One worker thread, so database reads stay off the main thread and run one after another.
     */
    var executor : ExecutorService = Executors.newSingleThreadExecutor()
    var isPurchased = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoverChatDetailLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val sharedPrefUtils = SharedPrefUtils(this)
        isPurchased = sharedPrefUtils.purchased

        initViews()
        showBannerAd()

        // When the extra is missing, name stays null, and that null is used both as the title and
        // as the query argument.
        if (intent != null) {
            name = intent.getStringExtra("name")
        }

        supportActionBar!!.title = name
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        try {
            val db: WAppDB = WAppDB.getInstance(this)

            executor.execute {
                messages = db.mainDao().getAllMessages(name)
                Log.d(TAG, "onCreate: $messages")

                if (messages == null) {
                    messages = "No Chat History found, ):"
                }

                // Splitting on commas turns a message that contains a comma into two rows;
                // dropLastWhile removes trailing empty pieces, e.g. "hi,ok," gives ["hi", "ok"].
                val msgList = messages!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                messageList = ArrayList(Arrays.asList(*msgList))
                // A null result becomes an empty string, and "" splits to [""], which
                // dropLastWhile empties, giving no times; messages and times are paired only by
                // index.
                val times = db.mainDao().getAllTime(name) ?: ""
                val timeList = times.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // The views may only be touched on the UI thread, so the adapter is built and
                // attached here rather than on the executor thread.
                runOnUiThread {
                messageAdapter = DeletedMessagesAdapter(
                    messageList,
                    timeList
                )
                recyclerView!!.adapter = messageAdapter

                // Opens at the last row, so the newest message is visible first.
                recyclerView!!.scrollToPosition(messageList!!.size - 1)
                setListeners(messageList!!)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners(messageList: List<String>) {
        // bottom < oldBottom means the list's bottom edge moved up and the list got shorter, for
        // example when a keyboard opens. After a 100 ms delay it then scrolls back to the last
        // row.
        recyclerView!!.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                if (messageList.isEmpty()) {
                    recyclerView!!.postDelayed(
                        { recyclerView!!.smoothScrollToPosition(messageList.size) },
                        100
                    )
                } else {
                    recyclerView!!.postDelayed(
                        { recyclerView!!.smoothScrollToPosition(messageList.size - 1) },
                        100
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This must run before the executor task, which uses recyclerView with !!.
     */
    private fun initViews() {
        recyclerView = binding.detailedChatRecycler
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
    }

    private fun showBannerAd() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a read that was already queued finish but accepts no new tasks.
        executor.shutdown()
    }
}
