/*
 * Hosts a web page inside a navigation step and keeps one web view alive across hide and show.
 * onCreate injects the collaborators, and createView returns the kept view or builds a new one.
 * onShow sets up the toolbar, starts the first page load once, then keeps the view. onHide
 * detaches it from its parent, and onDestroy drops and destroys it.
 */
package com.tortarix.auth.ui.links

import android.content.Context
import android.view.ViewGroup
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.auth.AuthComponentProvider
import com.tortarix.authentication.Authenticator
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.WebViewDoneCallbacks
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject

/**
 * A Magellan step responsible for loading a website with authentication into a webview. Initial
 * page loads are authenticated using the user's access token.
 */
@Mockable
open class AuthenticatedWebStep(
    val url: String,
    val returnCallbacks: WebViewDoneCallbacks? = null,
    val exit: () -> Unit
) : LegacyStep<AuthenticatedWebView>() {
  @Inject lateinit var authenticator: Authenticator
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var applicationEnvironment: ApplicationEnvironment
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    // Fills the lateinit fields below; this has to happen before onShow, which reads several of
    // them.
    AuthComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context): AuthenticatedWebView {
    // Returning the kept view keeps page state when the step is shown again after onHide.
    if (storedWebview != null) {
      return storedWebview!!
    }

    return AuthenticatedWebView(this, context)
  }

  var storedWebview: AuthenticatedWebView? = null

  override fun onShow(context: Context) {
    opsMetricsPublisher.publishEventWithPayload(
        "AuthenticatedWebStep",
        "WebViewUserAgent",
        mapOf(
                "userAgentString" to getView()!!.webView.settings.userAgentString,
            ))

    returnCallbacks?.let { callbacks ->
      getView()!!.setReturnCallbacks(callbacks)
    }

    val backgroundColor = TortarixTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            menuUpdate = { menu ->
              menu
                  .findItem(com.tortarix.common.R.id.close)
                  .apply { isVisible = true }
                  .setOnMenuItemClickListener {
                    exit()
                    return@setOnMenuItemClickListener true
                  }
            },
            theme = backgroundColor))

    // Only the first show starts a load; later shows of the kept view skip it instead of
    // reloading.
    if (!getView()!!.pageLoadedStarted) {
      // NORMAL and UNIT_TEST throw IllegalStateException when there is no access token, UI_TEST
      // loads a login site instead, and any other environment loads nothing.
      when (applicationEnvironment) {
        ApplicationEnvironment.UNIT_TEST,
        ApplicationEnvironment.NORMAL ->
            getView()!!.loadUrl(authenticator.accessToken ?: error
                    ("AuthenticatedWebScreens requires an access token"), url)
        ApplicationEnvironment.UI_TEST -> getView()!!.loadLoginSiteForE2ETest(url)
        else -> {
          /* no-op */
        }
      }
    }

    // Site to render when the user is not logged in
    if (!authenticator.hasPrivilegedAccess()) {
      // Runs on every show, after any load above, so users without privileged access get the
      // logged-out page.
      getView()!!.loadTortarixLoggedOutPage()
    }
    storedWebview = getView()
  }

  override fun onDestroy(context: Context) {
    // Clearing the reference first means createView cannot hand out the destroyed view.
    storedWebview = null
    getView()?.detachWebViewAndDestroy()
  }

  override fun onHide(context: Context) {
    // The kept view must leave its old parent before createView's reuse can attach it again.
    val parentView = storedWebview!!.parent
    if (parentView is ViewGroup) {
      parentView.removeView(storedWebview)
    }
  }

  fun launchLinkExternally(url: String) {
    linkLauncher.launchLinkWithChromeTabs(url)
  }

  override fun onBackPressed(): Boolean {
    // The web view decides whether this back press was consumed.
    return getView()!!.handleBackInWebView()
  }
}
