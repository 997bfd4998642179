/*
 * Shows the withdrawal verification success screen as a Compose step and records metrics for it.
 * onCreate builds a publisher for the success page and logs a page view. onShow then renders the
 * screen, whose button logs a click event and runs the exit callback.
 */
package com.tortarix.withdrawalverification

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.withdrawalverification.composable.WithdrawalVerificationSuccessComposable

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
public open class WithdrawalVerificationSuccessStep @AssistedInject constructor(
  private val productMetricPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted
  internal val exit: () -> Unit,
) : ComposeStep() {
  /**
   * Stays null until onCreate runs, and exitCtaMetric asserts it is non-null, so that method must
   * not be called before onCreate.
   */
  private var productMetricPublisher: ProductMetricsPublisher? = null

  public override fun onCreate(context: Context) {
    productMetricPublisher = productMetricPublisherFactory.create(PageCategory("withdrawal-mfa-verification"),
        PageName("withdrawal-mfa-success"))
    productMetricPublisher!!.publishPageView()
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      WithdrawalVerificationSuccessComposable(
        {
          // Logs the click before calling exit, so the event is sent before control leaves this
          // step.
          exitCtaMetric()
          exit()
        }
      )
    }
  }

  public fun exitCtaMetric() {
    productMetricPublisher!!.publishEventModel(EventLinkClick.with()
        .targetElement("withdrawal-success-cta")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build())
  }
}
