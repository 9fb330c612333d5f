/*
 * Binds a list of clone slots into a RecyclerView and sends taps on each row's button to one of
 * two listeners. setTabs takes the caller's list, appends an "Add New" entry with isCreated false,
 * and redraws everything. Created rows show the clone icon with the badge hidden; other rows show
 * the add icon with the badge visible. A tap on a created row calls onItemClickToClone with its
 * position and name; any other row, including the trailing entry, calls onAddAppListener with its
 * model.
 */
package whats.web.app.multiclone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import whats.web.app.R
import whats.web.app.databinding.MulticloneItemLayoutBinding
import whats.web.app.multiclone.listener.IBtnAddAppListener
import whats.web.app.multiclone.listener.ItemCloneListener
import whats.web.app.multiclone.model.MultiCloneModel
import whats.web.app.utils.SharedPrefUtils

class MultiCloneAdapter(
    private val context: Context,
    private val iBtnAddAppListener: IBtnAddAppListener,
    private val itemCloneListener: ItemCloneListener
) : RecyclerView.Adapter<MultiCloneAdapter.MultiCloneHolder>() {
    private var modelArrayList: MutableList<MultiCloneModel> = ArrayList()
    /**
     * Read once when the adapter is built, so a purchase made later is not picked up by this
     * instance.
     */
    private val isPurchased: Boolean =
        SharedPrefUtils.getInstance(context)!!.purchased

    /**
     * The passed list is kept by reference and appended to, so the caller's list also gains the
     * extra entry, and passing the same list twice adds two of them.
     */
    fun setTabs(tabs: MutableList<MultiCloneModel>) {
        modelArrayList = tabs
        modelArrayList.add(MultiCloneModel("Add New", false))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiCloneHolder {
        val inflater = LayoutInflater.from(context)
        val view = MulticloneItemLayoutBinding.inflate(inflater, parent, false).root
        return MultiCloneHolder(view)
    }

    override fun onBindViewHolder(holder: MultiCloneHolder, position: Int) {
        holder.tvAppName.text = modelArrayList[position].appName
        // binding is never null here, because the holder assigns it when it is constructed.
        alreadyCloned(holder.binding!!, modelArrayList[position].isCreated, isPurchased)
        holder.itemView.setOnClickListener {

        }
        holder.btnAddApp.setOnClickListener { view ->
            if (modelArrayList[position].isCreated) {
                itemCloneListener.onItemClickToClone(
                    view,
                    position,
                    modelArrayList[position].appName
                )
            } else {
                iBtnAddAppListener.onAddAppListener(view, modelArrayList[position])
            }
        }
    }

    /**
     * Icon and badge depend only on isCreated; every row sets both views, so a recycled row never
     * keeps the previous item's state.
     */
    private fun alreadyCloned(binding: MulticloneItemLayoutBinding, isCreated: Boolean, isPurchased: Boolean) {
        if (isCreated) {
            binding.imgClonedIcon.setImageResource(R.drawable.ic_clone_accounts)
            binding.vipBadgeImage.visibility = View.GONE
        } else {
            binding.imgClonedIcon.setImageResource(R.drawable.ic_add_clone)
            binding.vipBadgeImage.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Binds the row once when it is created and caches its views, so onBindViewHolder does not
     * look them up on every bind.
     */
    class MultiCloneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: MulticloneItemLayoutBinding? = MulticloneItemLayoutBinding.bind(itemView)
        val btnAddApp: ConstraintLayout = binding!!.btnAddApp
        val tvAppName: TextView = binding!!.tvAppName
        val vipBadgeImage: ImageView = binding!!.vipBadgeImage
    }
}
