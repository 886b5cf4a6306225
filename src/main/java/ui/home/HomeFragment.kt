/*
 * Shows the home screen: a search entry, a banner carousel whose ad slots are filled later, and a
 * paged three-column grid of home items. onViewReady registers the ad delegate on the fragment
 * lifecycle, sets up the views, then requests banners and the first page. Each page result updates
 * nextPage and hasMore and stops the refresh layout's spinners. A start cursor of "0" replaces the
 * list, and any other cursor appends to it.
 */
package ui.home

import app.home.HomeBannerAdapter
import app.home.HomeSectionAdapter
import app.home.HomeVideoAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingFragment
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ad.delegate.CSJHomeBannerAdDelegate
import com.welmerel.cartoon.data.http.home.banner.HomeBanner
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.page.HomeItem
import com.welmerel.cartoon.data.http.home.page.HomePage
import com.welmerel.cartoon.ui.activity.SearchActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import app.layout.BannerRefreshBinding
import app.util2.setOnClickListenerWithDelay
import app.http.resultObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.ToastUtils
import app.viewmodel.HomeViewModel

class HomeFragment : BaseBindingFragment<BannerRefreshBinding>(R.layout.fragment_home) {
    companion object {
        fun newInstance() = HomeFragment()
    }


    /**
     * Cursor for the next page, taken from the last successful page; "0" means first page, which
     * makes applyPage replace rather than append.
     */
    var nextPage = "0"
    var hasMore = false
            private set      // 只允许类内部写，外部读

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Registered as a lifecycle observer in onViewReady, so it follows the fragment's lifecycle.
     */
    private val bannerAdDelegate = CSJHomeBannerAdDelegate()
    private val bannerAdapter = HomeBannerAdapter()
    private val adapter = MultiTypeAdapter()

    override fun createBinding(view: View): BannerRefreshBinding {
        return BannerRefreshBinding.bind(view)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // 绑定广告生命周期
        lifecycle.addObserver(bannerAdDelegate)
        initViews()
        loadData()
    }

    private fun loadBannerAds(list: List<HomeBannerCompat>) {
        // 筛选出需要加载广告的 Banner
        val adBanners = list.filter { it.type == HomeBanner.TYPE_AD }
        if (adBanners.isEmpty()) return

        // Requests at most 3 ads; the callback attaches them in order to the ad-type banners, so
        // ad i goes to the i-th ad banner of the list.
        bannerAdDelegate.loadAds(
            requireContext(),
            minOf(adBanners.size, 3)
        ) { ads ->
            ads.forEachIndexed { index, ad ->
                val target = adBanners[index]
                target.ad = ad

            }
            // The ads were set on the same objects already in the pager, so the same list is
            // pushed again to redraw them.
            binding.bannerPager.refreshData(list)
        }
    }


    private fun initViews() {
        setupSearch()
        setupBanner()
        setupRecycler()

    }

    private fun observeBanners() {
        viewModel.fetchHomeBanner().observe(viewLifecycleOwner, resultObserver<HomeBannerList> {
            // Only success is handled; a failed banner request leaves the pager as it was.
            doOnSuccess { _, _, data ->
                if (data != null && data.bannerList.isNotEmpty()) {
                    // 有数据逻辑...
                    val banners = HomeBannerCompat.createHomeBannerCompatList(data.bannerList)
                    binding.bannerPager.refreshData(banners)
                    binding.bannerPager.visibility = View.VISIBLE
                    // Runs after the first refreshData, so non-ad banners show right away and ad
                    // slots fill in when ads arrive.
                    loadBannerAds(banners)

                } else {
                    // 数据为 null 或者 列表为空 -> 隐藏
                    binding.bannerPager.visibility = View.GONE
                }
            }
        })

    }

    private fun loadPage(start: String) {
        viewModel.fetchHomePage(start, 20).observe(viewLifecycleOwner, resultObserver<HomePage> {
            doOnSuccess { _, _, data ->
                binding.refreshLayout.finishRefresh(true)
                if (data!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    // Tells the layout there are no more pages, so it stops firing load-more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData() // 标记没有更多数据
                }
                applyPage(start, data)

            }
            // On either failure both spinners stop as failed and the list and nextPage stay
            // unchanged, so the next load-more retries the same cursor.
            doOnError { _, msg ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtils.show(msg)
            }
            doOnException { e ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtils.show(e)
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyPage(start: String, data: HomePage) {
        nextPage = data.next
        hasMore = data.hasMore()
        // For example, a pull-to-refresh calls with "0" and the list becomes the new page alone; a
        // load-more with nextPage copies the current items plus the new page into a fresh list.
        if (start == "0") {
            adapter.items = data.list
        } else {
            val items = ArrayList<Any>()
            items.addAll(adapter.items)
            items.addAll(data.list)
            adapter.items = items
        }
        // A full rebind is needed because the items list is replaced rather than changed in place.
        adapter.notifyDataSetChanged()
    }

    private fun loadData() {
        // Banners and the first page are requested independently of each other.
        observeBanners()
        loadPage("0")
    }

    private fun setupSearch() {
        binding.headerBinding.viewFill.visibility = View.VISIBLE
        binding.headerBinding.viewFill.setOnClickListenerWithDelay {
            SearchActivity.start(requireContext(), binding.headerBinding.etSearch.text.toString())
        }

    }

    private fun setupBanner() {
        binding.bannerPager.apply {
            setLifecycleRegistry(lifecycle)      // 感知生命周期
            setIndicatorVisibility(View.VISIBLE)
            setAdapter(bannerAdapter)  // 设置适配器
            setOnPageClickListener { view, position ->
                onBannerClicked(view, position)
            }
            // Called last, after the lifecycle, adapter and click listener are set.
            create()
        }
    }


    private fun onBannerClicked(view: View?, position: Int) {
        // The position indexes the adapter's current banner list; only video banners open a detail
        // screen, and ad or other types do nothing here.
        val bannerCompat = bannerAdapter.data[position]

        // 判断是否是广告
        if (bannerCompat.type == HomeBanner.TYPE_VIDEO) {
            VideoDetailActivity.start(requireContext(), bannerCompat.jumpId)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadPage("0")
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the cursor saved by the last successful page.
        loadPage(nextPage)
    }

    private fun setupRecycler() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Video items take 1 of the 3 spans, so three share a row; every other type takes all 3
        // spans and fills the row. The cast requires every item to be a HomeItem.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items[position] as HomeItem
                return if (item.type == HomeItem.TYPE_VIDEO) 1 else 3
            }
        }
        // Each HomeItem is bound by one of two adapters, chosen by the same type check as the span
        // lookup, so a video uses the grid-cell adapter and anything else uses the section
        // adapter.
        adapter.register(HomeItem::class).to(HomeVideoAdapter(), HomeSectionAdapter()).withKotlinClassLinker { _,data ->
            if (data.type == HomeItem.TYPE_VIDEO){
                HomeVideoAdapter::class
            } else {
                HomeSectionAdapter::class
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

}
