/*
 * Shows the signed-in user's avatar, nickname and email from UserSession and routes taps to edit
 * screens, an avatar picker and logout. Tapping the info row fetches recommended avatars through
 * UserInfoVM and shows them in AvatarPickDialog. A chosen avatar goes back through the view model,
 * and on success the stored login user is rewritten with the new avatar while its token is kept.
 * The activity registers with EventBus in initView and unregisters in onDestroy, and it re-reads
 * the session whenever a UserLoginEvent arrives on the main thread.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.layout.DetailPanelBinding
import app.ui.dialog.AvatarPickDialog
import app.ui.dialog.ConfirmDialog
import app.util.ToastUtils
import app.viewmodel.UserInfoVM
import session.UserSession
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.info.RecommendAvatar
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import app.http.resultObserver
import app.util2.setOnClickListenerWithDelay
import app.util2.loadUrlImageDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户信息页
 */
class UserInfoActivity : BaseViewBindingActivity<DetailPanelBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    private val viewModel by viewModels<UserInfoVM>()

    override fun inflateBinding(layoutInflater: LayoutInflater): DetailPanelBinding {
        return DetailPanelBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy, so the bus drops its reference to this activity
        // when the activity is destroyed.
        EventBus.getDefault().register(this)
        initViews()
    }

    private fun initViews() {
        initToolbar()
        // Reads the session once at creation; later session changes reach the screen only through
        // onUserLoginEvent.
        refreshUserInfo()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.clInfo.setOnClickListenerWithDelay {
            loadRecommendAvatars()
        }
        binding.clDescription.setOnClickListenerWithDelay {
            // The nickname and email rows open the same edit screen, and the ModifyType value
            // chooses which field it edits.
            ModifyInfoActivity.start(this, ModifyInfoActivity.ModifyType.MODIFY_NICK)
        }

        binding.clTags.setOnClickListenerWithDelay {
            ModifyInfoActivity.start(this, ModifyInfoActivity.ModifyType.MODIFY_EMAIL)
        }
        binding.tvFooter.setOnClickListenerWithDelay {
            showLogoutHint(getString(R.string.ui_logout_hint))
        }
    }

    private fun refreshUserInfo() {
        UserSession.loginUser().user.let {
            binding.coverImage.loadUrlImageDefault(it.avatar, placeholder = R.drawable.ic_placeholder_circle)
            binding.tvMetaLeft.text = it.nickName
            binding.tvMetaLeft2.text = it.email
        }
    }

    /**
     * 加载推荐头像列表
     */
    private fun loadRecommendAvatars() {
        showLoading()
        // Each tap creates a new LiveData and a new observer, both bound to this activity's
        // lifecycle.
        val responseLiveData = viewModel.recommendAvatars()
        responseLiveData.observe(this, resultObserver {
            // The loading indicator opened by showLoading above is closed in the doOnLoading
            // callback.
            doOnLoading { dismissLoading() }
            // Expects a successful response to carry a non-null list.
            doOnSuccess { _, _, data -> showRecommendAvatars(data!!) }
            doOnError { _, msg -> ToastUtils.show(msg) }
            doOnException { ToastUtils.show(it) }
        })
    }

    /**
     * 更新用户头像
     */
    private fun updateAvatar(avatar: String) {
        showLoading()
        viewModel.updateUserInfo(avatar = avatar).observe(this, resultObserver {
            doOnLoading { dismissLoading() }
            doOnSuccess {_, msg, _ ->
                with(UserSession) {
                    // Builds a new LoginUser with the same token and a copy of the user in which
                    // only the avatar is replaced, then stores it.
                    saveLoginUser(loginUser().run {
                        LoginUser(token, user.copy(avatar = avatar))
                    })
                }
                ToastUtils.show(msg)
            }
            doOnError { _, msg -> ToastUtils.show(msg) }
            doOnException { ToastUtils.show(it) }
        })
    }

    private fun initToolbar() {
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.tvTitle.text = resources.getString(R.string.ui_user_info)
    }

    private fun showLogoutHint(msg: String) {
        ConfirmDialog.newInstance(msg).run {
            setOnConfirmListener {
                // Clears the session before the login screen opens, and finish takes this page off
                // the back stack.
                UserSession.logout()
                LoginRegisterActivity.start(this@UserInfoActivity)
                finish()
            }
            show(supportFragmentManager, "showLogoutHint")
        }
    }

    private fun showRecommendAvatars(list: List<RecommendAvatar>) {
        // Copies the list into an ArrayList before passing it to the dialog.
        AvatarPickDialog.newInstance(ArrayList(list)).run {
            setOnAvatarSelectedListener { updateAvatar(it.avatar) }
            show(supportFragmentManager, "RecommendAvatarsDialog")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // Re-reads the session so the avatar, nickname and email match the user who just logged
        // in.
        refreshUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
