/* Replacement for com.asksira:webviewsuite (not served): see README, "Stand-ins". */
package com.asksira.webviewsuite

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A WebView with a progress bar over it that shows while a page loads. The caller's callback
 * hears of each page start and finish.
 */
class WebViewSuite @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface WebViewSuiteCallback {
        fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
        fun onPageFinished(view: WebView, url: String)
    }

    val webView: WebView = WebView(context)
    val progressBar: ProgressBar = ProgressBar(context)
    private var callback: WebViewSuiteCallback? = null

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressBar.visibility = View.GONE
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
                callback?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                callback?.onPageFinished(view, url)
            }
        }
    }

    fun customizeClient(callback: WebViewSuiteCallback) {
        this.callback = callback
    }

    fun startLoading(url: String) {
        webView.loadUrl(url)
    }
}
