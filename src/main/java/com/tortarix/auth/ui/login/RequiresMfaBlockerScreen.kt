/*
 * Blocks login when multi-factor authentication is required, offering either setup or contact with
 * support. On subscription it zeroes the toolbar elevation and colors the toolbar from the theme's
 * surface color. The confirm action records a metric and navigates to RequiredMfaSetupScreen. The
 * contact action records a metric and opens a logged-out contact form. Both metrics go through
 * recordMetrics with "mfa" as the first argument.
 */
package com.tortarix.auth.ui.login

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.AuthenticationCallback
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.authentication.RequiredMfaSetupScreen

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class RequiresMfaBlockerScreen
@AssistedInject
constructor(
    private val toolbarHelper: ToolbarHelper,
    private val themer: Themer,
    private val contactUsPortal: ContactUsPortal,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    @Assisted private val authenticationCallback: AuthenticationCallback,
    @Assisted private val mfaSessionExpireLambda: () -> Unit
) : RxScreen<RequiresMfaBlockerView>() {

    override fun createView(context: Context): RequiresMfaBlockerView {
        return RequiresMfaBlockerView(context)
    }

    override fun onSubscribe(context: Context) {
        initToolbar()
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        // Resolves the surface color attribute against the view's theme. The view!! call requires
        // the view to exist when onSubscribe runs.
        val backgroundColor = themer.getColorRes(R.attr.colorToolkitSurface, view!!)
        val theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        val toolbarConfig = ToolbarConfig(colorRes = backgroundColor, theme = theme)
        toolbarHelper.setToolbarConfig(toolbarConfig)
    }

    internal fun confirmButton() {
        recordMetrics("mandatory-mfa-enforce-click")
        // The setup screen receives the same authenticationCallback and mfaSessionExpireLambda
        // this screen was built with, so completion and session expiry reach the caller's
        // callbacks.
        navigator.goTo(
            RequiredMfaSetupScreen(
                metricName = "RequiredMfaLoginSetup",
                authenticationCallback = authenticationCallback,
                mfaSessionExpireLambda = mfaSessionExpireLambda,
            ))
    }

    fun goToGeneralContactUsScreen() {
        recordMetrics("mandatory-mfa-enforce-contact-support")
        // navigator::goBack is handed to the contact screen as its callback, letting it navigate
        // back.
        navigator.goTo(
            contactUsPortal.getLoggedOutGeneralQuestionContactUsScreen(
                "MFA required inquiry", navigator::goBack))
    }

    private fun recordMetrics(eventName: String) = opsMetricsPublisher.publishEvent("mfa", eventName)
}
