/*
 * Hosts the account-linking web flow in a WebView and turns the JSON messages the page posts back
 * into calls on the owning FastLinkWebStep. loadUrl installs a WebViewClient, remembers the
 * starting URI, POSTs a form body built from FastLinkModalData, and then registers
 * JSInterfaceHandler under the name the page calls. The handler runs on the WebView's bridge
 * thread and drops messages unless the current page shares the starting scheme, host and port. It
 * sorts each message by its type, fnToCall, action and first site status, and posts the resulting
 * work to the UI thread through the WebView's handler. Completion paths hide and destroy the
 * WebView before telling the screen, so loadUrl must run before any message arrives.
 */
package com.tortarix.linking.ui.fastlink

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.FastLinkModalData
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import java.net.URLEncoder
import javax.inject.Inject

@Mockable
@SuppressLint("ViewConstructor")
@SuppressWarnings("CutPasteId")
class FastLinkWebView(
    context: Context,
    val screen: FastLinkWebStep,
) : FrameLayout(context), LoadableView<LoadingLayout> {

    /**
     * Error code sent to the screen and to metrics when a message has no data.code, for example a
     * payload whose data object is empty.
     */
    companion object {
        const val fallback_error_code = "Unavailable"
    }

    /**
     * Set by the inject call in init, so they are usable only after construction; when
     * LinkingComponentProvider.injector() returns null, fakeInject is called instead.
     */
    @Inject
    internal lateinit var animator: JavaBlend

    @Inject
    internal lateinit var errorReporter: ErrorReporter

    @Inject
    internal lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * Each is bound to a child of linking_fast_link_web, which init inflates into this frame
     * before anything reads these views.
     */
    internal var webView: WebView by bindView(R.id.fastLinkWebView)
    internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
    internal var cancelFastLinkButton: ToolkitButtonView by bindView(R.id.cancelFastLinkButton)
    internal var removeInstitutionButton: ToolkitButtonView by bindView(R.id.removeInstitution)
    internal var existingLinkToolbar: ConstraintLayout by bindView(R.id.existingLinkToolbar)
    /**
     * Becomes true in onPageFinished and is not reset here, so it stays true after later
     * navigations or a destroy.
     */
    var pageLoaded = false

    /**
     * Volatile because loadUrl and onPageStarted write these on the UI thread while postMessage
     * reads them on the JavaScript bridge thread.
     */
    @Volatile
    private var fastLinkPageUri: Uri? = null

    /**
     * Updated at every page start the client lets through, so the origin check follows wherever
     * the WebView has navigated.
     */
    @Volatile
    private var currentPageUrl: String? = null

    init {
        inflate(context, R.layout.linking_fast_link_web, this)

        // Injection runs after inflate but before any method can use the injected publishers.
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
        // JavaScript must be enabled for the page to run and to reach the bridge that loadUrl
        // registers.
        webView.settings.javaScriptEnabled = true
    }

    override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

    fun loadUrl(fastLinkModalData: FastLinkModalData) {
        // Clears the cache, disk files included, so a repeat link starts without cached pages.
        webView.clearCache(true)
        webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every navigation itself instead of handing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Recorded for isOnFastLinkOrigin; once the page moves to another origin, bridge
                // messages are ignored.
                currentPageUrl = url
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideLoadingAndErrorStates()
                pageLoaded = true
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                // HTTP errors, including those for subresources, are only reported as a metric
                // with method, URL and response details; the flow carries on.
                opsMetricsPublisher.publishEventWithPayload(
                    "LinkingError", "HttpErrorDuringFastLinkWebView",
                    mapOf("exceptionPayload" to "${request.method} ${request.url}\n ${extractErrorMessage(errorResponse)}")
                )
            }
        }
        // Stored before postUrl so the origin check has its reference before the first page can
        // start.
        fastLinkPageUri = Uri.parse(fastLinkModalData.fastLinkUrl)
        // postUrl sends the query string as the request body, so the token and parameters travel
        // in a POST form rather than in the URL.
        webView.postUrl(fastLinkModalData.fastLinkUrl, createFastLinkModalQueryParams(fastLinkModalData).encodeToByteArray())
        // Registered under the name the page's script looks up; the handler keeps a reference back
        // to this view.
        webView.addJavascriptInterface(JSInterfaceHandler(this), "YWebViewHandler")
    }

    /**
     * Returns the Builder's query, which Uri gives back decoded, so the Builder's own escaping is
     * undone and only the URLEncoder layer on extraParams remains. A null flow throws at the !!,
     * while a null configName or providerId is written as the text null. With providerAccountId 7
     * the intent part ends in &providerAccountId=7, and URLEncoder turns that ampersand into %26
     * like the others inside extraParams.
     */
    private fun createFastLinkModalQueryParams(fastLinkModalData: FastLinkModalData): String {
        return Uri.Builder()
            .appendQueryParameter("jwtToken", "Bearer ${fastLinkModalData.jsonWebToken}")
            .appendQueryParameter(
                "extraParams",
                URLEncoder.encode(
                    "configName=${fastLinkModalData.configName}&flow=${fastLinkModalData.flow!!}" +
                        "&providerId=${fastLinkModalData.providerId}" +
                        "&intentUrl=tortarix://resume${getProviderAccountIdParams(fastLinkModalData)}",
                    "UTF-8"
                )
            ).build().query!!
    }

    /**
     * Returns false until both the start URI and a current page are known. Uri.getPort is -1 when
     * no port is written, so a page that names port 443 explicitly does not match a start URI
     * without a port.
     */
    private fun isOnFastLinkOrigin(): Boolean {
        val expected = fastLinkPageUri ?: return false
        val current = currentPageUrl?.let { Uri.parse(it) } ?: return false
        return current.scheme.equals(expected.scheme, ignoreCase = true) &&
            current.host.equals(expected.host, ignoreCase = true) &&
            current.port == expected.port
    }

    /**
     * Gives an empty suffix for a null providerAccountId, otherwise an ampersand-led pair appended
     * after the intent URL.
     */
    private fun getProviderAccountIdParams(fastLinkModalData: FastLinkModalData): String {
        return if (fastLinkModalData.providerAccountId == null) {
            ""
        } else {
            "&providerAccountId=${fastLinkModalData.providerAccountId}"
        }
    }

    /**
     * Renders status code, encoding, MIME type and header map as four newline-ended lines for the
     * metric payload; a null field prints as null.
     */
    private fun extractErrorMessage(errorResponse: WebResourceResponse): String {
        val errorMessage = StringBuilder().apply {
            append("Status code = " + errorResponse.statusCode + '\n')
            append("Encoding = " + errorResponse.encoding + '\n')
            append("MimeType = " + errorResponse.mimeType + '\n')
            append("Header = " + errorResponse.responseHeaders + '\n')
        }
        return errorMessage.toString()
    }

    /**
     * Tears down the WebView before the screen is told; a null id means the flow closed with no
     * account id to pass on.
     */
    fun handleCompletedFastLinkCompletion(yodleeProviderAccountId: String?) {
        removeWebViewAndShowLoading()
        screen.submitCompletedFastLinkCompletion(yodleeProviderAccountId)
    }

    fun handleCompletedFastLinkFailure(yodleeProviderAccountId: String) {
        removeWebViewAndShowLoading()
        screen.submitCompletedFastLinkFailure(yodleeProviderAccountId)
    }

    /**
     * The view is hidden and destroyed, then a transparent loading state covers the gap while the
     * screen moves on; the WebView cannot be loaded again afterwards.
     */
    fun removeWebViewAndShowLoading() {
        webView.visibility = GONE
        webView.destroy()
        showTransparentLoading()
    }

    /**
     * Publishes an impression tagged with the error code; it runs on the UI thread right after the
     * screen has received the same code.
     */
    private fun publishErrorPostMessage(code: String) {
        opsMetricsPublisher.publishEventWithPayload(
            "account-linking",
            "linking-tracking",
            WebStandardPayload(
                "fastlink-error",
                "impression",
                mapOf("fastlink-error-code" to code)
            )
        )
    }

    /**
     * Shows the toolbar for an already linked institution and routes its two buttons to the
     * screen; calling this again replaces the listeners.
     */
    fun setupRemoveInstitutionButtons() {
        existingLinkToolbar.visibility = VISIBLE
        removeInstitutionButton.setOnClickListener {
            screen.removeInstitutionForUser()
        }

        cancelFastLinkButton.setOnClickListener {
            screen.backPressed()
        }
    }

    /**
     * Bridge object exposed to the page. Each predicate reparses the raw message with the shared
     * ObjectMapper. Every path that touches the view or screen is posted to the WebView's handler,
     * because bridge calls arrive off the UI thread.
     */
    class JSInterfaceHandler(val view: FastLinkWebView) {
        val objectMapper = ObjectMapper()

        @JavascriptInterface
        fun postMessage(response: String) {
            // Messages from a page that has left the starting origin are dropped before any
            // parsing.
            if (!view.isOnFastLinkOrigin()) {
                return
            }

            // Error handling is not exclusive: an error message still continues into the chain
            // below, and it also triggers exit handling if its data carries an exit or
            // linkAnotherSite action.
            if (isErrorPostMessage(response)) {
                handleErrorPostMessage(response)
            }

            // Branches are tried in order and at most one runs; a session-renew message is
            // ignored, and a message that matches none does nothing.
            if (isClientRenewSessionMessage(response)) {
                // noop
            } else if (isExitMessage(response) || isLinkAnotherSite(response)) {
                // isLinkAnotherSite checks only data.action and not type, so any such message ends
                // the flow through the exit handler. There it reaches the final branch unless it
                // has sites or a close status.
                handleExitMessageActions(response)
            } else if (isNonExitAccountStatusMessage(response)) {
                // For accountStatus without an exit action, the account id (null when data lacks
                // one) is saved so a system back can still report it.
                view.webView.handler.post {
                    view.opsMetricsPublisher.publishEventWithPayload(
                        "account-linking",
                        "account-tracking",
                        WebStandardPayload("fastlink-success", "impression")
                    )
                    view.screen.saveProviderAccountIdInCaseOfSystemBack(getProviderAccountIdFromDataObject(response))
                }
            } else if (isExternalUrlMessage(response)) {
                // The URL read from data.url goes both into the tap metric and to the screen,
                // which opens it outside this WebView.
                view.webView.handler.post {
                    view.opsMetricsPublisher.publishEventWithPayload(
                        "account-linking",
                        "linking-tracking",
                        WebStandardPayload(
                            "yodlee-fastlink-url-open",
                            "tap",
                            mapOf(
                                "url" to getExternalUrlFromMessage(response),
                            )
                        )
                    )
                    view.screen.launchExternalUrl(getExternalUrlFromMessage(response))
                }
            }
        }

        private fun isLinkAnotherSite(response: String): Boolean {
            return objectMapper.readTree(response).get("data").has("action") && objectMapper.readTree(
                response
            ).get("data").get("action").asText() == "linkAnotherSite"
        }

        private fun getExternalUrlFromMessage(response: String): String = objectMapper.readTree(response).get("data").get("url").textValue()

        private fun isExternalUrlMessage(response: String): Boolean = getMessageType(response) == "OPEN_EXTERNAL_URL"

        /**
         * Excluding exit keeps this check disjoint from isExitMessage, so an accountStatus message
         * that also exits is handled once, by the exit branch.
         */
        private fun isNonExitAccountStatusMessage(response: String): Boolean {
            return getMessageType(response) == "POST_MESSAGE" && getFnToCallFromPostMessage(response) == "accountStatus" && !messageHasActionExit(
                response
            )
        }

        /**
         * Only these two fnToCall names count as errors, and only for POST_MESSAGE messages.
         */
        private fun isErrorPostMessage(response: String): Boolean {
            val listOfFromAppKnownErrorFn = listOf("launchErrorHandler", "errorHandler")
            return (
                getMessageType(response) == "POST_MESSAGE" &&
                    listOfFromAppKnownErrorFn.contains(getFnToCallFromPostMessage(response))
                )
        }

        /**
         * JsonNode.get returns null for a missing key, so a data object without code yields null
         * and the caller substitutes fallback_error_code.
         */
        private fun getCodeFromErrorMessageIfExists(response: String): String? =
            objectMapper.readTree(response)["data"]["code"]?.asText()

        /**
         * Reads from the first site only; a missing sites key, an empty array or a missing
         * providerId all give null. The two helpers below follow the same pattern for reason and
         * status.
         */
        private fun getProviderIdFromErrorMessageIfExists(response: String): String? {
            val dataNode = objectMapper.readTree(response)["data"]
            return if (dataNode.has("sites")) {
                val siteList = dataNode["sites"]
                siteList.firstOrNull()?.let { it["providerId"]?.asText() }
            } else {
                null
            }
        }

        private fun getReasonFromErrorMessageIfExists(response: String): String? {
            val dataNode = objectMapper.readTree(response)["data"]
            return if (dataNode.has("sites")) {
                val siteList = dataNode["sites"]
                siteList.firstOrNull()?.let { it["reason"]?.asText() }
            } else {
                null
            }
        }

        private fun getStatusFromErrorMessageIfExists(response: String): String? {
            val dataNode = objectMapper.readTree(response)["data"]
            return if (dataNode.has("sites")) {
                val siteList = dataNode["sites"]
                siteList.firstOrNull()?.let { it["status"]?.asText() }
            } else {
                null
            }
        }

        /**
         * Fields are parsed on the bridge thread; only the screen call and the metric run on the
         * UI thread, in that order.
         */
        private fun handleErrorPostMessage(response: String) {
            val errorCode = getCodeFromErrorMessageIfExists(response) ?: fallback_error_code
            val providerId = getProviderIdFromErrorMessageIfExists(response)
            val reason = getReasonFromErrorMessageIfExists(response)
            val status = getStatusFromErrorMessageIfExists(response)

            view.webView.handler.post {
                view.screen.handleYodleeErrorPostMessage(errorCode, providerId, reason, status)
                view.publishErrorPostMessage(errorCode)
            }
        }

        /**
         * Checks run top to bottom, and a close status on data wins over any site status: data
         * {status USER_CLOSE_ACTION, sites [{status SUCCESS}]} completes with null. Otherwise the
         * first site's status selects FAILED, SUCCESS or ACTION_ABANDONED, and anything else also
         * completes with null.
         */
        private fun handleExitMessageActions(response: String) {
            when {
                isXPressedBeforeLoginAttemptsEvent(response) -> {
                    view.webView.handler.post {
                        view.handleCompletedFastLinkCompletion(null)
                    }
                }

                // FAILED takes the failure path only when the first site has a providerAccountId;
                // indexing is safe because the check above required a non-empty sites array.
                isXPressedAfterLoginAttemptsEvent(response) -> {
                    view.webView.handler.post {
                        if (hasProviderAccountIdFromExitMessage(response)) {
                            view.handleCompletedFastLinkFailure(getProviderAccountIdFromExitMessage(response))
                        } else {
                            view.handleCompletedFastLinkCompletion(null)
                        }
                    }
                }

                // On SUCCESS the first site's providerAccountId is passed on without a has check;
                // the sites array is known to be non-empty here.
                isSuccessfulLinkEvent(response) -> {
                    view.webView.handler.post {
                        view.opsMetricsPublisher.publishEventWithPayload(
                            "account-linking",
                            "account-tracking",
                            WebStandardPayload("yodlee-fastlink-save-finish", "tap")
                        )
                        view.handleCompletedFastLinkCompletion(getProviderAccountIdFromExitMessage(response))
                    }
                }

                // An abandoned site that has an id counts as a completion, not a failure; without
                // an id, the error details go to reportErrorCode before completing with null.
                isCancelAfterAuthEvent(response) -> {
                    view.webView.handler.post {
                        view.opsMetricsPublisher.publishEventWithPayload(
                            "account-linking",
                            "account-tracking",
                            WebStandardPayload("cancel-after-auth", "tap")
                        )
                        if (hasProviderAccountIdFromExitMessage(response)) {
                            view.handleCompletedFastLinkCompletion(getProviderAccountIdFromExitMessage(response))
                        } else {
                            val errorCode = getCodeFromErrorMessageIfExists(response) ?: fallback_error_code
                            val providerId = getProviderIdFromErrorMessageIfExists(response)
                            val reason = getReasonFromErrorMessageIfExists(response)
                            val status = getStatusFromErrorMessageIfExists(response)

                            view.screen.reportErrorCode(errorCode, providerId, reason, status)

                            view.handleCompletedFastLinkCompletion(null)
                        }
                    }
                }
                else -> view.webView.handler.post {
                    view.handleCompletedFastLinkCompletion(null)
                }
            }
        }

        /**
         * The has and size checks guard the [0] index below, so an empty sites array returns
         * false; the SUCCESS and FAILED checks further down use the same guard.
         */
        private fun isCancelAfterAuthEvent(response: String): Boolean {
            val hasSites = objectMapper.readTree(response)["data"].has("sites") && objectMapper.readTree(response)["data"]["sites"].size() > 0
            return hasSites && objectMapper.readTree(response)["data"]["sites"][0]["status"].asText() == "ACTION_ABANDONED"
        }

        private fun getProviderAccountIdFromExitMessage(response: String): String =
            objectMapper.readTree(response)["data"]["sites"][0]["providerAccountId"].asText()

        /**
         * Safe only after a check that sites is non-empty, which each caller in
         * handleExitMessageActions makes first.
         */
        private fun hasProviderAccountIdFromExitMessage(response: String): Boolean = objectMapper.readTree(response)["data"]["sites"][0].has(
            "providerAccountId"
        )

        /**
         * Reads providerAccountId directly under data, unlike the exit helpers, which read it from
         * the first site.
         */
        private fun getProviderAccountIdFromDataObject(response: String): String? {
            return if (objectMapper.readTree(response)["data"].has("providerAccountId")) {
                objectMapper.readTree(response)["data"]["providerAccountId"].asText()
            } else {
                null
            }
        }

        private fun isSuccessfulLinkEvent(response: String): Boolean {
            val hasSites = objectMapper.readTree(response)["data"].has("sites") && objectMapper.readTree(response)["data"]["sites"].size() > 0
            return hasSites && objectMapper.readTree(response)["data"]["sites"][0]["status"].asText() == "SUCCESS"
        }

        private fun isXPressedAfterLoginAttemptsEvent(response: String): Boolean {
            val hasSites = objectMapper.readTree(response)["data"].has("sites") && objectMapper.readTree(response)["data"]["sites"].size() > 0
            return hasSites && objectMapper.readTree(response)["data"]["sites"][0]["status"].asText() == "FAILED"
        }

        /**
         * Reads data.status rather than a site status; USER_CLOSE_ACTION here completes the flow
         * with no account id.
         */
        private fun isXPressedBeforeLoginAttemptsEvent(response: String): Boolean {
            return objectMapper.readTree(response)["data"].has("status") && objectMapper.readTree(
                response
            )["data"]["status"].asText() == "USER_CLOSE_ACTION"
        }

        /**
         * Needs both type POST_MESSAGE and data.action exit.
         */
        private fun isExitMessage(response: String): Boolean = getMessageType(response) == "POST_MESSAGE" && messageHasActionExit(response)

        private fun messageHasActionExit(response: String): Boolean {
            return objectMapper.readTree(response).get("data").has("action") && objectMapper.readTree(
                response
            ).get("data").get("action").asText() == "exit"
        }

        private fun isClientRenewSessionMessage(response: String): Boolean {
            return getMessageType(response) == "POST_MESSAGE" && getFnToCallFromPostMessage(response) == "renewClientSession"
        }

        /**
         * Every classifier starts here; readTree throws on text that is not JSON.
         */
        private fun getMessageType(response: String): String = objectMapper.readTree(response).get("type").asText()

        /**
         * Compared by exact string; each check that uses this requires type POST_MESSAGE first,
         * and && skips this read when the type differs.
         */
        private fun getFnToCallFromPostMessage(response: String): String = objectMapper.readTree(response).get("data").get("fnToCall").asText()
    }
}
