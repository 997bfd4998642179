/*
 * Records Ops metrics for WebView navigation and error callbacks, then hands each callback on to
 * the wrapped WebViewClient through the base decorator. Every override publishes its event under
 * the WebViewClient category before calling super, so the event is recorded even if the delegated
 * handling throws. Page and error URLs go through getNormalizedRequestPath before they are sent,
 * but the SSL error URL is sent as given. Instances come from an assisted factory that supplies
 * the client to wrap, while the publisher and authenticator are injected.
 */
package com.tortarix.auth.ui.links

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tortarix.authentication.Authenticator
import com.tortarix.error.classify.getNormalizedRequestPath
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Shared category for every event this decorator publishes; the event names tell the callbacks
 * apart.
 */
private const val CATEGORY = "WebViewClient"

/** [WebViewClientDecorator] that adds Ops metrics. */
class MetricsWebViewClientDecorator @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val authenticator: Authenticator,
  @Assisted decorated: WebViewClient
) : WebViewClientDecorator(decorated) {

  override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
    opsMetricsPublisher.publishEvent(CATEGORY, "onFormResubmission")
    super.onFormResubmission(view, dontResend, resend)
  }

  override fun onPageCommitVisible(view: WebView, url: String) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onPageCommitVisible", mapOf("url" to getNormalizedRequestPath(url))
    )
    super.onPageCommitVisible(view, url)
  }

  override fun onPageFinished(view: WebView, url: String) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onPageFinished", mapOf("url" to getNormalizedRequestPath(url))
    )
    super.onPageFinished(view, url)
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onPageStarted", mapOf("url" to getNormalizedRequestPath(url))
    )
    super.onPageStarted(view, url, favicon)
  }

  override fun onReceivedClientCertRequest(
    view: WebView, request: ClientCertRequest
  ) {
    opsMetricsPublisher.publishEvent(CATEGORY, "onReceivedClientCertRequest")
    super.onReceivedClientCertRequest(view, request)
  }

  override fun onReceivedError(
    view: WebView, request: WebResourceRequest, error: WebResourceError
  ) {
    val url = request.url.toString()
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY,
      "onReceivedError",
      mapOf(
        "url" to getNormalizedRequestPath(url),
        "errorCode" to error.errorCode,
        "errorDescription" to error.description
      )
    )
    // Every failed load also emits the expired-credentials event whenever the authenticator
    // reports no privileged access, on top of the onReceivedError event above. The wrapped client
    // is called in both cases.
    if (!authenticator.hasPrivilegedAccess()) logTokenExpiredError()
    super.onReceivedError(view, request, error)
  }

  private fun logTokenExpiredError() {
    opsMetricsPublisher.publishEvent(CATEGORY, "onReceivedError-expired-credentials")
  }

  override fun onReceivedHttpAuthRequest(
    view: WebView, handler: HttpAuthHandler, host: String, realm: String
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onReceivedHttpAuthRequest", mapOf("host" to host, "realm" to realm)
    )
    super.onReceivedHttpAuthRequest(view, handler, host, realm)
  }

  override fun onReceivedHttpError(
    view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse
  ) {
    // Errors from hosts in ignoredHttpErrorHosts return before publishing and before super, so
    // neither the metrics nor the wrapped client sees them. Matching is exact on the host string,
    // so a subdomain of a listed host is still reported. A URI with no host gives null, which is
    // not in the set, so that error is reported too.
    if (request.url.host in ignoredHttpErrorHosts) return
    val url = request.url.toString()
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY,
      "onReceivedHttpError",
      mapOf(
        "url" to getNormalizedRequestPath(url),
        "statusCode" to errorResponse.statusCode,
        "reason" to errorResponse.reasonPhrase
      )
    )
    super.onReceivedHttpError(view, request, errorResponse)
  }

  override fun onReceivedLoginRequest(
    view: WebView, realm: String, account: String?, args: String
  ) {
    // The account may be null, so the payload map can carry a null value.
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY,
      "onReceivedLoginRequest",
      mapOf("realm" to realm, "account" to account, "args" to args)
    )
    super.onReceivedLoginRequest(view, realm, account, args)
  }

  override fun onReceivedSslError(
    view: WebView,
    handler: SslErrorHandler,
    error: SslError
  ) {
    // Unlike the page callbacks, this URL comes from the SslError and is sent without
    // normalization.
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onReceivedSslError", mapOf(
        "url" to error.url,
      )
    )
    super.onReceivedSslError(view, handler, error)
  }

  override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onRenderProcessGone", mapOf("didCrash" to detail.didCrash())
    )
    // Returns the wrapped client's answer, which tells WebView whether the loss of the render
    // process was handled. Publishing the metric does not change that outcome.
    return super.onRenderProcessGone(view, detail)
  }

  override fun onSafeBrowsingHit(
    view: WebView, request: WebResourceRequest, threatType: Int, callback: SafeBrowsingResponse
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onSafeBrowsingHit", mapOf("threatType" to threatType),
    )
    super.onSafeBrowsingHit(view, request, threatType, callback)
  }

  override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onScaleChanged", mapOf("oldScale" to oldScale, "newScale" to newScale),
    )
    super.onScaleChanged(view, oldScale, newScale)
  }

  override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
    opsMetricsPublisher.publishEventWithPayload(
      CATEGORY, "onUnhandledKeyEvent", mapOf("keyCode" to event.keyCode),
    )
    super.onUnhandledKeyEvent(view, event)
  }

  /**
   * Hosts whose HTTP errors are neither published nor forwarded. The set is initialized during
   * construction, before any WebView callback can reach onReceivedHttpError.
   */
  private val ignoredHttpErrorHosts = setOf(
    "www.documents.example",
  )
}
