/*
 * Presents the source-account step of an account transfer. On each show, it zips the link-status
 * stream with the transfer-guidance load, keeps the accounts those guidances allow, and hands them
 * to the view. Picking an account in the view calls confirmLinkedAcct, which looks up that
 * account's guidance in the stored list, copies the transfer context with both, publishes a click
 * metric and advances the journey. Both nullable fields are set inside the zip, so a pick relies
 * on a zipped emission having happened first. The view can also start a new link or replace this
 * step with the guided add-funds screen.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountTransferGuidances
import com.tortarix.model.external.filterByTransferGuidancesWithVisibility
import com.tortarix.navigation.LinkingPortal
import com.tortarix.repository.Repository
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable

@Mockable
class TransferSourceSelectionScreen @AssistedInject constructor(
    private val repository: Repository,
    private val linkCoordinator: LinkCoordinator,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val linkingPortal: LinkingPortal,
    private val toolbarHelper: ToolbarHelper,
    private val navigator: Navigator,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val transferContext: AccountTransferContext,
    @Assisted private val transferJourney: AccountTransferJourney
) : LegacyStep<TransferSourceSelectionView>() {

    /**
     * Null until the first zipped emission. Once set, onShow renders it at once, so a reshown step
     * lists the earlier accounts before the fresh load arrives.
     */
    var eligibleExternalAccounts: List<ExternalAccount>? = null
    /**
     * Kept so confirmLinkedAcct can match a picked account to its guidance by externalAccountId.
     */
    var transferGuidances: List<ExternalAccountTransferGuidance>? = null
    /**
     * Built on first use, so the factory is called at most once per screen instance.
     */
    private val productMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(PageCategory("ACATS_flow"), PageName("ACATS-select-transfer-account-page"))
    }
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    override fun createView(context: Context) = TransferSourceSelectionView(context, this)

    fun confirmLinkedAcct(externalAccount: ExternalAccount) {
        // Throws if no guidances have been loaded yet, or if none has an externalAccountId equal
        // to the picked account's id.
        val externalAccountTransferGuidance: ExternalAccountTransferGuidance = transferGuidances!!
            .firstOrNull { it.externalAccountId == externalAccount.id }!!
        // Shadows the constructor field, so the click metric and the next screen get a copy
        // carrying the chosen source and guidance, while the field itself stays unchanged.
        val transferContext: AccountTransferContext =
            transferContext.copy(sourceAccount = externalAccount, transferGuidance = externalAccountTransferGuidance)
        productMetricsPublisher.publishClick(
            "ACATS-select-external-account",
            "next",
            externalAccount.name,
            generateACATSBaseProperties(transferContext)
        )
        // Passes the enriched copy, not the original context, together with this step to the
        // journey.
        transferJourney.goToNextScreen(transferContext, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_flow_primary_title)
        eligibleExternalAccounts?.let { view!!.setSourceAccounts(it) }
        // Waits for both the link statuses and the transfer guidances before listing eligible accounts
        autoDisposer.autoDispose(
            Observable.zip(
                linkCoordinator.linkStatusObservable,
                repository.getExternalAccountTransferGuidanceForAccounts()
            ) { result: ParallelLinkingResult, transferGuidances: ExternalAccountTransferGuidances ->
                this.transferGuidances = transferGuidances.guidances
                // Reassigned on each zipped pair, replacing the previous list rather than merging
                // with it.
                eligibleExternalAccounts = result.statuses.filterByTransferGuidancesWithVisibility(transferGuidances)
                // The count is taken after filtering, so it reports only the accounts the
                // guidances allow, not every linked status.
                productMetricsPublisher.publishPageView(
                    generateACATSBaseEventCustomProperties(
                        transferContext)
                        .copy()
                        .numberEligibleLinkedAccounts(eligibleExternalAccounts!!.size)
                        .build()
                )
                view!!.setSourceAccounts(eligibleExternalAccounts!!)
            }
                // A failed guidance load is shown by the repository and ends the zip empty, so the
                // loading is lifted at the end as well.
                .doOnComplete { view!!.hideLoading() }
                .subscribe()
        )
        // Placed after the subscription, so any status the sync emits on linkStatusObservable
        // reaches the zip instead of going out before it subscribes.
        linkCoordinator.syncAllStatuses()
        opsMetricsPublisher.publishEventWithPayload(this, TransfersPayload.TRANSFER_METRIC_NAME, TransfersPayload("0"))
    }

    fun goToNewLink() {
        linkingPortal.start(linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.TRANSFERS)
    }

    fun goToDeposit() {
        navigator.replace(GuidedAddFundsScreen())
        opsMetricsPublisher.publishEvent(this, "transferFromBankAccountClicked")
    }
}
