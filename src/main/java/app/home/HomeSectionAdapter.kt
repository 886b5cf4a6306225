/*
 * Renders home list items as an inflated single-root layout. Binding does nothing, so every such
 * row shows the layout exactly as inflated, whatever HomeItem it holds.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.welmerel.cartoon.data.http.home.page.HomeItem
import app.layout.SingleRootBinding

class HomeSectionAdapter : ItemViewDelegate<HomeItem, HomeSectionAdapter.SectionViewHolder>() {

    class SectionViewHolder(binding: SingleRootBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): SectionViewHolder {
        val binding = SingleRootBinding.inflate(LayoutInflater.from(context), parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, item: HomeItem) {

    }
}
