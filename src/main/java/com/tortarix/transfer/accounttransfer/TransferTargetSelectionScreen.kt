/*
 * Lets the user pick which existing account receives a transfer. onShow loads all account
 * overviews and keeps those whose ids appear in the transfer guidance and whose type is supported.
 * It then publishes a page view and hands the list to TransferTargetSelectionView. When
 * confirmTargetAccount is called, the screen fetches recommendations for the source and chosen
 * target, copies both into a new context, records a click and asks the journey to advance.
 * Subscriptions go to a lifecycle-bound disposer, and both flows expect the view to exist and the
 * context to carry guidance and a source account with an id.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview
import com.tortarix.model.AbstractAccountOverview.CashAccountOverview
import com.tortarix.model.AbstractAccountOverview.DefaultEmptyAbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractAccountOverview.StockPortfolioAccountOverview
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.transfer.eligibleTransferTargetAccountIds
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.tortarix.common.R as CommonR

@Mockable
class TransferTargetSelectionScreen @AssistedInject constructor(
    private val repository: Repository,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val markupText: MarkupText,
    private val toolbarHelper: ToolbarHelper,
    private val laboratory: Laboratory,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val transferContext: AccountTransferContext,
    @Assisted private val transferJourney: AccountTransferJourney,
) : LegacyStep<TransferTargetSelectionView>() {

    /**
     * Created on first use, so every metric call here shares one publisher tagged with this page's
     * category and name.
     */
    private val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            pageCategory = PageCategory("ACATS_flow"),
            pageName = PageName("ACATS-confirm-tortarix-account-page"),
        )
    }

    /**
     * Collects this screen's Rx subscriptions, and attachFieldToLifecycle ties it to the screen's
     * lifecycle.
     */
    val autoDisposer by attachFieldToLifecycle(RxDisposer())
    /**
     * Holds the recommendations last loaded by confirmTargetAccount, and the same value is copied
     * into the context passed to the next screen.
     */
    var originalTransferRecommendations: TransferRecommendations? = null

    override fun createView(context: Context): TransferTargetSelectionView =
        TransferTargetSelectionView(context, this)

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(CommonR.string.common_transfer_flow_primary_title)
        // Read before loading begins, so a null transferGuidance throws before the loading state
        // is shown.
        val eligibleTransferAccounts = transferContext.transferGuidance!!.eligibleTransferTargetAccountIds()
        view!!.showFullscreenLoading()
        val disposable =
            repository.getAbstractAccountOverviews()
                // A failed load is shown by the repository and ends the stream empty, so the
                // loading is lifted at the end as well.
                .doOnComplete { view!!.hideFullscreenLoading() }
                .subscribe { data ->
                    val eligibleAccounts =
                        data.overviews.filter { account ->
                            eligibleTransferAccounts.contains(account.accountId)
                        }
                    // Two filters apply in turn, guidance ids and then supported types. For
                    // example, overviews A (stock portfolio), B (cash) and D (investment) with
                    // guidance ids A, B and C give eligibleAccounts [A, B], then [A], so
                    // number_eligible_accounts is 1.
                    val eligibleAndSupportedAccounts =
                        eligibleAccounts.filter {
                            isTargetAccountEligible(it)
                        }
                    // The page view is sent on every emission, and able_to_proceed is sent as yes
                    // in every case.
                    productMetricsPublisher.publishPageView(
                        generateACATSBaseProperties(transferContext) +
                            mapOf(
                                "able_to_proceed" to "yes",
                                "number_eligible_accounts" to eligibleAndSupportedAccounts.size,
                            ),
                    )
                    view!!.setAccountsView(eligibleAndSupportedAccounts)
                }
        autoDisposer.autoDispose(disposable)
        // A transfer metric event with a fixed payload is published on each show, separately from
        // the account load.
        opsMetricsPublisher.publishEventWithPayload(
            this@TransferTargetSelectionScreen,
            TransfersPayload.TRANSFER_METRIC_NAME,
            TransfersPayload("2"),
        )
    }

    /**
     * Called with the account the user picked, and the transparent overlay covers the screen while
     * the recommendations for the source and target pair load.
     */
    fun confirmTargetAccount(targetAccount: AbstractAccountOverview) {
        view!!.showTransparentLoading()
        val recommendations =
            repository.getAccountTransferRecommendations(
                sourceAccountId = transferContext.sourceAccount!!.id!!,
                targetAccountId = targetAccount.accountId,
            )
        val disposable =
            recommendations
                .subscribe(
                    { transferRecommendations ->
                        originalTransferRecommendations = transferRecommendations
                        // copy leaves this screen's transferContext unchanged, and only the new
                        // context, with target and recommendations filled in, goes to the click
                        // metric and the next screen.
                        val updatedContext =
                            transferContext.copy(
                                targetAccount = targetAccount,
                                originalTransferRecommendations = originalTransferRecommendations,
                            )
                        // The click is labelled with the chosen account's display name and marks
                        // the account as existing.
                        productMetricsPublisher.publishClick(
                            "ACATS-confirm-tortarix-account",
                            "next",
                            targetAccount.accountDisplayName,
                            properties = generateACATSBaseProperties(updatedContext) +
                                mapOf(
                                    "new_or_existing" to "existing",
                                ),
                        )
                        transferJourney.goToNextScreen(updatedContext, this@TransferTargetSelectionScreen)
                    },
                    {
                    },
                    {
                        view!!.hideTransparentLoading()
                    },
                )
        autoDisposer.autoDispose(disposable)
    }

    /**
     * Returns true if transfer target account is supported and should be displayed in the list of available target accounts.
     */
    fun isTargetAccountEligible(accountOverview: AbstractAccountOverview): Boolean {
        // The when has no else branch, so any new AbstractAccountOverview subtype must be placed
        // here before this compiles. Stock portfolio, investment and bond ladder overviews are
        // accepted, while cash and DefaultEmptyAbstractAccountOverview are rejected.
        return when (accountOverview) {
            is StockPortfolioAccountOverview,
            is InvestmentAccountOverview,
            ->
                true

            is BondLadderAccountOverview,
            ->
                true

            is CashAccountOverview,
            is DefaultEmptyAbstractAccountOverview,
            -> false
        }
    }

    /**
     * Shows a bottom sheet whose description string is parsed as markup and turned into spannable
     * text before display.
     */
    fun showNewAccountHelp() {
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(CommonR.string.common_no_tortarix_account_blocker_bottom_sheet_title)
                .description(
                    markupText.parse(
                        CommonR.string.common_no_tortarix_account_blocker_bottom_sheet_description,
                    ).toSpannableString(),
                )
                .build(),
        )
    }
}
