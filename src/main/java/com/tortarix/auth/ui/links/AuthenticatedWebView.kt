/*
 * A FrameLayout that hosts a WebView for the signed-in user. loadUrl sends the access token and
 * the target url as request headers to a fixed bounce address. Each load installs a freshly built
 * WebViewClient, passed through the metrics decorator factory, which decides for each navigation
 * whether the page stays in the view, goes to the done callbacks or is launched outside. HTTP
 * errors become soft error reports, except 401s once privileged access is gone. Downloads are
 * handed to the system DownloadManager with the page's cookies, and detachWebViewAndDestroy wipes
 * stored web data before destroying the WebView.
 */
package com.tortarix.auth.ui.links

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.auth.AuthComponentProvider
import com.tortarix.auth.R
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.Authenticator
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.navigation.WebViewDoneCallbacks
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * A WebView that loads pages for the signed-in user by passing the access token to the mobile bounce page,
 * which then redirects to the requested url.
 */
@Mockable
open class AuthenticatedWebView(val step: AuthenticatedWebStep, context: Context) : FrameLayout(context),
    LoadableView<LoadingLayout> {

    override fun getLoadingLayout(): LoadingLayout =
        loadingLayoutView
    @Inject internal lateinit var animator: JavaBlend
    /**
     * Read in onReceivedHttpError to decide whether a 401 is reported.
     */
    @Inject internal lateinit var authenticator: Authenticator
    @Inject internal lateinit var errorReporter: ErrorReporter
    @Inject internal lateinit var metricsWebViewClientDecoratorFactory: MetricsWebViewClientDecoratorFactory
    /**
     * Looked up by id in the layout inflated in init, so init inflates before touching either
     * view.
     */
    internal var webView: WebView by bindView(R.id.authenticatedWebView)
    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    /**
     * Set to true by onPageStarted of any client from createWebViewClient; nothing in this class
     * sets it back to false.
     */
    var pageLoadedStarted: Boolean = false
    /**
     * When non-null, links that leave the main logged-in site go to these callbacks instead of
     * being launched externally.
     */
    var webViewReturnCallbacks: WebViewDoneCallbacks? = null

    init {
        inflate(context, R.layout.auth_authenticated_web, this)

        // If injector() returns null, fakeInject() is called instead.
        AuthComponentProvider.injector()?.inject(this) ?: fakeInject()

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Setup a download listener to handle file downloads
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
            val uri = Uri.parse(url)
            // DownloadManager only accepts http and https addresses.
            if (uri.scheme != "http" && uri.scheme != "https") return@setDownloadListener
            val request = DownloadManager.Request(uri)

            // The guessed name is used both as the notification title and as the file name in the
            // public Downloads directory.
            val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)

            // Cookies the WebView holds for this url are copied into the request, so the download
            // is made with the same session.
            val cookies = CookieManager.getInstance().getCookie(url)

            request.setMimeType(mimetype)
            request.addRequestHeader("Cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription("Downloading file...")
            request.setTitle(filename)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
        }
    }

    fun setReturnCallbacks(returnCallbacks: WebViewDoneCallbacks) {
        this.webViewReturnCallbacks = returnCallbacks
    }

    fun loadUrl(accessToken: AccessToken.Unencrypted, url: String) {
        showTransparentLoading()
        val headers = mapOf("bearer-token" to accessToken.token, "redirect-url" to url)
        val tenantWebViewClient = createWebViewClient(url)
        webView.webViewClient =
            metricsWebViewClientDecoratorFactory.createMetricsWebViewClientDecorator(tenantWebViewClient)
        // The client is set before loading so callbacks for the first page reach it.
        webView.loadUrl(MOBILE_BOUNCE_URL, headers)
    }

    /**
     * Uses whichever client was set last, sends no headers and shows no loading state.
     */
    fun loadTortarixLoggedOutPage() {
        webView.loadUrl(TORTARIX_LOGIN)
    }

    /**
     * Same flow as loadUrl, but loads the url directly with no token headers.
     */
    fun loadLoginSiteForE2ETest(url: String) {
        showTransparentLoading()
        val tenantWebViewClient = createWebViewClient(url)
        webView.webViewClient =
            metricsWebViewClientDecoratorFactory.createMetricsWebViewClientDecorator(tenantWebViewClient)
        webView.loadUrl(url, emptyMap())
    }

    /**
     * The url parameter only appears in error reports as the main page url; routing uses
     * request.url.
     */
    fun createWebViewClient(
        url: String
    ): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true cancels the WebView's own navigation, while false lets it load in
            // place. For an off-site link, the callbacks' result decides if they are set;
            // otherwise the link is launched outside and the WebView load is cancelled.
            return if (!LinkLauncher.isLinkMainTortarixLoggedInExperienceWebsite(request.url)) {
                webViewReturnCallbacks?.let {
                    return it.debitHandOffReturns(request.url.toString())
                }
                step.launchLinkExternally(request.url.toString())
                true
            } else {
                // Handle the link explicitly in the webView
                false
            }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            // A 401 is reported only while hasPrivilegedAccess() is true; every other status is
            // always reported.
            if (isUnauthorized(errorResponse) && !authenticator.hasPrivilegedAccess()) {
                // Ignore 401s once the user no longer has privileged access
                return
            }
            val errorMessage = StringBuilder()
            errorMessage.append("Received http error in authenticated webView: ${request.method} ${request.url}")
                .appendLine()
            errorMessage.append(extractErrorMessage(errorResponse))
            // extractErrorMessage ends each line with a newline, so this part starts on its own
            // line.
            errorMessage.append("Main page url = $url")
            errorReporter.reportSoftError(
                IllegalStateException(errorMessage.toString()),
                "AuthenticatedWebView"
            )
        }

        // The url parameter here shadows the captured main page url.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            pageLoadedStarted = true
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideLoadingAndErrorStates()
        }
    }

    private fun isUnauthorized(response: WebResourceResponse) = response.statusCode == 401

    private fun extractErrorMessage(errorResponse: WebResourceResponse): String {
        val errorMessage = StringBuilder().apply {
            appendLine("Status code = ${errorResponse.statusCode}")
            appendLine("Encoding = ${errorResponse.encoding}")
            appendLine("MimeType = ${errorResponse.mimeType}")
            appendLine("Header = ${errorResponse.responseHeaders}")
        }
        return errorMessage.toString()
    }

    /**
     * Returns true when the back press was consumed by WebView history and false so the caller can
     * handle it.
     */
    fun handleBackInWebView(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * CookieManager and WebStorage are process-wide, so this clears cookies and web storage for
     * every WebView in the app, not just this one.
     */
    fun clearCacheAndCookies() {
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * After destroy the WebView must not be used again; loading about:blank first replaces the
     * current page before it is paused.
     */
    fun detachWebViewAndDestroy() {
        loadingLayoutView.removeAllViews()
        clearCacheAndCookies()
        webView.loadUrl("about:blank")
        webView.onPause()
        webView.removeAllViews()
        webView.pauseTimers()
        webView.destroy()
    }
}

private const val MOBILE_BOUNCE_URL = "https://www.fintech.example/mobile-bounce"

val TORTARIX_LOGIN = "https://www.fintech.example"
