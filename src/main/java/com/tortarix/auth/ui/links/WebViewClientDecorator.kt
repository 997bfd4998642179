/*
 * Forwards each WebViewClient callback it overrides to the wrapped client and returns that
 * client's result, so the wrapper alone behaves like the wrapped client. A subclass overrides a
 * callback, does its own work and calls super to reach the wrapped client. Skipping super drops
 * the wrapped client's handling for that callback. Callbacks not overridden here fall to
 * WebViewClient's own defaults rather than to the wrapped client.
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

/**
 * A [WebViewClient] that hands every callback to [decorated], so a subclass can add behaviour to
 * a callback and still call super to keep the decorated client's.
 */
open class WebViewClientDecorator(private val decorated: WebViewClient) : WebViewClient() {

  /**
   * The Boolean is the wrapped client's answer; true means the WebView does not load the request
   * itself.
   */
  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
    decorated.shouldOverrideUrlLoading(view, request)

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) =
    decorated.onPageStarted(view, url, favicon)

  override fun onPageFinished(view: WebView, url: String) = decorated.onPageFinished(view, url)

  override fun onPageCommitVisible(view: WebView, url: String) = decorated.onPageCommitVisible(view, url)

  override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) =
    decorated.onFormResubmission(view, dontResend, resend)

  override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) =
    decorated.onReceivedClientCertRequest(view, request)

  override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
    decorated.onReceivedError(view, request, error)

  override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) =
    decorated.onReceivedHttpAuthRequest(view, handler, host, realm)

  override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) =
    decorated.onReceivedHttpError(view, request, errorResponse)

  override fun onReceivedLoginRequest(view: WebView, realm: String, account: String?, args: String) =
    decorated.onReceivedLoginRequest(view, realm, account, args)

  /**
   * The wrapped client alone decides whether the handler proceeds or cancels; nothing is done to
   * the handler here.
   */
  override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) =
    decorated.onReceivedSslError(view, handler, error)

  /**
   * The result is passed through unchanged, so whether the lost render process counts as handled
   * is the wrapped client's decision.
   */
  override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean =
    decorated.onRenderProcessGone(view, detail)

  /**
   * threatType and the callback reach the wrapped client unchanged, and that client is the one
   * that must answer through callback.
   */
  override fun onSafeBrowsingHit(
    view: WebView, request: WebResourceRequest, threatType: Int, callback: SafeBrowsingResponse
  ) = decorated.onSafeBrowsingHit(view, request, threatType, callback)

  override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) =
    decorated.onScaleChanged(view, oldScale, newScale)

  override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) = decorated.onUnhandledKeyEvent(view, event)
}
