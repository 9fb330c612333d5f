/*
 * Shows the current statuses of one of two apps, chosen by the IS_BUSINESS argument, and lets the
 * user save them. On API 30 and later it reads a document tree Uri that the user grants through
 * the system folder picker. That Uri is persisted per app type in SharedPrefUtils and reused on
 * later launches. Below that level it lists a directory given by FileConstants. When the tree
 * cannot be read, a permission button and a self-advancing two-page guide replace the list. The
 * guide is driven by a Timer that is cancelled in onPause and onDestroy and recreated before each
 * scheduling.
 */
package whats.web.app.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import whats.web.app.R
import whats.web.app.adapter.GuidePagerAdapter
import whats.web.app.adapter.WhatStatusAdapter
import whats.web.app.databinding.FragmentStatusBinding
import whats.web.app.model.WhatStatusData
import whats.web.app.utils.FileConstants
import whats.web.app.utils.SharedPrefUtils

class StatusFragment : Fragment(R.layout.fragment_status) {

    private var _binding: FragmentStatusBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: WhatStatusAdapter
    /**
     * Tags the picker launch so onActivityResult can recognise its result.
     */
    private val DIR_REQUEST_CODE = 101
    /**
     * Read once in onCreate; without arguments it defaults to false, the non-business folder.
     */
    private var isBusiness = false
    private lateinit var statusDataList: ArrayList<WhatStatusData>
    /**
     * onPause, onDestroy and getDataAboveQ all call cancel on this, so it must be assigned in
     * onViewCreated before any of them run.
     */
    private lateinit var timer: Timer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBusiness = arguments?.getBoolean(IS_BUSINESS) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentStatusBinding.bind(view)
        timer = Timer()

