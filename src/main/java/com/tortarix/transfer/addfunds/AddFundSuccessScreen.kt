/*
 * Shows the success step after a guided deposit is scheduled, filling a SuccessView with the
 * amount, a timing headline and description, and two navigation buttons. onCreate injects
 * dependencies and builds a merchandising section, and it must run before onShow, which reads
 * those fields. onShow fills the view and then launches two coroutines in shownScope. One shows a
 * loading overlay, attaches the merchandising view, syncs callouts, then clears loading and starts
 * confetti. The other reveals the custom views when callouts for the below-content location
 * arrive.
 */
package com.tortarix.transfer.addfunds

import android.content.Context
import android.content.res.Resources
import com.tortarix.api.ApiResult
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.TransferTiming
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.SuccessView
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddFundSuccessScreen(
    private val goToPendingTransfers: () -> Unit,
    private val goBack: () -> Unit,
    private val guidedCurrentDeposit: GuidedCurrentDeposit,
    private val toAccountName: String,
    private val transferTiming: TransferTiming?,
) : LegacyStep<SuccessView>() {

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var merchRepository: MerchandisingRepository

    @Inject
    lateinit var stepMerchandisingSectionFactory: StepMerchandisingSectionFactory

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    private var merchandisingSection: StepMerchandisingSection? = null

    private val depositAmount = guidedCurrentDeposit.depositAmount
    private val depositFrequencyRes: Int = guidedCurrentDeposit.depositFrequency.displayedNameId
    /**
     * Evaluated at construction, so a null fundingSource throws before the step is created.
     */
    private val isCrossAccountTransfer = guidedCurrentDeposit.fundingSource!!.isCrossAccountTransfer()

    override fun onCreate(context: Context) {
        // Fills the @Inject fields, which the following lines immediately use.
        TransferComponentProvider.injector()?.inject(this)

        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("transfers"),
            PageName("transfer-deposit-success"),
        )

        merchandisingSection = stepMerchandisingSectionFactory.create(
            MerchandiseLocation.TRANSFER_SUCCESS_BELOW_CONTENT, productMetricsPublisher
        )

        // Ties the section to this step's lifecycle; onShow later reads its view to embed it.
        attachToLifecycle(merchandisingSection!!)
    }

    override fun createView(context: Context): SuccessView {
        return SuccessView(context)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false, com.tortarix.core.R.color.toolbarBlack))

        view!!.apply {
            displayCents()
            setAmount(depositAmount)
            setTimingExpectationText(
                context,
                depositFrequencyRes,
                toAccountName,
                isCrossAccountTransfer,
                transferTiming,
            )
            setUpButtonListeners(context)
        }

        shownScope.launch {
            view!!.showOpaqueLoading()
            // The merchandising view is attached while the overlay is up and is revealed only by
            // the callout subscription below.
            view!!.setCustomViews(merchandisingSection!!.view!!)

            val syncResult = merchRepository.syncCallouts()
            // Only these three result kinds clear the loading overlay and start confetti; any
            // other ApiResult leaves the overlay showing.
            if (syncResult is ApiResult.Success ||
                syncResult is ApiResult.NetworkError ||
                syncResult is ApiResult.Failure
            ) {
                view!!.hideLoadingAndErrorStates()
                view!!.startConfetti()
            }
        }

        shownScope.launch {
            // Runs alongside the sync coroutine and shows the custom views whenever callouts for
            // this location are delivered.
            merchRepository.subscribeOnLatestCallouts(
                MerchandiseLocation.TRANSFER_SUCCESS_BELOW_CONTENT
            ) {
                view!!.showCustomViews()
            }
        }
    }

    private fun setTimingExpectationText(
        context: Context,
        depositFrequencyRes: Int,
        toAccountName: String,
        isCrossAccountTransfer: Boolean,
        transferTiming: TransferTiming?,
    ) {
        // The frequency name is lowercased with the default locale so it reads inside the
        // sentence, e.g. "Weekly" becomes "weekly".
        val frequency = context.getString(depositFrequencyRes).lowercase(Locale.getDefault())
        var header = context.getString(
            R.string.transfer_weve_scheduled_your_deposit,
            frequency,
            toAccountName,
        )
        var description = getTransferTimingEstimate(context.resources, isCrossAccountTransfer)

        // Server-provided copy overrides the locally built text
        transferTiming?.apply {
            // Each server field replaces only its own text, so a server header with a null copy
            // keeps the locally built description.
            estimatedArrivalSuccessCopy?.let { description = it }
            estimatedArrivalSuccessHeader?.let { header = it }
        }

        view!!.apply {
            setHeadline(header)
            setDescription(description)
        }
    }

    private fun getTransferTimingEstimate(
        resources: Resources,
        isCrossAccountTransfer: Boolean,
    ): String {

        // isLoanPayment is nullable; comparing with true treats null as not a loan payment.
        val isLoanPayment = guidedCurrentDeposit.isLoanPayment == true

        val baseText =
            getStaticTransferTimingEstimate(resources, isCrossAccountTransfer)

        // For loan payments the base estimate is passed as an argument into the ploc description
        // format rather than shown alone.
        return if (isLoanPayment) {
            resources.getString(
                R.string.transfer_add_funds_success_ploc_description,
                baseText,
            )
        } else {
            baseText
        }
    }

    /**
     * Reads view with !!, so it is only valid after createView has produced the view.
     */
    fun setUpButtonListeners(context: Context) {
        view!!.setMainButton(context.getString(R.string.transfer_manage_transfers)) {
            goToPendingTransfers()
        }
        view!!.setSecondaryButton(context.getString(R.string.transfer_go_back)) {
            goBack()
        }
    }
}
