/*
 * Shows a Compose signup intro screen, records its page view, and passes the user's choice to the
 * caller. onShow publishes the view, then renders JointAccountSignup with a UiState holding two
 * lambdas. One logs a continue click and reports SetupPassword; the other reports Exit.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.jointaccess.ui.verifyinvite.signup.composable.JointAccountSignup
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class JointAccountSignupStep
@AssistedInject
constructor(
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val onResult: (JointAccountSignupResult) -> Unit,
) : ComposeStep() {
  // Created on first use, so the publisher for this page category and name is built once per step
  // instance.
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
        PageCategory("joint-access-invite-accept"),
        PageName("joint-access-invite-accept-new-user-intro"))
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView()
    setContent { JointAccountSignup(getInitialState()) }
  }

  // Only the continue path publishes a click event, and it does so before onResult runs.
  private fun getInitialState(): UiState =
      UiState(
          goToNextStep = {
            productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("joint-access-jafa-flow-intro-screen-continue")
                    .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                    .build())
            onResult(JointAccountSignupResult.SetupPassword)
          },
          exit = { onResult(JointAccountSignupResult.Exit) })

  data class UiState(
      val goToNextStep: () -> Unit,
      val exit: () -> Unit,
  )
}
