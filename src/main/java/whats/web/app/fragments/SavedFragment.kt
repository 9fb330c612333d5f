/*
 * Lists status media saved by the app and shows it in a RecyclerView through WhatStatusAdapter.
 * The binding and adapter are set up once per view in onViewCreated, while the list is rebuilt on
 * every onResume. Above Android Q, the list comes from two MediaStore queries, one for images and
 * one for videos. Otherwise it comes from a plain directory listing of
 * FileConstants.getSavedStatusPath(). An empty-state message is shown when the list is empty, and
 * the binding is dropped in onDestroyView.
 */
package whats.web.app.fragments

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import whats.web.app.R
import whats.web.app.adapter.WhatStatusAdapter
import whats.web.app.databinding.FragmentSavedBinding
import whats.web.app.model.WhatStatusData
import whats.web.app.utils.FileConstants

class SavedFragment : Fragment(R.layout.fragment_saved) {

    /**
     * Nullable backing field so the binding can be released with the view; the binding getter
     * throws NullPointerException if used before onViewCreated or after onDestroyView.
     */
    private var _binding: FragmentSavedBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: WhatStatusAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentSavedBinding.bind(view)

        binding.savedStatusRecycler.setHasFixedSize(true)
        // Passes true and no callback, unlike StatusFragment, which supplies a save callback.
        adapter = WhatStatusAdapter(true, null)
        binding.savedStatusRecycler.adapter = adapter

    }

    /**
     * Reloading here rather than in onViewCreated lets files saved from another screen appear when
     * the user returns to this one.
     */
    override fun onResume() {
        super.onResume()

        // getting saved status uri data
        val savedStatusDataList: ArrayList<WhatStatusData> =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                getSavedStatusDataAboveQ()
            } else {
                getSavedStatuses()
            }

        // Zero items shows the message; any other count hides it, so a stale message never stays
        // over a filled list.
        if (savedStatusDataList.size < 1) {
            binding.tvSavedStatusMsg.visibility = View.VISIBLE
        } else {
            binding.tvSavedStatusMsg.visibility = View.GONE
        }

        adapter.populateStatuses(savedStatusDataList)
    }

    /**
     * listFiles returns null when the path is not a readable directory, which yields an empty list
     * instead of an exception.
     */
    private fun getSavedStatuses(): ArrayList<WhatStatusData> {
        val statusDataList = ArrayList<WhatStatusData>()
        val path = FileConstants.getSavedStatusPath()
        val files = File(path).listFiles()

        if (files != null && files.isNotEmpty()) {
            // File ordering compares path names lexicographically, so for example "a.mp4" comes
            // before "b.jpg" whatever their dates.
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


    /**
     * Images are added first and then videos, each newest first by DATE_TAKEN, so every image
     * precedes every video rather than the two being interleaved by date.
     */
    private fun getSavedStatusDataAboveQ(): ArrayList<WhatStatusData> {
        val statusDataList = ArrayList<WhatStatusData>()

        // for images uri
        val imagesTreeUri =
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // The % wildcards make the LIKE match any DATA path containing DCIM/Status Saver anywhere,
        // including its subfolders.
        val imageSelection = "%DCIM/Status Saver%"

        val imageProjection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
        )

        // The !! throws if the resolver returns no cursor instead of an empty one.
        val imagesCursor = requireContext().contentResolver.query(
            imagesTreeUri,
            imageProjection,
            MediaStore.Images.Media.DATA + " like ? ",
            arrayOf(imageSelection),
            MediaStore.Images.Media.DATE_TAKEN + " DESC"
        )!!

        // getColumnIndexOrThrow throws IllegalArgumentException if the column is not in the
        // projection, so these names must stay in imageProjection.
        val dataColumn = imagesCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val idColumn = imagesCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val displayNameColumn =
            imagesCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

        // for videos uri
        val videoTreeUri =
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val videoSelection = "%DCIM/Status Saver%"

        val videoProjection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME
        )

        val videosCursor = requireContext().contentResolver.query(
            videoTreeUri,
            videoProjection,
            MediaStore.Video.Media.DATA + " like ? ",
            arrayOf(videoSelection),
            MediaStore.Video.Media.DATE_TAKEN + " DESC"
        )!!

        val videoDataColumn = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val videoIdColumn = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val videoDisplayNameColumn =
            videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)


        while (imagesCursor.moveToNext()) {
            val id = imagesCursor.getLong(idColumn)
            val title = imagesCursor.getString(displayNameColumn)
            val imagePath = imagesCursor.getString(dataColumn)
            // Appends the row id to the images collection Uri, e.g. id 42 gives
            // .../images/media/42, a content Uri usable without file access.
            val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            val data = WhatStatusData(imagePath, contentUri, title)
            statusDataList.add(data)
        }

        while (videosCursor.moveToNext()) {
            val id = videosCursor.getLong(videoIdColumn)
            val title = videosCursor.getString(videoDisplayNameColumn)
            val videoPath = videosCursor.getString(videoDataColumn)
            val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
            val data = WhatStatusData(videoPath, contentUri, title)
            statusDataList.add(data)
        }

        // Close the cursors
        imagesCursor.close()
        videosCursor.close()

        return statusDataList
    }


    /**
     * Nulling the binding keeps the fragment from holding the destroyed view hierarchy while it
     * sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
