/*
 * Shows a home list item's video as a cover image with three text lines, and opens that video's
 * detail screen on tap. The click listener is set once per holder in init and reads the video most
 * recently bound, so a recycled holder opens whatever it currently displays.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.home.page.HomeItem
import com.welmerel.cartoon.data.http.home.page.HomeVideo
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import app.layout.ImageTextBinding2
import app.util2.loadUrlImageDefault
import app.util2.setOnClickListenerWithDelay

class HomeVideoAdapter : ItemViewDelegate<HomeItem, HomeVideoAdapter.VideoViewHolder>() {

    class VideoViewHolder(private val binding: ImageTextBinding2): RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bind. A click before the first bind would throw, because the lateinit is
         * still unset.
         */
        private lateinit var current: HomeVideo

        init {
            binding.root.setOnClickListenerWithDelay {
                VideoDetailActivity.start(binding.root.context, current.videoId)
            }
        }

        fun bind(video: HomeVideo) {
            this.current = video
            binding.iconImage.loadUrlImageDefault(video.cover, placeholder = R.drawable.ic_placeholder_vertical)
            // The title comes from the introduction and the subtitle from the name, not the other
            // way round.
            binding.titleText.text = video.introduction
            binding.subtitleText.text = video.name
            binding.footerText.text = video.tag
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, item: HomeItem) {
        holder.bind(item.video)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): VideoViewHolder {
        val binding = ImageTextBinding2.inflate(LayoutInflater.from(context), parent, false)
        return VideoViewHolder(binding)
    }
}
