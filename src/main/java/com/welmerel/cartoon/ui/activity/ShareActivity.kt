/*
 * Shows a share card with the user's avatar and nickname, or the app logo and name when no one is
 * logged in, plus a QR code image whose URL comes from the stored config. Tapping tvRight asks for
 * storage permissions. If both are granted, the card view is rendered to a bitmap, saved, and sent
 * through a share chooser. initView sets up the title bar, the user info and then the QR code. A
 * missing config, or a QR image that fails to load, closes the screen with a message.
 */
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
import androidx.core.app.ActivityCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import config.ConfigStore
import session.UserSession
import app.util.ToastUtils
import app.util2.getViewBitmap
import app.util2.loadResourceImage
import app.util2.loadUrlImageDefault
import app.util2.saveBitmap

class ShareActivity : BaseViewBindingActivity<CardItemBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initUserInfo()
        loadQrCode()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = CardItemBinding.inflate(layoutInflater)

    private fun onBackClick(view: View) {
        // Goes through the normal back handling instead of calling finish directly.
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        requestPermissions()
    }

    /** 初始化标题栏 */
    private fun initTitleBar() {
        binding.toolbar.ivBack.setOnClickListener(::onBackClick)
        binding.toolbar.tvTitle.text = resources.getString(R.string.share_this_app)
    }

    private fun initUserInfo() {
        if (UserSession.isLoggedIn()) {
            val user = UserSession.loginUser().user
            binding.icon.loadUrlImageDefault(user.avatar, placeholder = R.drawable.ic_placeholder_circle)
            binding.tvTitle.text = user.nickName
        } else {
            binding.icon.loadResourceImage(R.drawable.ic_logo_share)
            binding.tvTitle.text = resources.getString(R.string.app_name)
        }
        binding.tvRight.setOnClickListener(::onSaveClick)
    }

    private fun loadQrCode() {
        // Without a config there is no QR URL, so the screen closes before any loading starts.
        if (ConfigStore.getConfig() == null) {
            finishWithMessage(resources.getString(R.string.share_load_qr_code_error))
            return
        }
        // Not closable, so the dialog stays until one of the Glide callbacks below dismisses it.
        showLoading(closable = false)
        binding.ivPlay.loadUrlImageDefault(ConfigStore.getConfig()!!.qrcode, listener = object : RequestListener<Drawable> {
            // Returning false in both callbacks lets Glide go on with its normal target handling.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                dismissLoading()
                // The card makes no sense without the QR code, so a load failure closes the
                // screen.
                finishWithMessage(resources.getString(R.string.share_load_qr_code_error))
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                dismissLoading()
                return false
            }
        })
    }

    /** 运行时权限相关 */
    private fun requestPermissions() {
        // Saving does not start here. It only continues in onRequestPermissionsResult once this
        // request code comes back.
        ActivityCompat.requestPermissions(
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
            // Index 0 is the read result and index 1 the write result, in the order they were
            // requested. Any denial shows a long toast and saves nothing.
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
        // Renders clContent, which holds the avatar, title and QR code, into a bitmap saved under
        // the name "share". A null Uri means the save failed and no intent is sent.
        val bmpUri = saveBitmap(getViewBitmap(binding.clContent), "share")
        if (bmpUri == null) {
            val message = resources.getString(R.string.share_save_image_failure)
            ToastUtils.show(message)
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_content))
        shareIntent.type = "image/*"
        // ActivityNotFoundException means no app can take the share. Any other exception gets the
        // generic failure message.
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
         * Must match the check in onRequestPermissionsResult, or granted results are ignored.
         */
        private const val PERMISSION_REQUEST_CODE = 1001

        fun start(context: Context) {
            context.startActivity(Intent(context, ShareActivity::class.java))
        }
    }
}
