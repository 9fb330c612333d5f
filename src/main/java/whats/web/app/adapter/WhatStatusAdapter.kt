/*
 * Shows status media files in a RecyclerView, one row per WhatStatusData item, with each thumbnail
 * loaded by Glide from the item's uri. populateStatuses swaps in a new list and redraws all rows.
 * Rows whose path ends in .mp4 show a play icon. When the adapter is built for saved statuses, the
 * download label is hidden; otherwise tapping it passes the item's path and uri to the optional
 * download callback.
 */
package whats.web.app.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.File

import whats.web.app.databinding.RowStatusBinding
import whats.web.app.model.WhatStatusData

class WhatStatusAdapter(
    private var isSavedStatus: Boolean,
    private val onDownloadStatus: ((String, Uri) -> Unit)?
): RecyclerView.Adapter<WhatStatusAdapter.StatusViewHolder>(){

    /**
     * Starts empty, so the adapter reports zero rows until populateStatuses is called. The list
     * passed in is kept by reference.
     */
    private var statusList : ArrayList<WhatStatusData> = arrayListOf()
    /**
     * Taken from the parent view in onCreateViewHolder, which RecyclerView runs before any holder
     * is bound, so it is set by the time Glide uses it.
     */
    private lateinit var context : Context

    fun populateStatuses(statusDataList: ArrayList<WhatStatusData>) {
        statusList = statusDataList
        notifyDataSetChanged()
    }
    inner class StatusViewHolder(internal val itemStatusBinding: RowStatusBinding): RecyclerView.ViewHolder(itemStatusBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        context = parent.context
        val itemStatusBinding = RowStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusViewHolder(itemStatusBinding)
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val currentItem = statusList[position]

        with(holder.itemStatusBinding) {
            // Only the extension decides: status.mp4 gets the play icon, while status.jpg hides
            // it. Both branches set visibility because recycled holders keep the last row's state.
            if (currentItem.path.endsWith(".mp4")) {
                ivPlay.visibility = View.VISIBLE
            } else {
                ivPlay.visibility = View.GONE
            }
            // isSavedStatus is fixed at construction, so every row of one adapter gets the same
            // download visibility.
            if (isSavedStatus) tvDownload.visibility = View.GONE else tvDownload.visibility = View.VISIBLE

            Glide.with(context).load(currentItem.uri).into(imgThumnail)

            // The tapped item is read from the list at the bound position; with no callback
            // supplied, the tap does nothing.
            tvDownload.setOnClickListener {
                if (onDownloadStatus!= null){
                    onDownloadStatus(statusList[position].path, statusList[position].uri)
                }
            }

            }

        }

    private fun openFile(file: File) {

        if (file.path.endsWith(".mp4")) {
            val contentUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent();
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(contentUri, "video/*")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context, "No application found to open this file.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (file.path.endsWith(".jpg")) {
            val contentUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent();
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(contentUri, "image/*")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context, "No application found to open this file.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Follows statusList, so it is zero until populateStatuses first swaps the list.
     */
    override fun getItemCount(): Int = statusList.size
}