        binding.recentStatusRecycler.setHasFixedSize(true)
        // The adapter calls this with the tapped status's path and Uri.
        adapter = WhatStatusAdapter(false) { path, uri ->
            FileConstants.saveStatus(requireContext(), path)

            // On API 30 and later it saves through the content Uri, since a tree document's path
            // is not a real file path; earlier versions save by file path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                FileConstants.saveStatusAboveQ(uri, requireContext())
            } else {
                FileConstants.saveStatus(requireContext(), path)
            }
        }
        binding.recentStatusRecycler.adapter = adapter


        // getting status uri data
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Prefers the grant stored for the matching app type; with none stored, getDataAboveQ
            // is skipped and the list stays empty until the user grants access through the button.
            var statusUri: String? = null

            if (isBusiness) {
                statusUri = SharedPrefUtils.getInstance(requireContext())?.businessStatusUri
            } else {
                statusUri = SharedPrefUtils.getInstance(requireContext())?.statusUri
            }

            Log.d("de_sta", "onViewCreated: " + statusUri)
            val uri = Uri.parse(statusUri)

            if (!statusUri.isNullOrEmpty()) {
                getDataAboveQ(uri)
            }

        } else {
            statusDataList = getStatusList()
            adapter.populateStatuses(statusDataList)
        }

        binding.btnPermission.setOnClickListener {
            openDirectory()
        }

    }

    /**
     * The document id has the form volume:relative path, where primary is the built-in shared
     * storage volume of the external storage documents provider.
     */
    private fun openDirectory() {
        var WAPath = ""

        if (isBusiness) {
            WAPath = "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
        } else {
            WAPath = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"
        }

        Log.d("de_t", "openDirectory: " + WAPath)

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        // Assigning flags replaces any earlier ones; read permission is then added on top.
        intent.flags = Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val uri = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            WAPath
        )

        // EXTRA_INITIAL_URI only tells the picker where to start, so the user may still choose a
        // different folder, and that choice is what gets stored.
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            uri
        )

        startActivityForResult(intent, DIR_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // A cancelled picker or any other request code leaves the stored Uri and the screen
        // unchanged.
        if (requestCode == DIR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = resultData?.data

            if (uri != null) {
                val takeFlags: Int = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Persisting the grant lets onViewCreated reopen the same tree after a process
                // restart without asking again.
                requireContext().contentResolver.takePersistableUriPermission(uri, takeFlags)

                Log.d("de_", "onActivityResult: " + uri)

                if (isBusiness) {
                    SharedPrefUtils.getInstance(requireContext())?.businessStatusUri =
                        uri.toString()
                } else {
                    SharedPrefUtils.getInstance(requireContext())?.statusUri = uri.toString()
                }

                // getting status
                getDataAboveQ(uri)
            }
        }
    }

    /**
     * Rebuilds statusDataList from the tree's direct children and switches the screen between the
     * list and the guide depending on canRead. The child listing runs in both cases.
     */
    private fun getDataAboveQ(uri: Uri) {
        statusDataList = ArrayList<WhatStatusData>()

        val files = DocumentFile.fromTreeUri(requireContext(), uri)

        if (files != null) {

            val permissionGranted = files.canRead()

            if (!permissionGranted) {
                binding.recentStatusRecycler.visibility = View.GONE
                binding.btnPermission.visibility = View.VISIBLE
                binding.tvPermission.visibility = View.VISIBLE
                binding.guideViewPager.visibility = View.VISIBLE
                binding.guideIndicator.visibility = View.VISIBLE

                val guideAdapter = GuidePagerAdapter(requireContext())

                binding.guideViewPager.adapter = guideAdapter
                binding.guideIndicator.setupWithViewPager(
                    binding.guideViewPager,
                    true
                )

                // tick is captured by the task and updated only on the UI thread through post, so
                // pages go 0 at 1 s, then 1 at 6 s, then 0 at 11 s, and so on.
                var tick = 0

                // alternate between the two guide pages, on a new timer as onPause may have
                // cancelled the last one
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        binding.guideViewPager.post {
                            binding.guideViewPager.setCurrentItem((tick % 2))
                            tick++
                        }
                    }
                }, 1000, 5000)


            } else {
                // A cancelled Timer cannot take new tasks, so the guide branch above makes a new one.
                timer.cancel()
                binding.recentStatusRecycler.visibility = View.VISIBLE
                binding.btnPermission.visibility = View.GONE
                binding.tvPermission.visibility = View.GONE
                binding.guideViewPager.visibility = View.GONE
                binding.guideIndicator.visibility = View.GONE
            }

            // Skips any entry whose Uri ends in nomedia, such as a .nomedia marker file.
            for (file in files.listFiles()) {
                if (!file.uri.toString().endsWith("nomedia")) {
                    // An entry with a null Uri path or name throws at the !!, and that single
                    // entry is logged and left out.
                    try {
                        val data = WhatStatusData(
                            file.uri.path!!,
                            file.uri,
                            file.name!!
                        )
                        statusDataList.add(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            adapter.populateStatuses(statusDataList)

        }
    }


    /**
     * Same listing and lexicographic ordering as the saved-status screen, but the folder comes
     * from FileConstants.getStatusPath for the chosen app type.
     */
    private fun getStatusList(): ArrayList<WhatStatusData> {
        val statusDataList = ArrayList<WhatStatusData>()
        val path = FileConstants.getStatusPath(isBusiness)
        val files = File(path).listFiles()

        if (files != null && files.isNotEmpty()) {
            Arrays.sort(files)
        }

        if (files != null) {
            for (file in files) {
                val data = WhatStatusData(file.absolutePath, Uri.fromFile(file), file.name)
                statusDataList.add(data)
            }
        }

        return statusDataList
    }


    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        _binding = null
    }

    /**
     * Stops the guide rotation while the fragment is paused; a later call to getDataAboveQ
     * schedules a new Timer if the guide is shown again.
     */
    override fun onPause() {
        timer.cancel()
        super.onPause()
    }

    companion object {

        private const val IS_BUSINESS = "is_business"

        @JvmStatic
        fun newInstance(isBusiness: Boolean) = StatusFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(IS_BUSINESS, isBusiness)
            this.arguments = bundle
        }
    }
}
