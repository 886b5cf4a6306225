/*
 * Lists watch-history records in a RecyclerView and keeps an edit flag that decides what a tap
 * does and whether the check mark shows. Selection lives on each ViewHistory's selected field.
 * setEditMode clears every mark when modes switch, selectAll sets all of them together, and
 * selectedItems reads back the marked records in list order. Outside edit mode a tap opens the
 * video detail screen with the record's uid.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadUrlImageDefault
import com.welmerel.cartoon.R
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import util.DateUtil

/**
 * Watch history rows. In edit mode each row shows a check and a tap selects it; otherwise a tap
 * opens the video.
 */
class ViewHistoryAdapter : RecyclerView.Adapter<ViewHistoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: View = view.findViewById(R.id.view_check)
        val cover: ImageView = view.findViewById(R.id.iv_cover)
        val name: TextView = view.findViewById(R.id.tv_name)
        val progress: TextView = view.findViewById(R.id.tv_desc)
        val time: TextView = view.findViewById(R.id.tv_time)
    }

    private val items = mutableListOf<ViewHistory>()
    /**
     * Read at bind time for the check's visibility and at tap time for the tap's meaning, so
     * changing it needs the full redraw that setEditMode does.
     */
    private var editMode = false

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ViewHistory>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(edit: Boolean) {
        editMode = edit
        // Marks are cleared both on entering and on leaving edit mode, so each edit session starts
        // empty and selectedItems returns nothing right after the switch.
        items.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(selected: Boolean) {
        items.forEach { it.selected = selected }
        notifyDataSetChanged()
    }

    fun selectedItems(): List<ViewHistory> = items.filter { it.selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_history, parent, false))
        holder.itemView.setOnClickListener {
            val item = items[holder.bindingAdapterPosition]
            if (editMode) {
                item.selected = !item.selected
                // Only the tapped row is rebound, which flips its check's selected state.
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                VideoDetailActivity.start(it.context, item.uid)
            }
        }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.check.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.check.isSelected = item.selected
        holder.cover.loadUrlImageDefault(item.cover, placeholder = R.drawable.ic_placeholder_horizontal)
        holder.name.text = item.title
        // The completed text shows only when a total is known and progress has reached it: total
        // 12 with progress 12 shows completed. A total of 0 always falls to the per-episode text
        // with subTitle, whatever the progress.
        holder.progress.text = if (item.total > 0 && item.progress >= item.total) {
            context.getString(R.string.vh_view_completed)
        } else {
            context.getString(R.string.vh_view_anthology_progress, item.subTitle)
        }
        holder.time.text = DateUtil.format(item.timestamp)
    }
}
