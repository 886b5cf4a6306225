/*
 * Holds the collection rows for a RecyclerView and forwards taps to the Listener given at
 * construction: a tap on the row goes to onItemClick, a tap on the subtitle text to
 * onCancelCollect. The caller fills the first page with setData, appends later pages with addData
 * and drops a row with removeItem. getDataList exposes the same backing list the adapter draws
 * from.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layout.ShapeImageTextBinding
import app.util2.loadUrlImageDefault
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.collection.Collection

/**
 * My collection's rows: cover, name, episodes, progress and a cancel button.
 */
class CollectionAdapter(private val listener: Listener) : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    interface Listener {
        fun onCancelCollect(item: Collection)
        fun onItemClick(item: Collection)
    }

    class ViewHolder(val binding: ShapeImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<Collection>()

    /**
     * Returns the live backing list typed as read-only, so it changes whenever setData, addData or
     * removeItem runs.
     */
    fun getDataList(): List<Collection> = items

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Collection>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<Collection>) {
        val start = items.size
        items.addAll(data)
        // Only the appended range is announced: 20 existing rows plus 10 new gives start 20 and
        // count 10, so the existing rows are not rebound.
        notifyItemRangeInserted(start, data.size)
    }

    fun removeItem(item: Collection) {
        // indexOf matches by equals, so with duplicate equal items only the first is removed. An
        // item not in the list gives -1 and nothing changes.
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ShapeImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener { listener.onItemClick(items[holder.bindingAdapterPosition]) }
        // The subtitle text carries the cancel action, while the rest of the row opens the item.
        holder.binding.subtitleText.setOnClickListener { listener.onCancelCollect(items[holder.bindingAdapterPosition]) }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.avatarImage.loadUrlImageDefault(item.cover, placeholder = R.drawable.ic_placeholder_vertical)
        holder.binding.detailText.text = item.name
        holder.binding.titleText.text = item.anthology
        holder.binding.footerText.text = item.watchProgress
    }
}
