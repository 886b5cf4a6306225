/*
 * Shows recommended avatars as images and keeps the choice on each RecommendAvatar's selected
 * field. A tap marks the tapped item, unmarks all others and redraws every cell so the old mark
 * clears. selectedAvatar returns the first marked item, or null before any tap unless the data
 * arrived already marked.
 */
package avatar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadUrlImageDefault
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.info.RecommendAvatar

/**
 * The recommended avatars; a tap selects one and clears the others.
 */
class AvatarAdapter : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private val items = mutableListOf<RecommendAvatar>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<RecommendAvatar>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun selectedAvatar(): RecommendAvatar? = items.firstOrNull { it.selected }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_avatar, parent, false)
        val holder = ViewHolder(view.findViewById(R.id.iv_recommend_avatar))
        holder.image.setOnClickListener {
            val chosen = items[holder.bindingAdapterPosition]
            // Compared by identity, so only the tapped object is marked even if another item
            // equals it.
            items.forEach { it.selected = it === chosen }
            // A full redraw, because the previously marked cell may be anywhere in the list.
            notifyDataSetChanged()
        }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.image.isSelected = item.selected
        holder.image.loadUrlImageDefault(item.avatar, placeholder = R.drawable.ic_placeholder_circle)
    }
}
