/*
 * Displays the result when a wire bank account check returns an unsupported response. onCreate
 * creates a metrics publisher for this page. onShow logs a page view, sets up the toolbar, and
 * fills the title and body from the response. The primary button logs a click and then calls the
 * done callback. Instances come from the assisted factory, which supplies the response and the
 * callback.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.transfer.databinding.TransferWireRiskyRoutingNumberBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class WireRiskyRoutingNumberStep @AssistedInject constructor(
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  @Assisted val unsupportedResponse: AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse,
  @Assisted val done: () -> Unit,
) : Step<TransferWireRiskyRoutingNumberBinding>(TransferWireRiskyRoutingNumberBinding::inflate) {

  /**
   * This is assigned in onCreate, so onShow and the click handler depend on onCreate having run
   * first.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("transfers"),
      PageName("routing-number-unsupported"),
    )
  }

  override fun onShow(context: Context, binding: TransferWireRiskyRoutingNumberBinding) {
    productMetricsPublisher.publishPageView()
    initToolbar()
    binding.oneTransferRiskyTitle.text = unsupportedResponse.title
    // Each body entry becomes its own line. For example, ["A", "B"] becomes "A\nB", and an empty
    // list leaves the text blank.
    binding.oneTransferRiskyDescription.text = unsupportedResponse.body.joinToString("\n")

    binding.oneTransferRiskyRoutingDone.setPrimaryOnClickListener {
      val eventLinkClick = EventLinkClick.with()
        .targetElement("routing-validation-failed-done")
        .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
        .build()
      productMetricsPublisher.publishEventModel(eventLinkClick)
      // The click event is published before the callback runs, so it is recorded even if done
      // navigates away.
      done.invoke()
    }
  }

  /**
   * This is only called from onShow. The view!! below throws if the step has no view at that
   * point.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          target = view!!,
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
  }
}
