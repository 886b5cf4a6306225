package com.welmerel.cartoon.ui.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import app.layout.CardItemBinding
import f1.a_2
import h1.q_2
import store.ConfigHolder
import store.UserHolder
import t.b_2
import app.util.ToastUtils
import util.FileSaver
import util.ImageLoader
import util.ViewUtils
import x1.e_2
import y1.h_2

/**
 * Shows the user's card with the app QR code, and shares a snapshot of it as an image.
 */
class ShareActivity : BaseViewBindingActivity<CardItemBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initUserInfo()
        loadQrCode()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = CardItemBinding.inflate(layoutInflater)

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        requestPermissions()
    }

    /** 初始化标题栏 */
    private fun initTitleBar() {
        binding.layoutTitle.ivBack.setOnClickListener(::onBackClick)
        binding.layoutTitle.tvTitle.text = resources.getString(R.string.share_this_app)
    }

    private fun initUserInfo() {
        if (UserHolder.isLoggedIn()) {
            val user = UserHolder.getLoginInfo().user
            ImageLoader.loadUrl(binding.ivAvatar, user.avatar, placeholder = R.drawable.avatar)
            binding.tvNickname.text = user.nickName
        } else {
            ImageLoader.loadResource(binding.ivAvatar, R.drawable.logo)
            binding.tvNickname.text = resources.getString(R.string.app_name)
        }
        binding.tvSave.setOnClickListener(::onSaveClick)
    }

    private fun loadQrCode() {
        // Without loaded config there is no QR code URL, so the screen closes with an error
        // instead of showing an incomplete card.
        if (ConfigHolder.getConfig() == null) {
            finishWithMessage(resources.getString(R.string.share_load_qr_code_error))
            return
        }
        // The dialog cannot be dismissed by touch, so saving is blocked until the QR image either
        // loads or fails.
        showLoading(canceledOnTouchOutside = false)
        ImageLoader.loadUrl(binding.ivQrCode, ConfigHolder.getConfig()!!.qrcode, listener = object : e_2<Drawable> {
            override fun b(e: q_2?, model: Any?, target: h_2<Drawable>?, isFirstResource: Boolean): Boolean {
                dismissLoading()
                finishWithMessage(resources.getString(R.string.share_load_qr_code_error))
                // Returning false lets the image loader continue its default handling after this
                // callback.
                return false
            }

            override fun a(resource: Drawable?, model: Any?, target: h_2<Drawable>?, dataSource: a_2?, isFirstResource: Boolean): Boolean {
                dismissLoading()
                return false
            }
        })
    }

    /** 运行时权限相关 */
    private fun requestPermissions() {
        b_2.o(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both storage permissions must be granted. Index 1 is read whenever the array is
            // non-empty, so this relies on both requested entries coming back.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                shareImage()
            } else {
                val message = resources.getString(R.string.share_denied_permission)
                ToastUtils.showLong(message)
            }
        }
    }

    /** 分享图片 */
    private fun shareImage() {
        // The whole share card view is rendered to a bitmap, so what is shared matches what is on
        // screen.
        val bmpUri = FileSaver.saveBitmap(ViewUtils.toBitmap(binding.clShare), "share")
        if (bmpUri == null) {
            val message = resources.getString(R.string.share_save_image_failure)
            ToastUtils.show(message)
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_content))
        shareIntent.type = "image/*"
        // ActivityNotFoundException is caught before the general Exception so the missing-app case
        // gets its own message.
        try {
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_this_app)))
        } catch (e: ActivityNotFoundException) {
            val errorMessage = resources.getString(R.string.share_no_app_support)
            ToastUtils.show(errorMessage)
        } catch (e: Exception) {
            val errorMessage = resources.getString(R.string.share_failure)
            ToastUtils.show(errorMessage)
        }
    }

    companion object {
        /**
         * Lets onRequestPermissionsResult ignore results from other requests.
         */
        private const val PERMISSION_REQUEST_CODE = 1001

        fun start(context: Context) {
            context.startActivity(Intent(context, ShareActivity::class.java))
        }
    }
}
