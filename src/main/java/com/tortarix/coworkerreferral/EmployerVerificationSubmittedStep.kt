/*
 * Shows the success screen after an employer verification request, with a description formatted
 * with the user's email address and one button that leaves the flow. onCreate sets up the metrics
 * publisher for this page. onShow hides the toolbar, fills the shared success layout, and wires
 * the button to log a click before calling the exit callback. onShow depends on onCreate having
 * run first, because the button handler reads the lateinit publisher.
 */
package com.tortarix.coworkerreferral

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.databinding.CommonSuccessBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.setDescription
import com.tortarix.ui.setHeadline
import com.tortarix.ui.setImageIcon
import com.tortarix.ui.setMainButton
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class EmployerVerificationSubmittedStep @AssistedInject constructor(
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val emailAddress: String,
  @Assisted private val exit: () -> Unit,
) : Step<CommonSuccessBinding>(CommonSuccessBinding::inflate) {

  /**
   * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory("referrals-hub"), PageName("coworker-verification-flow-link-sent"))
  }

  override fun onShow(context: Context, binding: CommonSuccessBinding) {

    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = false,
        colorRes = com.tortarix.core.R.color.toolbarBlack,
      )
    )

    binding.root.tag = "EmployerVerificationSubmitted"

    binding.setHeadline(R.string.employer_verification_submitted_headline)
    // The description string takes the email address as its format argument.
    binding.setDescription(context.getString(R.string.employer_verification_submitted_description, emailAddress))
    binding.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))
    // The click is logged before exit runs, so the event is published even if exit tears this step
    // down.
    binding.setMainButton(R.string.employer_verification_submitted_cta) {
      publishBackToHubClickEvent()
      exit()
    }
  }

  @Suppress("unused")
  private fun publishOpenEmailClickEvent() {
    EventLinkClick.with()
      .targetElement("coworker-reward-verify-employment-open-email")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .build()
      .let(productMetricsPublisher::publishEventModel)
  }

  /**
   * Reports a BACK-type link click for the return-to-hub target through the page publisher set up
   * in onCreate.
   */
  private fun publishBackToHubClickEvent() {
    EventLinkClick.with()
      .targetElement("coworker-verification-flow-return-to-hub")
      .clickType(EventLinkClick.ClickTypeEnum.BACK)
      .build()
      .let(productMetricsPublisher::publishEventModel)
  }
}
