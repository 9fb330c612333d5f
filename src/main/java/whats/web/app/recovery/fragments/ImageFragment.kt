/*
 * Shows the recovered media held by the repository's LiveData in a RecyclerView, and shows a "no
 * media" text while there is nothing to list. Each emission replaces the cached list with a
 * mutable copy. Entries whose file is gone from disk are dropped and deleted from the database,
 * and a new MediaAdapter is built from the rest. The two path getters build folder paths for the
 * two image sources under a base folder from createFolder, creating the folder if needed.
 */
package whats.web.app.recovery.fragments

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import whats.web.app.TabViewModelFactoryProvider
import whats.web.app.databinding.FragmentMediaFragmentsBinding
import whats.web.app.multiclone.database.TabViewModel
import whats.web.app.recovery.adapter.MediaAdapter
import whats.web.app.recovery.room_db.entities.RecoverFile

class ImageFragment : Fragment() {
    private lateinit var binding: FragmentMediaFragmentsBinding
    private var adapter: MediaAdapter? = null
    private var imageRecoveredRecycler: RecyclerView? = null
    private var animationController: LayoutAnimationController? = null
    private val tabViewModel: TabViewModel by viewModels {
        TabViewModelFactoryProvider(
            requireActivity().application
        )
    }
    /**
     * data() and filterList cast this to MutableList and clear it, so it must always hold a
     * mutable list when they run.
     */
    var mediasList: List<RecoverFile>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so data() and everything it observes can only run after this
        // assignment.
        binding = FragmentMediaFragmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed,
        // and a new one is added each time the view is recreated.
        data()
    }

    private fun data() {
        if (mediasList == null) mediasList = ArrayList()
        (mediasList as MutableList<RecoverFile>).clear()
        Log.d(TAG, "getData: " + mediasList!!.size)
        // Until the first emission arrives, the empty text is shown and the progress bar is
        // hidden.
        binding.tvNoMediaFound.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        tabViewModel.recoverRepo.getAllRecoverMedia
            .observe(viewLifecycleOwner) { mediaList: List<RecoverFile>? ->
                // A copy, so the clear in filterList leaves the LiveData's own list whole.
                mediasList = mediaList?.toMutableList()
                // An empty emission hides the list and returns before any adapter is built, so the
                // previous adapter stays attached but is not visible.
                if (mediaList!!.isEmpty()) {

                    binding.recyclerviewRecoverHomeFragment.visibility = View.GONE
                    binding.tvNoMediaFound.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    return@observe
                }
                Log.d("de_media", "getData: " + mediaList.size)
                // For example, with three rows of which one path no longer exists, the adapter
                // gets two rows and deleteFiledb is called with the third row's path.
                mediasList = filterList(mediasList)

                // Each emission builds a new adapter instead of updating the existing one.
                adapter = MediaAdapter(mediasList, requireActivity())
                binding.recyclerviewRecoverHomeFragment.adapter = adapter
                binding.recyclerviewRecoverHomeFragment.visibility = View.VISIBLE
                binding.tvNoMediaFound.visibility = View.GONE

            }
    }

    // Keeps only entries whose file still exists and removes stale ones from the database
    private fun filterList(list: List<RecoverFile>?): List<RecoverFile> {
        val filterList: MutableList<RecoverFile> = ArrayList()
        // The loop reads the list passed in, which is the same object as mediasList, so the clear
        // below has to come after the loop or nothing would be filtered.
        for (fileDb in list!!) {
            val file = File(fileDb.file_path)
            if (file.exists()) {
                filterList.add(fileDb)
            } else {
                // A failed delete is only printed, the loop goes on, and the row is still left out
                // of the result.
                try {
                    tabViewModel.recoverRepo.deleteFiledb(fileDb.file_path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        (mediasList as MutableList<RecoverFile>).clear()

        // A new list is returned, so the cleared mediasList does not empty the result.
        return filterList
    }

    private val imageFilePathWhatsapp: String
        /**
         * The path is worked out again and mkdirs is tried on every read.
         */
        private get() {
            // If createFolder gives "/storage/emulated/0/WhatsWeb/Deleted Media", this is
            // "/storage/emulated/0/WhatsWeb/Deleted Media/Whatsapp/Whatsapp Images".
            val folderPath = (createFolder() + File.separator + "Whatsapp" + File.separator + "Whatsapp Images")
            Log.d(TAG, "getImageFilePathWhatsapp: $folderPath")
            val folder = File(folderPath)
            if (!folder.exists()) {
                val isCreate = folder.mkdirs()
                // A failed mkdirs is only logged, and the path is returned even though the folder
                // may not exist.
                if (!isCreate) {
                    Log.d(TAG, "Folder Create -> Failure")
                } else {
                    Log.d(TAG, "Folder Create -> Success")
                }
            }
            return folderPath
        }

    private val imageFilePathWhatsappBusiness: String
        private get() {
            val folderPath =
                (createFolder() + File.separator + "WhatsApp Business" + File.separator + "Business Images")
            val folder = File(folderPath)
            if (!folder.exists()) {
                val isCreate = folder.mkdirs()
                if (!isCreate) {
                    Log.d(TAG, "Folder Create -> Failure")
                } else {
                    Log.d(TAG, "Folder Create -> Success")
                }
            }
            return folderPath
        }

    private fun createFolder(): String {
        // From Android R on, the first app media directory whose name contains the package name is
        // used; if none matches, the branch falls back to the same shared-storage path used on
        // older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val file = requireActivity().externalMediaDirs
            val count = file.size
            for (index in 0 until count) {
                val dir = file[index]
                if (dir!!.name.contains(requireActivity().packageName)) {
                    return dir.absolutePath
                }
            }
            (Environment.getExternalStorageDirectory().absolutePath +
                    File.separator + "WhatsWeb" + File.separator +
                    "Deleted Media")
        } else {
            (Environment.getExternalStorageDirectory().absolutePath +
                    File.separator + "WhatsWeb" + File.separator +
                    "Deleted Media")
        }
    }

    companion object {
        private const val TAG = "ab_ImageFragment"
    }
}
