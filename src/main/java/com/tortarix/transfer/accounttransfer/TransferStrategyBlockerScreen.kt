/*
 * Shows a blocker step when an external account's transfer guidance means the transfer cannot go
 * ahead. When the step is shown, it logs a page view that carries the strategy name, sets the
 * toolbar title, and has its view fill in the strategy-specific text. It then emits an ops event
 * for the same strategy. The view's back button calls backToPath, which exits the whole journey.
 * Dagger's assisted injection supplies the publishers and toolbar helper, while the caller passes
 * in the context, journey and guidance.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class TransferStrategyBlockerScreen @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val transferContext: AccountTransferContext,
    @Assisted private val accountTransferJourney: AccountTransferJourney,
    @Assisted private val transferGuidance: ExternalAccountTransferGuidance,
) : LegacyStep<TransferStrategyBlockerView>() {

  /**
   * Created on first use, normally the first onShow, with a fixed page category and page name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
        PageCategory("ACATS_flow"),
        PageName("ACATS-transfer-strategy-blocker"),
    )
  }

  override fun createView(context: Context) = TransferStrategyBlockerView(context, this)

  /**
   * Both view and transferContext.sourceAccount must be non-null by this point, or the !!
   * assertions throw NullPointerException.
   */
  override fun onShow(context: Context) {
    // Kotlin's map plus lets the literal entries replace any same-named keys from the base
    // properties. The proceed flag and the eligible-account count are always "no" and 0.
    productMetricsPublisher.publishPageView(
        generateACATSBaseProperties(transferContext) +
            mapOf(
                "able_to_proceed" to "no",
                "number_eligible_accounts" to 0,
                "transfer_strategy" to transferGuidance.transferStrategy.name,
            ),
    )

    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_flow_primary_title)

    view!!.setDescription(transferContext.sourceAccount!!, transferGuidance)

    // The blocker type is the same strategy name sent with the page view, so the two metrics can
    // be matched.
    opsMetricsPublisher.publishEventWithPayload(
        this,
        TransfersPayload.TRANSFER_BLOCKER_NAME,
        TransfersPayload(blockerType = transferGuidance.transferStrategy.name),
    )
  }

  /**
   * Leaves the whole account transfer journey rather than stepping back one screen.
   */
  fun backToPath() {
    accountTransferJourney.exit()
  }
}
