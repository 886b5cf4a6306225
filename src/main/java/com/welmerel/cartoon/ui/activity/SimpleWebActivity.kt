/*
 * Shows one web page in a WebView, with an optional toolbar whose title follows the page's own
 * title. The URL, toolbar flag and title come from Intent extras on first launch, or from saved
 * state when the activity is recreated. initView must run restoreState before setupToolbar and
 * setupWebView, because both read the fields it fills. setupWebView creates the view in code, puts
 * it into binding.fl and stores it in the webView field, which onBackPressed and onDestroy then
 * use.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.welmerel.cartoon.ui.base.BaseViewBindingActivity

import app.layout.FrameGroupBinding

import app.util.ToastUtils

class SimpleWebActivity : BaseViewBindingActivity<FrameGroupBinding>() {

    /**
     * Assigned only in restoreState, so reading it before initView runs throws.
     */
    lateinit var webUrl: String
    var showToolbar: Boolean = false
    var toolbarTitle: String? = null
    var webView: WebView? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): FrameGroupBinding
        = FrameGroupBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        this.restoreState(bundle)
        this.setupToolbar()
        this.setupWebView()
    }

    override fun onBackPressed() {
        // The field is copied to a local val so the null check smart-casts; a mutable property
        // cannot be smart-cast.
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.run {
            // An empty page is loaded, then cache and history are cleared, all before the view is
            // detached and destroyed.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearCache(true)
            clearHistory()
            // The view must be detached from its parent before destroy(); the cast assumes it is
            // still attached to binding.fl.
            (parent as ViewGroup).removeView(this)
            destroy()
        }
        // Once this is null, a later back press falls straight through to super.onBackPressed.
        webView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones restoreState reads.
        outState.putString("webUrl", this.webUrl)
        outState.putBoolean("showToolbar", this.showToolbar)
        outState.putString("title", this.toolbarTitle)
    }

    private fun restoreState(bundle: Bundle?) {
        // On recreation the saved bundle is used instead of the Intent; a missing key gives "" for
        // the URL and null for the title.
        if (bundle != null) {
            webUrl = bundle.getString("webUrl", "")
            showToolbar = bundle.getBoolean("showToolbar", false)
            toolbarTitle = bundle.getString("title")
        } else {
            // A missing extra becomes "", so the lateinit webUrl is always assigned.
            webUrl = intent.getStringExtra("webUrl") ?: ""
            showToolbar = intent.getBooleanExtra("showToolbar", false)
            toolbarTitle = intent.getStringExtra("title")
        }
    }

    private fun setupToolbar() {
        binding.group.visibility = if(showToolbar) View.VISIBLE else View.GONE
        // The toolbar back arrow goes through onBackPressed, so it also steps back through page
        // history before closing.
        binding.toolbar.ivBack.setOnClickListener(::onBackClicked)
        binding.toolbar.tvTitle.text = toolbarTitle
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun setupWebView() {
        val webView = WebView(this)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.layoutParams = params
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start shows the loading indicator and each page finish dismisses it.
                showLoading("载入中...")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoading()
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?,
            ): Boolean {
                // Returning the superclass result keeps the WebView's default alert handling, so
                // the toast is shown in addition to it.
                message?.let(ToastUtils::show)
                return super.onJsAlert(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Only a non-empty page title replaces the toolbar text, so the title passed in
                // stays until the page supplies one.
                if (!title.isNullOrEmpty()) {
                    binding.toolbar.tvTitle.text = title
                }
            }
        }

        val settings = webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // HTTPS pages will not load HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.also { this@SimpleWebActivity.webView = it }

        binding.fl.addView(webView)
        webView.loadUrl(webUrl)
    }

    companion object {
        /**
         * The extra keys here must match those in restoreState; title may be null.
         */
        fun start(context: Context, webUrl: String, showToolbar: Boolean, title: String?) {
            context.startActivity(Intent(context, SimpleWebActivity::class.java).apply {
                putExtra("webUrl", webUrl)
                putExtra("showToolbar", showToolbar)
                putExtra("title", title)
            })
        }
    }

}
