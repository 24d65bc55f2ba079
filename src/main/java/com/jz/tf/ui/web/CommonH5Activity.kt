/*
 * Shows a web page in a full-screen WebView, taking the page title and url from the launching
 * intent's extras; a missing url loads the empty string.
 */
package com.jz.tf.ui.web

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import com.jz.tf.common.config.ActKeyConstants
import com.jz.tf.common.config.Constants

/**
 * 通用h5页面
 */
class CommonH5Activity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(ActKeyConstants.KEY_TITLE)
        val webView = WebView(this)
        // Keeps the WebView's default user agent and appends the app's marker after a space, so
        // served pages see both.
        webView.settings.userAgentString = "${webView.settings.userAgentString} ${Constants.JZ_WEB_USER_AGENT}"
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(ActKeyConstants.KEY_URL) ?: "")
    }
}
