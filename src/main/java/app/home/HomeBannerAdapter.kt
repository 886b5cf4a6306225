package app.home

import android.widget.ImageView
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat
import com.welmerel.cartoon.ui.widget.AdFrameLayout
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import util.loadUrlImageDefault

class HomeBannerAdapter() : BaseBannerAdapter<HomeBannerCompat>() {

    fun getItems() = mList

    /**
     * The type comes from each item, so position must be a valid index of mList.
     */
    override fun getViewType(position: Int): Int {
        return mList[position].type
    }

    override fun d(
        holder: BaseViewHolder<HomeBannerCompat>,
        data: HomeBannerCompat,
        position: Int,
        pageSize: Int
    ) {
        // 类型 1 为广告
        if (getViewType(position) == 1) {
            // This branch must match getLayoutId, since type 1 inflates the ad layout where this
            // view is looked up.
            val adFrameLayout = holder.findViewById<AdFrameLayout>(R.id.ad_layout)
            adFrameLayout.bindAd(data)
        } else {
            val cartoonCover = holder.findViewById<ImageView>(R.id.cartoonCover)
            cartoonCover.loadUrlImageDefault(data.cover, placeholder = R.drawable.ic_banner_default_img)
        }
    }

    /**
     * Any type other than 1 falls back to the cartoon cover layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        if (viewType == 1) {
            return R.layout.layout_banner_ad
        }
        return R.layout.layout_cartoon_item
    }
}
