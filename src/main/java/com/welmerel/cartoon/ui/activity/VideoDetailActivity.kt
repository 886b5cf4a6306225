/*
 * Shows one video's detail page. It plays the video's episodes in an embedded player, lists them
 * in a five-column grid, toggles a favorite, and can load a banner ad below the player. On start
 * it reads the video id from the intent and runs a history lookup and a detail request side by
 * side. applyDetailInfo then fills the views, picks the episode to resume, and starts playback
 * through playAnthology. The player calls back into this activity when it starts playing, reports
 * progress, hits an error or needs a model, and those callbacks keep the shared viewHistory record
 * updated and saved.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.AdManagerHolder
import adapter.AnthologyAdapter
import app.http.resultObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import app.ui.dialog.ConfirmDialog
import app.util.EmptyUtils
import ext.createBackground
import ext.toast
import ext.toastError
import kotlinx.coroutines.launch
import app.layout.VideoDetailBinding
import config.ConfigStore
import manager.TaskRunner
import app.text.EllipsizeUtil
import app.util2.Logger
import app.util2.ResourceUtils
import app.util2.dpToPxInt
import app.util2.getScreenWidth
import app.util2.loadUrlImageDefault
import app.util2.pxToDp
import app.util2.setOnClickListenerWithDelay
import app.viewmodel.MyCollectionVM
import app.viewmodel.VideoDetailVM
import app.viewmodel.ViewHistoryVM

class VideoDetailActivity :
    BaseViewBindingActivity<VideoDetailBinding>(),
    SuperPlayerView.OnSuperPlayerViewCallback {
    companion object {
        /**
         * The id travels under the "PARAM_VIDEO_ID" extra, which is the same key initView reads
         * back.
         */
        fun start(context: Context, videoId: String) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("PARAM_VIDEO_ID", videoId)
            context.startActivity(intent)
        }
    }

    private val videoViewModel: VideoDetailVM by viewModels()

    private val historyViewModel: ViewHistoryVM by viewModels()

    private val favoriteViewModel: MyCollectionVM by viewModels()

    private val anthologyAdapter: AnthologyAdapter = AnthologyAdapter()

    /**
     * Assigned in initView. An intent without the extra yields an empty string rather than a
     * failure.
     */
    private lateinit var videoId: String

    /**
     * Set only by applyDetailInfo, and only when videoDetail is non-null. The history coroutine in
     * loadInitialData checks it to tell whether the detail has already arrived.
     */
    private var videoDetailInfo: VideoDetailInfo? = null

    /**
     * Built once from the episode list on the first playAnthology call and reused after that. Its
     * indexes match the adapter's item indexes, which the grid click listener and onPlaying both
     * rely on.
     */
    private var playerModels: List<SuperPlayerModel>? = null

    /**
     * One record that is changed in place and saved again by onPlaying, onPlayProgress and
     * applyDetailInfo. Its anthology and progress fields choose the episode to resume and its
     * start time.
     */
    private var viewHistory: ViewHistory = ViewHistory()

    /**
     * Captured in onPause and read in onResume, so a video the user had paused stays paused after
     * they return.
     */
    private var wasPausedByUser: Boolean = false

    private var expressAd: TTNativeExpressAd? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): VideoDetailBinding =
        VideoDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the screen on for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoId = intent.getStringExtra("PARAM_VIDEO_ID") ?: ""

        // setupRecyclerView registers the player callback before loadInitialData can start
        // playback, so no early player callback is missed.
        setupRecyclerView()
        bindClickListeners()
        loadInitialData()
    }

    override fun onBackPressed() {
        // When the player view handles the back press itself, the activity stays open.
        if (binding.contentPlayer.dispatchBackPressed()) return
        super.onBackPressed()
    }

    /**
     * The player calls this when it needs a playable model for an episode position. The request
     * result is converted with toPlayerModel; an error or exception shows a toast and tells the
     * player through callback.error().
     */
    override fun acquireValidVideoModel(
        position: Int,
        callback: SuperPlayerView.OnAcquireValidVideoModelCallback?
    ) {
        videoViewModel.requestValidVideoModel(videoId, position).observe(this,
            resultObserver<VideoAnthologyItem> {
                doOnSuccess { _, _, data ->
                    callback?.success(toPlayerModel(data!!))
                }
                doOnError { _, errorMsg ->
                    errorMsg.toast()
                    callback?.error()
                }
                doOnException {
                    it.toast()
                    callback?.error()
                }
            }
        )
    }

    override fun onClickSmallReturnBtn() {
        finish()
    }

    override fun onStartFullScreenPlay() {}

    override fun onStopFullScreenPlay() {}

    /**
     * Shows a generic toast, then reports the code and message together with the playing model's
     * episode and type.
     */
    override fun onError(errorCode: Int, errorMessage: String) {
        getString(R.string.vd_video_play_error).toastError()
        reportPlayError(errorCode, errorMessage)
    }

    override fun onPlayPrepare() {}

    /**
     * Finds the episode by the player's playing index, which assumes the episode list and the
     * player model list share indexes. It highlights that episode in the grid and stores its title
     * and position in the history record.
     */
    override fun onPlaying() {
        //视频开始播放时重新保存播放信息
        videoDetailInfo?.videoAnthology?.get(binding.contentPlayer.playingIndex)?.let { anthology ->
            setPlayPosition(anthology.position)
            viewHistory.subTitle = anthology.title ?: ""
            viewHistory.anthology = anthology.position
            viewHistory.timestamp = System.currentTimeMillis()
            historyViewModel.insertHistory(viewHistory)
        }
    }

    override fun onPlayProgress(progress: Long, total: Long) {
        // Skips the save when progress equals the last stored value, so repeated callbacks with
        // the same progress don't write the same record again.
        if (progress == viewHistory.progress) return
        viewHistory.progress = progress
        viewHistory.total = total
        viewHistory.timestamp = System.currentTimeMillis()
        historyViewModel.insertHistory(viewHistory)
    }

    override fun onPlayEnd() {}

    override fun onResume() {
        super.onResume()
        // Resumes only if playback had started (PLAYING or PAUSE), no VIP view is showing, and the
        // user had not paused it. A video that was playing when the app went to the background
        // resumes; one the user paused stays paused.
        val playerState = binding.contentPlayer.playerState
        if (playerState == SuperPlayerDef.PlayerState.PLAYING ||
            playerState == SuperPlayerDef.PlayerState.PAUSE
        ) {
            val showingVipView = binding.contentPlayer.isShowingVipView()
            if (!showingVipView && !wasPausedByUser) {
                binding.contentPlayer.onResume()
            }
        }
        // Applied again on every resume while in fullscreen. Navigation and status bars are
        // hidden, and the sticky immersive flag hides them again after the user swipes them in.
        if (binding.contentPlayer.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            val decorView = getWindow().getDecorView()
            val uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.setSystemUiVisibility(uiOptions)
        }
        // Cleared here and set in onPause. Its effect lies inside the player view.
        binding.contentPlayer.needToPause = false
    }

    override fun onPause() {
        super.onPause()
        // Read before contentPlayer.onPause runs, so the flag reflects the state the user left
        // rather than whatever that call changes.
        wasPausedByUser = (binding.contentPlayer.playerState == SuperPlayerDef.PlayerState.PAUSE)
        binding.contentPlayer.onPause()
        binding.contentPlayer.needToPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The rendered ad is destroyed and the player released. resetPlayer is skipped while the
        // player is in FLOAT mode.
        expressAd?.destroy()
        binding.contentPlayer.release()
        if (binding.contentPlayer.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.contentPlayer.resetPlayer()
        }
    }

    /**
     * Adds 17dp below each grid cell and no horizontal spacing.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = 17.dpToPxInt()
        }
    }

    private fun setupRecyclerView() {
        binding.contentPlayer.setPlayerViewCallback(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Five episodes per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = anthologyAdapter
    }

    private fun loadInitialData() {
        // The history lookup runs in a coroutine while the detail request runs in parallel, so
        // applyDetailInfo may run before viewHistory is replaced. In that case the episode lookup
        // and start time use the empty default record.
        // A lookup that ends later leaves that record in use as it is.
        historyViewModel.viewModelScope.launch {
            // A history record that arrives after videoDetailInfo is set is dropped, so the record
            // applyDetailInfo has already filled and saved is not swapped out.
            historyViewModel.getDao().findHistory(videoId)?.let { history ->
                if (videoDetailInfo != null) return@let
                viewHistory = history
            }
        }

        videoViewModel.requestVideoDetail(videoId).observe(
            this,
            resultObserver<VideoDetailInfo> {
                // Success hands the detail to applyDetailInfo. Any error or exception shows a
                // toast and closes the screen, since there is nothing to show.
                doOnSuccess { _, _, data -> applyDetailInfo(data!!) }
                doOnError { _, errorMsg ->
                    errorMsg.toast()
                    finish()
                }
                doOnException {
                    it.toast()
                    finish()
                }
            }
        )

        // Banner loading does not wait for either request.
        loadBannerIfEnabled()
    }

    private fun bindClickListeners() {
        // The current state picks the action: 1 when the video is already a favorite, 0 otherwise.
        // toggleFavorite treats 0 as becoming a favorite.
        binding.tvTitle.setOnClickListenerWithDelay {
            videoDetailInfo?.videoDetail?.let {
                TaskRunner.execute { toggleFavorite(if (it.isFavorite()) 1 else 0) }
            }
        }
        // tvInfo is visible only when the intro was ellipsized; tapping it shows clPlayer, and
        // ivPlay hides it again.
        binding.tvInfo.setOnClickListenerWithDelay { binding.clPlayer.visibility = View.VISIBLE }
        binding.ivPlay.setOnClickListenerWithDelay { binding.clPlayer.visibility = View.GONE }
        // The grid index goes straight to the player, so playerModels must be built in the same
        // order as the adapter's data.
        anthologyAdapter.setOnItemClickListener { item, index ->
            setPlayPosition(item.position)
            binding.contentPlayer.playFromPlayerModelList(index)
        }
    }

    private fun applyDetailInfo(details: VideoDetailInfo) {
        // A response without videoDetail shows a dialog that closes the screen. videoDetailInfo
        // stays null, so nothing else here runs.
        if (details.videoDetail == null) {
            showInvalidHint()
            return
        }
        videoDetailInfo = details

        bindVideoInfo(details.videoDetail)

        anthologyAdapter.setData(details.videoAnthology!!)
        updateFavoriteButton(details.videoDetail.isFavorite())

        // An anthology of 0 means there is no history episode, so playback starts at index 0.
        var position = 0
        if (viewHistory.anthology != 0) {
            //定位到上次观看的剧集
            val findIndex = details.videoAnthology.binarySearch {
                it.position - viewHistory.anthology
            }
            if (findIndex >= 0)
                position = findIndex
        }
        // Playback starts before the metadata below is written; the single save at the end stores
        // both the episode and the metadata.
        playAnthology(position)
        viewHistory.uid = details.videoDetail.videoId
        viewHistory.title = details.videoDetail.name
        viewHistory.cover = details.videoDetail.cover
        viewHistory.content = details.videoDetail.describe
        viewHistory.timestamp = System.currentTimeMillis()
        historyViewModel.insertHistory(viewHistory)
    }

    private fun bindVideoInfo(videoInfo: VideoDetailInfo.VideoInfo) {
        binding.tvBrief.text = videoInfo.name
        binding.tvDescription.text = videoInfo.anthologyProgress

        // Ellipsizing needs the view's measured width. Before layout the width is 0, so the work
        // is posted to run after layout.
        if (binding.tvComment.width > 0) {
            showShortIntroduce(videoInfo.describe)
        } else
            binding.tvComment.post {
                showShortIntroduce(videoInfo.describe)
            }

        binding.tvAuthor.text = videoInfo.hot
        binding.ivCover.loadUrlImageDefault(videoInfo.cover)
        binding.tvLike.text = videoInfo.name
        binding.tvShare.text = videoInfo.anthologyProgress

        binding.tvDuration.text = videoInfo.describe
        binding.tvDownload.text = videoInfo.hot
    }

    private fun playAnthology(position: Int) {
        // The models are built only once. A null or empty episode list returns here without
        // playing anything.
        if (playerModels == null) {
            playerModels = toPlayerModels(videoDetailInfo?.videoAnthology)
        }
        if (EmptyUtils.isEmptyCollection(playerModels)) return

        setPlayPosition(videoDetailInfo!!.videoAnthology!![position].position)

        // The saved progress is used only when this is the history episode. With history anthology
        // 3 and progress 125, episode position 3 starts at 125; any other episode starts at 0. The
        // Long progress is narrowed to Int.
        val playStartTime =
            if (viewHistory.anthology == videoDetailInfo!!.videoAnthology!![position].position) {
                viewHistory.progress.toInt()
            } else
                0
        binding.contentPlayer.playWithModelListNeedLicence(
            playerModels,
            true,
            position,
            playStartTime
        )
    }

    private fun showShortIntroduce(introduce: String) {
        val introView = binding.tvComment
        // Checks whether the intro runs past four lines at the view's width. If it does, the view
        // shows ellipsized text with a details suffix and tvInfo is revealed; otherwise it shows
        // the full text and tvInfo is hidden.
        val shouldEllipsis = EllipsizeUtil.isOverflowing(
            introView.paint,
            introView.width,
            introduce,
            4
        )
        if (shouldEllipsis) {
            introView.text = EllipsizeUtil.ellipsize(
                introView.paint,
                introView.width,
                introduce,
                4,
                "...  详情＞", "..."
            )
            binding.tvInfo.visibility = View.VISIBLE
        } else {
            binding.tvInfo.visibility = View.GONE
            introView.text = introduce
        }
    }

    private fun toggleFavorite(actionType: Int) {
        favoriteViewModel.collectOrCancel(videoId, actionType)
            .observe(this, resultObserver<Unit> {
                doOnSuccess { _, message, _ ->
                    val isFavorite = actionType == 0
                    videoDetailInfo?.videoDetail?.setFavorite(isFavorite)
                    updateFavoriteButton(isFavorite)
                    message.toast()
                }
                doOnError { _, errorMsg -> errorMsg.toast() }
                doOnException { it.toast() }
            })
    }

    /**
     * Null or empty input yields an empty list, which playAnthology treats as nothing to play.
     */
    private fun toPlayerModels(list: List<VideoAnthologyItem>?): List<SuperPlayerModel> {
        val models = ArrayList<SuperPlayerModel>()
        if (EmptyUtils.isNotEmptyCollection(list)) {
            list!!.forEach { models.add(toPlayerModel(it)) }
        }
        return models
    }

    private fun toPlayerModel(item: VideoAnthologyItem): SuperPlayerModel {
        return SuperPlayerModel().apply {
            title = item.title
            videoAnthology = item.position
            videoType = item.flag
            // Cloud-video items take appId, fileId and psign from tengXunUrl; other items take a
            // plain url. Each branch asserts that its source is non-null.
            if (item.isTXCloudVideo()) {
                appId = item.tengXunUrl!!.appId
                videoId = SuperPlayerVideoId().apply {
                    fileId = item.tengXunUrl.fileId
                    pSign = item.tengXunUrl.psign
                }
            } else {
                url = item.url!!
            }
        }
    }

    private fun loadBannerIfEnabled() {
        // If no config is loaded, no banner is requested.
        val config = ConfigStore.getConfig() ?: return
        if (config.adSwitch.isBannerAdOnVideoBottomOpen()) {
            loadBannerAd()
        }
    }

    private fun loadBannerAd() {
        // The ad is as wide as the screen and 15% as tall. A 1080 px wide screen gives a 162 px
        // height, which is then converted to dp like the width.
        val adWidthDp = getScreenWidth().toFloat().pxToDp()
        val adHeightDp = (getScreenWidth() * 0.15f).pxToDp()
        // Asks for a single express ad in the requested size.
        val adSlot = AdSlot.Builder()
            .setCodeId("AD_CODE_ID_PLACEHOLDER")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(adWidthDp, adHeightDp)
            .build()
        val adNativeLoadListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                Logger.logDebug("VideoDetailActivity", "广告请求失败 code:$code, msg:$message")
                // Both failure paths clear and hide the container so no empty space is left below
                // the player.
                binding.fl.removeAllViews()
                binding.fl.visibility = View.GONE
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads.isNullOrEmpty()) {
                    Logger.logDebug("VideoDetailActivity", "广告加载失败")
                    binding.fl.removeAllViews()
                    binding.fl.visibility = View.GONE
                    return
                }
                Logger.logDebug("VideoDetailActivity", "广告加载成功")
                // Only the first ad in the list is shown.
                showExpressAd(ads[0])
            }

        }
        AdManagerHolder.get().createAdNative(this)
            .loadBannerExpressAd(adSlot, adNativeLoadListener)
    }

    private fun showExpressAd(ad: TTNativeExpressAd) {
        // Kept so onDestroy can destroy it. The container becomes visible only in onRenderSuccess,
        // which swaps in the rendered view.
        expressAd = ad
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                Logger.logDebug("VideoDetailActivity", "广告被点击")
            }

            override fun onAdShow(view: View?, type: Int) {
                Logger.logDebug("VideoDetailActivity", "广告展示")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Logger.logDebug("VideoDetailActivity", "广告渲染失败 code:$code, msg:$msg")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Logger.logDebug("VideoDetailActivity", "广告渲染成功")
                binding.fl.visibility = View.VISIBLE
                binding.fl.removeAllViews()
                binding.fl.addView(view)
            }

        })
        //dislike设置
        ad.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                Logger.logDebug("VideoDetailActivity", "用户点击了不喜欢的原因: $value")

                //用户选择不喜欢原因后，移除广告展示
                binding.fl.removeAllViews()
                binding.fl.visibility = View.GONE
            }

            override fun onCancel() {
                Logger.logDebug("VideoDetailActivity", "点击取消")
            }

            override fun onShow() {
                Logger.logDebug("VideoDetailActivity", "dislike弹窗展示")
            }
        })
        //下载类广告（type为4）监听下载状态
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(DownloadProgressListener())
        }
        // Rendering starts only after all listeners are attached, so onRenderSuccess and
        // onRenderFail reach the listener set above.
        ad.render()
    }

    private class DownloadProgressListener : TTAppDownloadListener {
        /**
         * Makes the "downloading" line log only on the first active callback, not on every
         * progress update.
         */
        private var downloadStarted: Boolean = false
        override fun onIdle() {

        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            if (!downloadStarted) {
                Logger.logDebug("VideoDetailActivity", "下载中...")
                downloadStarted = true
            }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Logger.logDebug("VideoDetailActivity", "下载暂停...")
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Logger.logDebug("VideoDetailActivity", "下载失败...")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            Logger.logDebug("VideoDetailActivity", "下载完成...")
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            Logger.logDebug("VideoDetailActivity", "安装完成...")
        }

    }

    private fun showInvalidHint() {
        val dialog = ConfirmDialog.newInstance(getString(R.string.vd_video_invalid_hint), false)
        // Confirming the dialog closes the screen, because an invalid video has nothing to show.
        dialog.setOnConfirmListener {
            finish()
        }
        dialog.show(supportFragmentManager, "showVideoInvalidHint")
    }

    private fun setPlayPosition(position: Int) {
        // Selects by episode position, not by grid index.
        anthologyAdapter.setSelectedPosition(position)
    }

    private fun updateFavoriteButton(isFavorite: Boolean) {
        // The favorite style uses a grey stroke, wider padding and no icon. The other style uses a
        // purple stroke and a 13dp start icon. setCompoundDrawables needs the drawable's bounds to
        // be set first, which is why setBounds comes before it.
        val radius = 2.dpToPxInt()
        val padding = 5.dpToPxInt()
        val widePadding = 8.dpToPxInt()
        if (isFavorite) {
            binding.tvTitle.text = "已收藏"
            binding.tvTitle.setTextColor(Color.parseColor("#BFBDCA"))
            binding.tvTitle.setPadding(widePadding, 0, widePadding, 0)
            binding.tvTitle.background = createBackground(
                strokeColor = ResourceUtils.getColor(R.color.grey_9999FF),
                cornerRadius = radius
            )
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
        } else {
            binding.tvTitle.text = "收藏"
            binding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.white))
            binding.tvTitle.setPadding(padding, 0, padding, 0)
            binding.tvTitle.background = createBackground(
                strokeColor = ResourceUtils.getColor(R.color.purple_9949FF),
                cornerRadius = radius
            )
            val drawable = ResourceUtils.getDrawable(R.drawable.ic_vdetail_favorite_tag)!!
            drawable.setBounds(0, 0, 13.dpToPxInt(), 13.dpToPxInt())
            binding.tvTitle.setCompoundDrawables(drawable, null, null, null)
        }
    }

    private fun reportPlayError(errorCode: Int, errorMessage: String) {
        // Reports using the playing model's episode and type. The observer is empty, so the
        // outcome of the report is ignored.
        val videoModel = binding.contentPlayer.playingModel
        videoViewModel.videoPlayErrorReport(
            videoId, videoModel.videoAnthology,
            videoModel.videoType, errorCode, errorMessage
        ).observe(this, resultObserver<Unit> {})
    }
}
