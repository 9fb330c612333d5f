/*
 * Feeds a RecyclerView with scan history records, one row per record, showing the scanned text and
 * its time. addHistoryData hands over the whole list and redraws every row, so it must run before
 * the RecyclerView asks for the item count. Tapping a row's more-options icon sends the scanned
 * text, the tapped view and the row position to the constructor callback, and getHistoryAt maps a
 * position back to its record.
 */
package whats.web.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import whats.web.app.databinding.ItemScanHistoryBinding
import whats.web.app.db.History

class HistoryAdapter(private val onMoreOptionClicked: (msg: String, view: View, position: Int) -> Unit): RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Unset until addHistoryData runs; reading it earlier, as getItemCount does, throws.
     */
    private lateinit var historyDataList: List<History>

    inner class HistoryViewHolder(internal val itemBinding: ItemScanHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val itemScanHistoryBinding = ItemScanHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(itemScanHistoryBinding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val currentItem = historyDataList[position]

        with(holder.itemBinding) {
            tvHistoryData.text = currentItem.scannedResult
            tvScannedTime.text = currentItem.scannedTime

            imgMoreOptions.setOnClickListener { view ->
                val msg = historyDataList[position].scannedResult
                onMoreOptionClicked(msg, view, holder.absoluteAdapterPosition)
            }
        }

    }

    override fun getItemCount(): Int = historyDataList.size

    fun addHistoryData(historyDataList: List<History>) {
        this.historyDataList = historyDataList
        // No differences are computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun getHistoryAt(position: Int): History {
        return historyDataList[position]
    }

}
