/*
 * Drives the transfer summary step: it holds the recommendations being shown, passes them to
 * TransferPlanView with the source and target accounts, and sends each button action on through
 * the journey. Each action copies the transfer context with the current recommendations, publishes
 * a click metric built from the base properties, and then calls the journey. The partial-edit path
 * writes the edited recommendations back through a callback, and onShow compares them with the
 * originals. Confirm may first show a warning dialog whose positive button takes the same path as
 * a direct confirm.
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
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.transfer.R
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import com.tortarix.views.Dialogs
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class TransferPlanScreen @AssistedInject constructor(
        private val opsMetricsPublisher: OpsMetricsPublisher,
        private val toolbarHelper: ToolbarHelper,
        private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        @Assisted private val transferContext: AccountTransferContext,
        @Assisted private val transferJourney: AccountTransferJourney,
) : LegacyStep<TransferPlanView>() {

    /**
     * The factory is called only on the first metric use, with a fixed category and page name.
     */
    private val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
                PageCategory("ACATS_flow"),
                PageName("ACATS-transfer-summary-page")
        )
    }

    /**
     * Starts from already-edited recommendations when they exist and falls back to the originals.
     * It throws if both are null.
     */
    open var currentRecommendations: TransferRecommendations =
            transferContext.currentTransferRecommendations ?: transferContext.originalTransferRecommendations!!


    /**
     * The view receives this screen so its buttons can call the action methods below.
     */
    override fun createView(context: Context) = TransferPlanView(context, this)

    /**
     * Needs an attached view and non-null source, target and original recommendations, or the `!!`
     * checks throw.
     */
    override fun onShow(context: Context) {
        productMetricsPublisher.publishPageView(
                generateACATSBaseProperties(transferContext) + mapOf("able_to_proceed" to "yes")
        )
        toolbarHelper.setTitle(context.getString(com.tortarix.common.R.string.common_transfer_flow_primary_title))
        // The last flag is true once the current recommendations no longer equal the originals,
        // for example after a partial edit replaced them.
        view!!.setAccounts(
                transferContext.sourceAccount!!,
                transferContext.targetAccount!!,
                currentRecommendations,
                currentRecommendations != transferContext.originalTransferRecommendations!!,
        )

        opsMetricsPublisher.publishEventWithPayload(
                this,
                TransfersPayload.TRANSFER_METRIC_NAME,
                TransfersPayload("3")
        )
    }

    /**
     * The edit screen receives both the current and the original recommendations in the copied
     * context.
     */
    open fun partialButton(clickText: String?) {
        val context = transferContext.copy(
                currentTransferRecommendations = currentRecommendations,
                originalTransferRecommendations = transferContext.originalTransferRecommendations
        )

        productMetricsPublisher.publishClick(
                "ACATS-customize-transfer",
                "next",
                clickText,
                properties = generateACATSBaseProperties(context)
        )
        // Only this screen's field is replaced here. The view keeps its old data until setAccounts
        // runs again.
        transferJourney.goToTransferPartialEdit(context) {
            this.currentRecommendations = it
        }
    }

    /**
     * The journey decides from a context that holds the current recommendations.
     */
    open fun confirmButton(clickText: String?) {
        if (transferJourney.shouldShowTradeWarningDialog(
                        transferContext.copy(currentTransferRecommendations = currentRecommendations),
                        this
                )) {
            dialogComponent.showDialog {
                Dialogs.okDialogWith(it)
                        .setTitle(R.string.transfer_plan_modal_title)
                        .setMessage(view!!.context.getString(
                                R.string.transfer_plan_modal_body,
                                transferContext.sourceAccount!!.institutionDisplayName
                        ))
                        .setPositiveButton(R.string.transfer_plan_modal_cta) { _, _ ->
                            goToNextPage(clickText)
                        }
                        .create()
            }
            // Returning here means navigation happens only when the user taps the dialog's
            // positive button.
            return
        }

        goToNextPage(clickText)
    }

    /**
     * Shared by the direct and the dialog-confirmed paths.
     */
    open fun goToNextPage(clickText: String?) {
        val context = transferContext.copy(currentTransferRecommendations = currentRecommendations)
        // The total transferred amount from the summary is added to the click properties.
        val totalTransferBalance = currentRecommendations
                .getRecommendationGroupSummary()
                .totalCategory
                .transfer
        productMetricsPublisher.publishClick(
                "ACATS-confirm-transfer-summary",
                "next",
                clickText,
                properties = generateACATSBaseProperties(context) + mapOf(
                        "external_account_selected_balance" to totalTransferBalance,
                        "new_or_existing" to "existing",
                )

        )
        transferJourney.goToNextScreen(
                context,
                this
        )
    }

    /**
     * No callback is passed, so the breakdown screen cannot change currentRecommendations.
     */
    open fun goToTransferBreakdown(clickText: String) {
        val context = transferContext.copy(currentTransferRecommendations = currentRecommendations)
        productMetricsPublisher.publishClick(
                "ACATS-view-conversion-plan",
                "next",
                clickText,
                generateACATSBaseProperties(context)
        )
        transferJourney.goToTransferBreakdownSummary(context)
    }

}
