/*
 * Shows a list of episode items in a RecyclerView and marks the cell whose item position equals
 * the stored selectedPosition. Taps are reported through a listener the caller sets. setData
 * replaces the list and setSelectedPosition moves the mark; both redraw every cell, so they can be
 * called in either order. The click handler is attached once per holder in onCreateViewHolder and
 * looks up the item at tap time, so it follows the holder as it is rebound.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem

/**
 * The episodes grid: one cell per episode, the one at the selected position marked.
 */
class AnthologyAdapter : RecyclerView.Adapter<AnthologyAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = mutableListOf<VideoAnthologyItem>()
    /**
     * Compared with VideoAnthologyItem.position, not with a list index. It starts at 0, so before
     * any call the item whose position is 0 is marked.
     */
    private var selectedPosition = 0
    private var onItemClick: ((VideoAnthologyItem, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (item: VideoAnthologyItem, index: Int) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<VideoAnthologyItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /** position is the episode's own position, not its index in the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_anthology, parent, false)
        val holder = ViewHolder(view.findViewById(R.id.tv_episode))
        holder.text.setOnClickListener {
            // Read at tap time rather than captured at creation, because a recycled holder shows
            // other items. The index passed on is the list index (2 for the third cell), while the
            // item's own position may differ.
            val index = holder.bindingAdapterPosition
            onItemClick?.invoke(items[index], index)
        }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The label is the episode's own position number, e.g. an item with position 12 shows
        // "12".
        holder.text.text = item.position.toString()
        holder.text.isSelected = item.position == selectedPosition
    }
}
