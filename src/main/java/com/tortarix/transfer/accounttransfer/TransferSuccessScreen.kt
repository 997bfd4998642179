/*
 * Shows the last step of an account transfer: a SuccessView with a check icon, headline,
 * completion-date text, the target account line and one button. onShow sets up the toolbar, shows
 * loading, fills the view, then starts the animations and publishes a metric event. The main
 * button and the back key both leave the flow through the journey's exit. Content is read from the
 * context the screen was built with, so an earlier step must have set submissionResult with its
 * expected completion date, and targetAccount.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.time.DateFormat
import com.tortarix.transfer.R
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import com.tortarix.common.R as CommonR
import com.tortarix.core.R as CoreR

@Mockable
class TransferSuccessScreen @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    @Assisted private val transferContext: AccountTransferContext,
    @Assisted private val transferJourney: AccountTransferJourney,
) : LegacyStep<SuccessView>() {

    override fun createView(context: Context) = SuccessView(context)

    /**
     * Loading is shown and then cleared within the same call, because all content comes from the
     * context already in memory.
     */
    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false, CoreR.color.toolbarBlack))
        toolbarHelper.setTitle(CommonR.string.common_transfer_flow_primary_title)
        view!!.showOpaqueLoading()
        showTransferSuccess(context)
    }

    private fun showTransferSuccess(context: Context) {
        view!!.setImageIcon(MulticolorDrawable(CommonR.drawable.common_encircled_check_multicolor))
        view!!.setHeadline(R.string.transfer_success_headline)
        // The expected completion date is formatted as weekday, month name and day, and a null
        // submission result or date throws here.
        view!!.setDescription(
            context.getString(
                R.string.transfer_success_description,
                transferContext.submissionResult!!.expectedCompletionDate!!.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT),
            ),
        )
        view!!.setMainButton(R.string.transfer_success_cta) {
            goBackToLaunchScreen()
        }
        view!!.addCustomView(TransferSuccessView(context).apply { setTargetAccount(transferContext.targetAccount!!) })
        view!!.hideLoadingAndErrorStates()
        // The animations start only after the loading and error states are cleared.
        view!!.startConfetti()
        view!!.startImageIconAnimation()
        opsMetricsPublisher.publishEventWithPayload(
            this@TransferSuccessScreen,
            TransfersPayload.TRANSFER_METRIC_NAME,
            TransfersPayload("5"),
        )
    }

    /**
     * Reads the total transfer amount from the summary that getRecommendationGroupSummary builds
     * for the recommendations.
     */
    fun getTransferAmount(transferRecommendations: TransferRecommendations): BigDecimal {
        return transferRecommendations.getRecommendationGroupSummary().totalCategory.transfer
    }

    /**
     * Back goes to the same exit as the main button, and returning true reports the press as
     * handled by this screen.
     */
    override fun onBackPressed(): Boolean {
        goBackToLaunchScreen()
        return true
    }

    fun goBackToLaunchScreen() {
        transferJourney.exit()
    }
}
