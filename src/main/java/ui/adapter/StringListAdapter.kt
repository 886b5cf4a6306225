/*
 * Adapter for a list of strings. Tapping a row passes its text to onSelect, and its delete button
 * removes the text from KeywordSource and from this list. Listeners are set once per holder and
 * find the item by the holder's position at click time.
 */
package ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import search.KeywordSource

class StringListAdapter(private val onSelect: (String) -> Unit) :
    RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

    class StringViewHolder(val binding: com.welmerel.cartoon.app.layout.ItemStringBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding = com.welmerel.cartoon.app.layout.ItemStringBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StringViewHolder(binding).also { holder ->
            holder.binding.root.setOnClickListener { onSelect(items[holder.absoluteAdapterPosition]) }
            holder.binding.deleteButton.setOnClickListener {
                // Read at click time, so the position reflects rows deleted since this one was
                // bound.
                val index = holder.absoluteAdapterPosition
                KeywordSource.delete(items[index])
                items.removeAt(index)
                // The rows after the removed one shift up, so the whole list is redrawn.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.binding.text.text = items[position]
    }
}
