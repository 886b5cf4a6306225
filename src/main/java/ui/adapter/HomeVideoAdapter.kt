/*
 * RecyclerView adapter that shows video cards from a list it owns. Callers append a page with
 * addVideos, which notifies only the new range, or replace everything with setData, which redraws
 * all rows. Tapping a card opens that video's detail screen.
 */
package ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layout.ImageTextBinding2
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.home.page.HomeVideo
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import app.util2.loadUrlImageDefault
import app.util2.setOnClickListenerWithDelay

class HomeVideoAdapter : RecyclerView.Adapter<HomeVideoAdapter.HomeVideoViewHolder>() {

    /**
     * Backing list for the rows; change it through addVideos or setData so the adapter is
     * notified.
     */
    val videos: MutableList<HomeVideo> = mutableListOf()


    fun addVideos(data: List<HomeVideo>) {
        val currentSize = videos.size
        videos.addAll(data)
        // New rows start at the old size: with 10 videos, adding 5 notifies positions 10 to 14.
        notifyItemRangeInserted(currentSize, data.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVideoViewHolder {
        val binding = ImageTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeVideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: HomeVideoViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    class HomeVideoViewHolder(private val binding: ImageTextBinding2): RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind and read by the click listener, so a recycled holder opens the video it
         * shows now.
         */
        private lateinit var current: HomeVideo

        init {
            // The listener is attached once per holder, not on every bind.
            binding.root.setOnClickListenerWithDelay {
                VideoDetailActivity.start(binding.root.context, current.videoId)
            }
        }

        fun bind(video: HomeVideo) {
            this.current = video
            binding.iconImage.loadUrlImageDefault(video.cover, placeholder = R.drawable.ic_placeholder_vertical)
            binding.titleText.text = video.introduction
            binding.subtitleText.text = video.name
            binding.footerText.text = video.tag
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<HomeVideo>) {
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }
}
