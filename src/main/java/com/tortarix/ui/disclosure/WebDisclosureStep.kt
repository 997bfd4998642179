/*
 * Loads a disclosure page into a WebView when the step is shown and stops loading when it is
 * hidden. onShow sets the toolbar title, turns on JavaScript, and shows a spinner that a
 * WebViewClient hides at the end of each page load. It adds an Authorization header only when
 * asked to and when a token exists.
 */
package com.tortarix.ui.disclosure

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.tortarix.ApplicationEnvironment
import com.tortarix.CommonComponentProvider
import com.tortarix.authentication.Authenticator
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonDisclosureBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import javax.inject.Inject

/**
 * Shows the web page at [url] under the title [titleRes]. With [isAuthenticated], the page is
 * requested with the user's Authorization header.
 */
open class WebDisclosureStep @JvmOverloads constructor(
  private val url: String,
  private val isAuthenticated: Boolean,
  @StringRes private val titleRes: Int = R.string.common_disclosures,
) : Step<CommonDisclosureBinding>(CommonDisclosureBinding::inflate) {

  @Inject lateinit var authenticator: Authenticator
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var applicationEnvironment: ApplicationEnvironment

  override fun onCreate(context: Context) {
    // If injector() is null, the lateinit fields stay unset, which is why onShow checks
    // isInitialized before using them.
    CommonComponentProvider.injector()?.inject(this)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onShow(context: Context, binding: CommonDisclosureBinding) {
    if (::toolbarHelper.isInitialized) toolbarHelper.setTitle(titleRes)
    binding.loading.visibility = View.VISIBLE
    binding.disclosureWebView.settings.javaScriptEnabled = true
    // The spinner reappears for every page started inside the view, not only the first, and hides
    // again when each one finishes.
    binding.disclosureWebView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        binding.loading.visibility = View.VISIBLE
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        binding.loading.visibility = View.GONE
      }
    }
    // With no access token, or with no injection, an authenticated page still loads, just without
    // the header.
    val headers = if (isAuthenticated && ::authenticator.isInitialized && authenticator.accessToken != null) {
      mapOf("Authorization" to authenticator.authorizationToken)
    } else {
      emptyMap()
    }
    binding.disclosureWebView.loadUrl(url, headers)
  }

  override fun onHide(context: Context, binding: CommonDisclosureBinding) {
    binding.disclosureWebView.stopLoading()
  }
}
