/*
 * Shows a web page under a title. createIntent packs the title and url as extras, and onCreate
 * reads them back, sets the bar's title, enables JavaScript and loads the url.
 */
package com.cloud.recruitment.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.cloud.recruitment.common.BaseActivity
import com.cloud.recruitment.databinding.ActivityWebViewBinding

/**
 * 网页: the title in the bar and the page of the url.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty title rather than null.
        binding.backTitleBar.setTitle(intent.getStringExtra(KEY_TITLE) ?: "")
        binding.backTitleBar.setOnBackClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // links open inside this page, not in a browser
        binding.webView.webViewClient = WebViewClient()
        // A missing url extra loads the empty string.
        binding.webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    /**
     * The keys are private, so code outside this class reaches them only through createIntent.
     */
    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        fun createIntent(context: Context, title: String, url: String): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_URL, url)
    }
}
