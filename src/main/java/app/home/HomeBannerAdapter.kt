/*
 * Feeds a banner carousel with two kinds of page, chosen by each item's type: ad items use the ad
 * layout and are bound to an AdFrameLayout, and every other type uses the normal layout and shows
 * its cover image.
 */
package app.home

import android.widget.ImageView
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.home.banner.HomeBanner
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat
import com.welmerel.cartoon.ui.widget.AdFrameLayout
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.util2.loadUrlImageDefault

class HomeBannerAdapter() : BaseBannerAdapter<HomeBannerCompat>() {

    fun getItems() = mList

    override fun getViewType(position: Int): Int {
        return mList[position].type
    }

    override fun bindData(
        holder: BaseViewHolder<HomeBannerCompat>,
        data: HomeBannerCompat,
        position: Int,
        pageSize: Int
    ) {
        // The view looked up here exists only in the layout that getLayoutId picked for this same
        // type, so both checks must stay on the same constant.
        if (getViewType(position) == HomeBanner.TYPE_AD) {
            val adFrameLayout = holder.findViewById<AdFrameLayout>(R.id.fl_ad)
            adFrameLayout.bindAd(data)
        } else {
            val cartoonCover = holder.findViewById<ImageView>(R.id.iv_cartoon_cover)
            cartoonCover.loadUrlImageDefault(data.cover, placeholder = R.drawable.ic_placeholder_horizontal)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        if (viewType == HomeBanner.TYPE_AD) {
            return R.layout.item_home_banner_ad
        }
        return R.layout.item_home_banner_normal
    }
}
