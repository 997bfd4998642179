/*
 * Shows an intro screen before labeling the given transaction. createView injects the dependencies
 * and builds the view. onSubscribe then styles the toolbar and logs an impression metric.
 * confirmButton logs a tap metric. Depending on isFromHelpClick, it then either goes back or swaps
 * this screen for the labeling screen.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.interfaces.R
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.theme.Themer
import javax.inject.Inject

@Mockable
open class TransactionLabelingOnboardingScreen(
  val transactionView: ExternalAccountTransactionView
) : RxScreen<TransactionLabelingOnboardingView>() {

  /**
   * Defaults to false, so confirming moves on to the labeling screen unless a caller sets it to
   * true first.
   */
  var isFromHelpClick = false

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): TransactionLabelingOnboardingView {
    // Injecting here sets the lateinit fields before onSubscribe reads them; if injector() returns
    // null they stay unset, and reading them throws.
    LinkingComponentProvider.injector()?.inject(this)
    return TransactionLabelingOnboardingView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    val colorRes =
      themer.getColorRes(R.attr.colorToolkitGradientDefaultStart, view!!)
    toolbarHelper.setToolbarConfig(ToolbarConfig(colorRes = colorRes))
    opsMetricsPublisher.publishEventWithPayload(
      "path-model",
      "transaction-labeling-intro-details",
      WebStandardPayload(
        "transaction-labeling-intro",
        "impression"
      )
    )
  }

  open fun confirmButton() {
    opsMetricsPublisher.publishEventWithPayload(
      "path-model",
      "transaction-labeling-intro-details",
      WebStandardPayload(
        "transaction-labeling-intro",
        "tap"
      )
    )
    if (isFromHelpClick) {
      navigator.goBack()
    } else {
      // Replace the onboarding screen in the history with the labeling screen
      navigator.navigate { deque ->
        deque.removeAll { it is TransactionLabelingOnboardingScreen }
        deque.push(TransactionLabelingScreen(transactionView))
      }
    }
  }
}
