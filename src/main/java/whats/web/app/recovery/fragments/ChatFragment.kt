/*
 * Shows the chats from the recovery repository as a list in reversed order, with an empty-state
 * panel, pull-to-refresh, and tap and long-press actions on each chat. onViewCreated binds the
 * views in initViews before dataFromRoom and the refresh setup run, because both use those views
 * through !!. dataFromRoom observes the repository's LiveData and builds a new adapter on every
 * emission. Refresh and delete instead refill the shared listOfData in place and notify the
 * current adapter. A tap opens the detail screen for that chat's name, and a confirmed long press
 * deletes the chat by its name.
 */
package whats.web.app.recovery.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Collections
import whats.web.app.R
import whats.web.app.TabViewModelFactoryProvider
import whats.web.app.databinding.FragmentChatLayoutBinding
import whats.web.app.multiclone.database.TabViewModel
import whats.web.app.recovery.activity.DetailedChatActivity
import whats.web.app.recovery.adapter.ChatAdapter
import whats.web.app.recovery.listeners.OnChatClickListener
import whats.web.app.recovery.room_db.entities.WAData

class ChatFragment : Fragment() {
    /**
     * Set in onCreateView, so every !! use assumes the fragment's view exists.
     */
    private var binding: FragmentChatLayoutBinding? = null
    val tabViewModel: TabViewModel by viewModels {
        TabViewModelFactoryProvider(requireActivity().application)
    }

    private lateinit var waData: WAData

    private var lyt_no_chat_found: LinearLayout? = null
    var recyclerView: RecyclerView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var handler: Handler? = null
    var chatAdapter: ChatAdapter? = null
    /**
     * Handed to each new ChatAdapter. dataFromRoom replaces this reference, so the later in-place
     * clear and addAll calls change the list held by the newest adapter.
     */
    var listOfData: MutableList<WAData> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        dataFromRoom()
        swipeRefreshLayoutFun()
    }

    private fun swipeRefreshLayoutFun() {
        swipeRefreshLayout!!.setOnRefreshListener {
            // The emitted list is reversed in place before it is copied, and the spinner stops
            // only after the copy and notify.
            tabViewModel.recoverRepo.getAll().observe(viewLifecycleOwner) { listItem ->

                Collections.reverse(listItem)
                listOfData.clear()
                listOfData.addAll(listItem)
                chatAdapter!!.notifyDataSetChanged()
                swipeRefreshLayout!!.isRefreshing = false
            }


        }
    }

    private fun dataFromRoom() {

        // Each emission is copied and then reversed, so [A, B, C] becomes [C, B, A]. The empty
        // panel is visible only when the size is 0. A new adapter is built so that it holds the
        // new list reference. Observing with viewLifecycleOwner ends the observation when the view
        // is destroyed.
        tabViewModel.recoverRepo.getAll().observe(viewLifecycleOwner)
        { listItem ->
            listOfData = listItem.toMutableList()

            Collections.reverse(listOfData)
            if (listOfData.size > 0) {
                lyt_no_chat_found!!.visibility = View.GONE
            } else {
                lyt_no_chat_found!!.visibility = View.VISIBLE
            }

            chatAdapter = ChatAdapter(listOfData, onChatClickListener)
            recyclerView!!.adapter = chatAdapter


        }
    }

    private fun initViews() {
        lyt_no_chat_found = binding!!.emptyMessage
        recyclerView = binding!!.recyclerChatRecover
        swipeRefreshLayout = binding!!.swipeRefreshChatRecover
        handler = Handler(Looper.getMainLooper())
        // The layout is not reversed, so the reverse calls alone set the order on screen.
        recyclerView!!.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )

        waData = WAData()

    }

    var onChatClickListener: OnChatClickListener = object : OnChatClickListener {
        override fun onChatClickListener(data: WAData) {
            val intent = Intent(requireActivity(), DetailedChatActivity::class.java)
            // Only the chat's name goes to the detail screen, under the key "name".
            intent.putExtra("name", data.name)
            startActivity(intent)
        }

        override fun onChatLongClickListener(data: WAData) {
            val alertDialogBuilder: MaterialAlertDialogBuilder =
                MaterialAlertDialogBuilder(requireActivity())
            alertDialogBuilder.setMessage(R.string.delete_message)
            alertDialogBuilder.setPositiveButton("Yes") { _, _ ->
                handler!!.post(Runnable {
                    try {
                        tabViewModel.recoverRepo.deleteChat(data.name)
                        val listItem =
                            tabViewModel.recoverRepo.getAll().value

                            Collections.reverse(listItem)
                            listOfData.clear()
                            listOfData.addAll(listItem!!)
                            chatAdapter!!.notifyDataSetChanged()

                    } catch (e: Exception) {
                        chatAdapter!!.notifyDataSetChanged()
                    }
                })
            }
            alertDialogBuilder.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            // If the dialog cannot be shown, the error is only printed, and nothing is deleted.
            try {
                alertDialogBuilder.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
