/*
 * A screen that edits one field of the logged-in user, either the nickname or the email, chosen by
 * the enum passed in the launching intent. initView reads that mode, preferring saved state over
 * the intent, then builds the toolbar and hints from it, and onSaveInstanceState writes it back so
 * a recreated activity keeps it. Tapping save checks the input and asks the view model to update
 * only the matching field. On success it rewrites the stored login user with the new value and
 * finishes.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import databinding.ActivityModifyInfoBinding
import app.util.ToastUtils
import app.viewmodel.UserInfoVM
import session.UserSession
import app.util2.setOnClickListenerWithDelay
import app.http.resultObserver
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity

class ModifyInfoActivity : BaseViewBindingActivity<ActivityModifyInfoBinding>() {

    private val viewModel: UserInfoVM by viewModels()
    private lateinit var modifyType: ModifyType

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityModifyInfoBinding {
        return ActivityModifyInfoBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: setupViews and updateHints both read the lateinit modifyType, which would
     * throw if readModifyType had not set it first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readModifyType(savedInstanceState)
        setupViews()
        updateHints()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the mode here is what lets readModifyType restore it after recreation without
        // relying on the intent.
        outState.putSerializable(K_MODIFY_TYPE, modifyType)
    }

    private fun updateHints() {
        if (modifyType == ModifyType.MODIFY_NICK) {
            binding.input.hint = resources.getString(R.string.md_please_enter_new_nickname)
            binding.hint.text = String.format(resources.getString(R.string.md_modify_nickname_hint), 1)
        } else {
            binding.input.hint = resources.getString(R.string.md_please_enter_new_email)
            binding.hint.text = String.format(resources.getString(R.string.md_modify_email_hint), 1)
        }
        binding.input.requestFocus()
    }

    /**
     * 读取修改类型，优先从保存的状态中恢复。
     */
    private fun readModifyType(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            // The cast is to a non-null type, so a missing key throws here rather than yielding
            // null.
            modifyType = savedInstanceState.getSerializable(K_MODIFY_TYPE) as ModifyType
        } else {
            modifyType = intent.getSerializableExtra(K_MODIFY_TYPE) as ModifyType
        }
    }

    private fun setupViews() {
        val toolbar = binding.toolbar
        toolbar.ivBack.setOnClickListener { onBackPressed() }
        toolbar.tvAction.apply {
            text = resources.getString(R.string.save)
            visibility = View.VISIBLE
            setOnClickListenerWithDelay { submitInput() }
        }
        // This when must cover every enum value, so a new ModifyType also needs branches in
        // requestUpdate and saveModifiedInfo, while updateHints would send it to the email texts
        // through its else.
        toolbar.tvTitle.text = when(modifyType){
            ModifyType.MODIFY_EMAIL -> resources.getString(R.string.md_modify_email)
            ModifyType.MODIFY_NICK -> resources.getString(R.string.md_modify_nickname)
        }
    }

    private fun submitInput(){
        val text = binding.input.text.toString()
        // Only a zero-length string is rejected, so input made of spaces such as " " is still
        // sent.
        if(TextUtils.isEmpty(text)){
            ToastUtils.show(resources.getString(R.string.empty_input_hint))
        }else {
            requestUpdate(text)
        }
    }

    private fun requestUpdate(inputText: String) {
        showLoading()
        // Each branch passes a single named argument, so the other field keeps whatever default
        // updateUserInfo declares.
        val result = when(modifyType){
            ModifyType.MODIFY_EMAIL -> {
                viewModel.updateUserInfo(email = inputText)
            }
            ModifyType.MODIFY_NICK -> {
                viewModel.updateUserInfo(nickname = inputText)
            }
        }

        result.observe(this, resultObserver<Unit> {
            doOnLoading { dismissLoading() }
            // The local copy changes only after the server reports success, and it uses the
            // inputText captured at submit time, not the current field text.
            doOnSuccess { _, message, _ -> saveModifiedInfo(modifyType, inputText); finishWithMessage(message) }
            doOnError { _, error -> ToastUtils.show(error) }
            doOnException { ToastUtils.show(it) }
        })
    }

    private fun saveModifiedInfo(modifyType: ModifyType, newInfo: String) {
        // The token is kept as is, and only one field of the user is changed: a new nickname
        // leaves the stored email untouched.
        val auth = UserSession.loginUser().token
        val user: User = when(modifyType){
            ModifyType.MODIFY_NICK -> UserSession.loginUser().user.copy(nickName = newInfo)
            ModifyType.MODIFY_EMAIL -> UserSession.loginUser().user.copy(email = newInfo)
        }
        UserSession.saveLoginUser(LoginUser(auth, user))
    }

    enum class ModifyType{ MODIFY_NICK, MODIFY_EMAIL }

    companion object {

        private const val K_MODIFY_TYPE = "modifyType"

        /**
         * The extra put here is what readModifyType reads on first creation.
         */
        fun start(context: Context, modifyType: ModifyType) {
            val intent = Intent(context, ModifyInfoActivity::class.java)
            intent.putExtra(K_MODIFY_TYPE, modifyType)
            context.startActivity(intent)
        }
    }
}
