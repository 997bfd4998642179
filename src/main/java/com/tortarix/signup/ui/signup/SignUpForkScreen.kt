/*
 * Runs the sign-up fork step, which offers either investing or logging in. When the step is
 * created it makes a product metrics publisher for the screen, and it supplies SignUpForkView as
 * the step's view. On show it sets the toolbar, logs a view event and records the end of launch.
 * The view calls startInvesting or clearAndGoToLoginScreen with the carousel page shown at tap
 * time. Each of these logs ops and product click events tagged with that page and then hands
 * control to the injected SignUpFlow. onCreate must run before either handler and before the
 * view's page tracking, because both read productMetricsPublisher.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.launchtime.LaunchTime
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
@DisabledDemoShakerScreen
class SignUpForkScreen @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val launchTime: LaunchTime,
  @Assisted private val flow: SignUpFlow,
) : LegacyStep<SignUpForkView>() {
  /**
   * Assigned only in onCreate, and the view reads it on page scrolls, so reading it before
   * onCreate throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  val SCREEN_NAME = PageName("")
  val SCREEN_CATEGORY = PageCategory("app-welcome-carousel")

  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(SCREEN_CATEGORY, SCREEN_NAME)
  }

  override fun createView(context: Context) = SignUpForkView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        false,
        R.color.toolbarBlack
      )
    )
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "onboarding_V1",
      WebStandardPayload("first-fork", "view")
    )
    // This runs on every show and uses the runtime simple class name as the label.
    launchTime.recordLaunchEnd(javaClass.simpleName)
  }

  internal fun startInvesting(selectedScreen: PageName) {
    // Here the flow advances before the metrics calls, while the login path below publishes its
    // events first and calls the flow last.
    flow.submitSelectedInvestFirst(this)

    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "onboarding_V1",
      WebStandardPayload("first-fork-selection", "tap", mapOf("choice-selected" to "invest"))
    )
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "welcome-carousel-get-started-cta",
      WebStandardPayload("welcome-carousel-cta", "tap", selectedScreen)
    )
    // The product event goes through a publisher derived with the tapped page's name instead of
    // the screen-level name set in onCreate; for example, a tap on the second carousel page gives
    // screenshots-noManualTrading.
    productMetricsPublisher
      .copy(pageName = selectedScreen.value)
      .publishEventModel(
        EventLinkClick.with()
          .targetElement("welcome-carousel")
          .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
          .build()
      )
  }

  fun clearAndGoToLoginScreen(selectedScreen: PageName) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "onboarding_V1",
      WebStandardPayload("first-fork-selection", "tap", mapOf("choice-selected" to "wfa-splash-login"))
    )
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "welcome-carousel-login-cta",
      WebStandardPayload("welcome-carousel-cta", "tap", selectedScreen)
    )

    productMetricsPublisher
      .copy(pageName = selectedScreen.value)
      .publishEventModel(
        EventLinkClick.with()
          .targetElement("welcome-carousel-login")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .build()
      )

    // The exit happens only after all three events have been published.
    flow.exitToLogin()
  }
}
