/*
 * Drives a card that shows the user balance sheet recommendations one at a time. Every summary,
 * whether from the repository, a local edit or the API, passes through
 * updateRecommendationSummary. That method keeps the summary as the current state and tells
 * BalanceSheetSectionView to show the first pending recommendation or hide the section. Card
 * buttons call back into the link, "don't have" and tooltip methods. Linking opens a LinkingPortal
 * flow whose callback marks the recommendation attempted, first locally and then on the server,
 * while skipping sends an ignore request. Most user actions and card impressions are also
 * published through OpsMetricsPublisher.
 */
package com.tortarix.path.ui.balancesheet

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.BalanceSheetRecommendation
import com.tortarix.model.BalanceSheetRecommendationState.ATTEMPTED
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BalanceSheetRecommendationType
import com.tortarix.model.BalanceSheetRecommendationType.BANK
import com.tortarix.model.BalanceSheetRecommendationType.COLLEGE
import com.tortarix.model.BalanceSheetRecommendationType.CREDIT_CARD
import com.tortarix.model.BalanceSheetRecommendationType.CRYPTOCURRENCY
import com.tortarix.model.BalanceSheetRecommendationType.EMPLOYER_SPONSORED
import com.tortarix.model.BalanceSheetRecommendationType.ENUM_DEFAULT_VALUE
import com.tortarix.model.BalanceSheetRecommendationType.EQUITY_COMPENSATION
import com.tortarix.model.BalanceSheetRecommendationType.HEALTH_SAVINGS
import com.tortarix.model.BalanceSheetRecommendationType.IRA
import com.tortarix.model.BalanceSheetRecommendationType.LOAN
import com.tortarix.model.BalanceSheetRecommendationType.MANUAL_ASSET
import com.tortarix.model.BalanceSheetRecommendationType.REAL_ESTATE
import com.tortarix.model.BalanceSheetRecommendationType.SPOUSAL_LINK
import com.tortarix.model.BalanceSheetRecommendationType.TAXABLE
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.InstitutionType
import com.tortarix.model.dashboard.isPending
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LinkingPortal.LinkingFlowEntrySource
import com.tortarix.path.PathComponentProvider
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountFlowCallback.LinkVendorFlow
import com.tortarix.ui.link.TrackAccountResult
import com.tortarix.ui.link.TrackAccountResult.AchSchedulableFundingSourceSelected
import com.tortarix.ui.link.TrackAccountResult.ExternalAccountSelected
import com.tortarix.ui.link.TrackAccountResult.NoSelection
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

private const val BALANCE_SHEET_METRICS_CATEGORY = "balance-sheet-recommendations"
private const val BALANCE_SHEET_METRICS_NAME = "recommendation"

const val DASHBOARD_SCREEN = "DashboardScreen"

/** Step to handle the balance sheet section.  */
@Mockable
open class BalanceSheetSection : LegacyStep<BalanceSheetSectionView>() {
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var repository: Repository
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var onErrorVerifier: OnErrorVerifier
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject lateinit var toolbarHelper: ToolbarHelper

    @Inject lateinit var linkingPortal: LinkingPortal
    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var linkLauncher: LinkLauncher

    /**
     * Receives only the repository subscription from onShow; the API subscriptions made elsewhere
     * in this class are not registered with it.
     */
    val autoDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Last summary passed to updateRecommendationSummary. markRecommendationAttemptedLocally reads
     * it, so calling that before any summary has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendationSummary: BalanceSheetRecommendationSummary
    /**
     * Read only by maybeSendPathFirstMetrics; nothing in this class sets it, so the extra
     * onboarding events depend on a caller setting it to true.
     */
    var isInPathFirstForMetrics = false

    /**
     * Every lateinit dependency above is filled only here; if the injector is null they stay unset
     * and their first use throws.
     */
    override fun onCreate(context: Context) {
        PathComponentProvider.injector()?.inject(this)
    }

    public override fun onShow(context: Context) {
        // Subscribes each time the step is shown. Every summary the repository emits replaces the
        // current one and decides again which card, if any, is visible.
        autoDisposer.autoDispose(
            repository.getBalanceSheetRecommendations()
                .subscribe { recommendationSummary -> updateRecommendationSummary(recommendationSummary) })
    }

    public override fun onPause(context: Context) {
        super.onPause(context)
    }

    /**
     * Optimistic update that copies the current summary with only the recommendation matching this
     * external id switched to ATTEMPTED. The copy goes through updateRecommendationSummary so the
     * card changes before the server answers. An id with no match leaves the list unchanged but
     * still re-renders.
     */
    private fun markRecommendationAttemptedLocally(balanceSheetRecommendationExternalId: String) {
        val builder = BalanceSheetRecommendationSummary.with(recommendationSummary)
        val updatedRecommendations = recommendationSummary.sortedBalanceSheetRecommendations.map {
            if (it.balanceSheetRecommendationExternalId == balanceSheetRecommendationExternalId) {
                BalanceSheetRecommendation.with(it).state(ATTEMPTED).build()
            } else {
                it
            }
        }
        updateRecommendationSummary(builder.sortedBalanceSheetRecommendations(updatedRecommendations).build())
    }

    /**
     * Stores the summary, skips ENUM_DEFAULT_VALUE entries and takes the first pending one in the
     * list's existing order. Example: [LOAN not pending, ENUM_DEFAULT_VALUE pending, BANK pending]
     * selects BANK. With a pick and shouldDisplayFinancialPictureRecommendations true, the card is
     * shown and an impression is published. Otherwise, including for an empty list, the section is
     * hidden.
     */
    internal fun updateRecommendationSummary(recommendationSummary: BalanceSheetRecommendationSummary) {
        this.recommendationSummary = recommendationSummary
        val balanceSheetRecommendations = recommendationSummary.sortedBalanceSheetRecommendations
        balanceSheetRecommendations.filter { it.type != ENUM_DEFAULT_VALUE }
            .firstOrNull { it.isPending() }
            ?.let { nextRecommendation->
                if (recommendationSummary.shouldDisplayFinancialPictureRecommendations) {
                    // The view does nothing when its newest card already has this id, but the
                    // impression below is still published on every call.
                    view?.showNextRecommendation(nextRecommendation)
                    val recommendationType = nextRecommendation.type
                    opsMetricsPublisher.publishEventWithPayload(
                        BALANCE_SHEET_RECOMMENDATION_EVENT_NAME,
                        TRACKER_RECOMMENDATION,
                        WebStandardPayload("", "impression", recommendationType)
                    )

                    // Returning early keeps hideSection below for the cases where nothing was
                    // shown.
                    return
                }

            }
        view?.hideSection()
    }

    /**
     * Called from the card's link button. After the tap metrics, the type picks the flow:
     * account-like types open the filtered linking flow, and REAL_ESTATE and MANUAL_ASSET open
     * their own flows. Each flow gets a callback that marks this id attempted.
     */
    fun goToLinkingFlowWithFilterType(
        id: String,
        filterInstitutionType: InstitutionType?,
        balanceSheetRecommendationType: BalanceSheetRecommendationType
    ) {
        opsMetricsPublisher.publishEventWithPayload(
            BALANCE_SHEET_RECOMMENDATION_EVENT_NAME,
            TRACKER_RECOMMENDATION,
            WebStandardPayload(
                LINK_BUTTON,
                "tap",
                balanceSheetRecommendationType,
            )
        )
        maybeSendPathFirstMetrics(balanceSheetRecommendationType)
        when (balanceSheetRecommendationType) {
            BANK, IRA, EMPLOYER_SPONSORED, TAXABLE, EQUITY_COMPENSATION,
            COLLEGE, CREDIT_CARD, HEALTH_SAVINGS, CRYPTOCURRENCY, LOAN, SPOUSAL_LINK -> {
                // filterInstitutionType must be non-null for these types; a null throws
                // NullPointerException here, after the tap event has already been published.
                goToTrackAccountWithTypeFilter(
                    filterInstitutionType!!,
                    id
                )
            }
            REAL_ESTATE -> goToTrackRealEstate(id)
            MANUAL_ASSET -> goToTrackManualAsset(id)
            // error throws IllegalStateException. updateRecommendationSummary never selects this
            // type, so no card should exist for it.
            ENUM_DEFAULT_VALUE -> error("Cannot link an ENUM_DEFAULT_VALUE recommendationType")
        }
    }

    private fun goToTrackManualAsset(balanceSheetRecommendationExternalId: String) {
        val callback = createMarkAttemptedOptimisticallyCallback(balanceSheetRecommendationExternalId)
        linkingPortal.startForManualAsset(callback)
    }

    private fun goToTrackRealEstate(balanceSheetRecommendationExternalId: String) {
        val callback = createMarkAttemptedOptimisticallyCallback(balanceSheetRecommendationExternalId)
        linkingPortal.startForRealEstate(callback)
    }

    private fun goToTrackAccountWithTypeFilter(
        filterInstitutionType: InstitutionType,
        balanceSheetRecommendationExternalId: String
    ) {
        linkingPortal.start(
            institutionFilterType = filterInstitutionType,
            callback = createMarkAttemptedOptimisticallyCallback(balanceSheetRecommendationExternalId),
            linkingFlowEntrySource = LinkingFlowEntrySource.PATH_RETIREMENT_PLANNING
        )
    }

    /**
     * Publishes the same metrics as the filtered path but starts linking directly on the chosen
     * featured institution group, whatever the recommendation type.
     */
    fun goToLinkingFlowWithInstitutionGroup(
        id: String,
        featuredInstitutionGroup: FinancialInstitutionGroup,
        balanceSheetRecommendationTypeForMetrics: BalanceSheetRecommendationType
    ) {
        opsMetricsPublisher.publishEventWithPayload(
            BALANCE_SHEET_RECOMMENDATION_EVENT_NAME,
            TRACKER_RECOMMENDATION,
            WebStandardPayload(
                LINK_BUTTON,
                "tap",
                balanceSheetRecommendationTypeForMetrics,
            ),
        )
        maybeSendPathFirstMetrics(balanceSheetRecommendationTypeForMetrics)
        linkingPortal.startWithInstitutionGroup(
            featuredInstitutionGroup = featuredInstitutionGroup,
            createMarkAttemptedOptimisticallyCallback = createMarkAttemptedOptimisticallyCallback(id),
            linkingFlowEntrySource = LinkingFlowEntrySource.PATH_RETIREMENT_PLANNING
        )
    }

    /**
     * Adds onboarding events only while isInPathFirstForMetrics is true, and only for REAL_ESTATE
     * and BANK; any other type sends nothing extra.
     */
    private fun maybeSendPathFirstMetrics(nextRecommendationType: BalanceSheetRecommendationType) {
        if (isInPathFirstForMetrics) {
            if (nextRecommendationType == REAL_ESTATE) {
                opsMetricsPublisher.publishEventWithPayload(
                    "path",
                    "onboarding_V1",
                    WebStandardPayload(
                        "assumptions-review-link-home",
                        "tap",
                    )
                )
            } else if (nextRecommendationType == BANK) {
                opsMetricsPublisher.publishEventWithPayload(
                    "path",
                    "onboarding_V1",
                    WebStandardPayload(
                        "assumptions-review-link-bank",
                        "tap",
                    )
                )
            }
        }
    }

    /**
     * Builds the flow callback used by every linking path in this class, bound to one
     * recommendation id.
     */
    private fun createMarkAttemptedOptimisticallyCallback(balanceSheetRecommendationExternalId: String): TrackAccountFlowCallback {
        return object : TrackAccountFlowCallback {
            override fun handleFlowResult(
                trackAccountResult: TrackAccountResult,
                flow: LinkVendorFlow?
            ) {
                // Both no selection and a selected external account count as an attempt. The local
                // copy is updated at once, then the server is told, and the summary it returns
                // replaces the local one.
                if (trackAccountResult is NoSelection || trackAccountResult is ExternalAccountSelected) {
                    markRecommendationAttemptedLocally(balanceSheetRecommendationExternalId)
                    // retry(2) resubscribes up to twice, so at most three subscriptions in total.
                    // Results are observed on the main thread because they update views. After the
                    // final failure the local ATTEMPTED state stays and only a failure event is
                    // published.
                    api.updateBalanceSheetRecommendation(
                        balanceSheetRecommendationExternalId,
                        ATTEMPTED.toString()
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(2)
                        .subscribe(
                            { updateRecommendationSummary(it) },
                            {
                                onErrorVerifier.checkThrowableIsClassifiedNetworkException(it)
                                opsMetricsPublisher.publishEvent("DashboardScreen", "MarkBalanceSheetItemAttemptedFailed")
                            }
                        )
                } else if (trackAccountResult is AchSchedulableFundingSourceSelected) {
                    // This result throws IllegalStateException. Any result type not named here
                    // falls through with no change.
                    error("Unexpected AchSechelableFundingSource return")
                }
            }
        }
    }

    /**
     * BANK is the only type that cannot be skipped: its button explains why to link instead. All
     * other real types are ignored on the server, and ENUM_DEFAULT_VALUE throws
     * IllegalArgumentException.
     */
    fun dontHaveButtonClicked(id: String, balanceSheetRecommendationType: BalanceSheetRecommendationType) {
        when (balanceSheetRecommendationType) {
            IRA, EMPLOYER_SPONSORED, TAXABLE, REAL_ESTATE,
            EQUITY_COMPENSATION, COLLEGE, CREDIT_CARD, HEALTH_SAVINGS, CRYPTOCURRENCY,
            MANUAL_ASSET, LOAN, SPOUSAL_LINK -> {
                ignoreBalanceSheetRecommendation(id, balanceSheetRecommendationType)
            }
            BANK -> {
                showWhyLinkTooltip(balanceSheetRecommendationType)
            }
            ENUM_DEFAULT_VALUE -> throw IllegalArgumentException("Cannot have clicked \"don't have\" on an ENUM_DEFAULT_VALUE recommendationType")
        }
    }

    /**
     * Shows a bottom sheet whose description is parsed markup; tapping the span tagged privacyLink
     * opens the privacy page through linkLauncher. The card's tooltip handler also calls this
     * directly.
     */
    fun showWhyLinkTooltip(balanceSheetRecommendationTypeForMetrics: BalanceSheetRecommendationType) {
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(com.tortarix.path.R.string.path_balance_sheet_why_link_title)
                .description(
                    markupText
                        .parse(com.tortarix.path.R.string.path_balance_sheet_why_link_description)
                        .onClick("privacyLink") {
                            linkLauncher.launchLink("https://www.app.example/legal/privacy")
                        }
                        .toSpannableString()
                ).build()
        )
        opsMetricsPublisher.publishEventWithPayload(
            BALANCE_SHEET_RECOMMENDATION_EVENT_NAME,
            TRACKER_RECOMMENDATION,
            WebStandardPayload(
                "why-link-tooltip",
                "tap",
                balanceSheetRecommendationTypeForMetrics,
            )
        )
    }

    private fun ignoreBalanceSheetRecommendation(id: String, balanceSheetRecommendationTypeForMetrics: BalanceSheetRecommendationType) {
        // view!! throws if the step has no view. The spinner started here is cleared on both the
        // success and the error paths below.
        view!!.showLoadingOnNewestCard()

        opsMetricsPublisher.publishEventWithPayload(
            BALANCE_SHEET_RECOMMENDATION_EVENT_NAME,
            TRACKER_RECOMMENDATION,
            WebStandardPayload(
                "skip-button",
                "tap",
                balanceSheetRecommendationTypeForMetrics,
            )
        )

        // Unlike the attempted update, this request has no retry and its subscription is not
        // handed to autoDisposer.
        api.markBalanceSheetRecommendationIgnored(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Publishes last-card-complete when the server's list has no pending
                    // recommendation. This check counts every type, including ENUM_DEFAULT_VALUE,
                    // unlike the selection in updateRecommendationSummary.
                    if (!it.sortedBalanceSheetRecommendations.any { rec -> rec.isPending() }) {
                        opsMetricsPublisher.publishEventWithPayload(
                            BALANCE_SHEET_RECOMMENDATION_EVENT_NAME,
                            TRACKER_RECOMMENDATION,
                            WebStandardPayload(
                                "last-card-complete",
                                "tap",
                                balanceSheetRecommendationTypeForMetrics,
                            )
                        )
                    }
                    updateRecommendationSummary(it)
                    view?.hideLoadingOnNewestCard()
                },
                {
                    onErrorVerifier.checkThrowableIsClassifiedNetworkException(it)
                    // On failure the summary is not changed, so the same card stays and only the
                    // error message is shown.
                    networkErrorToaster.showErrorMessage(it, com.tortarix.path.R.string.path_balance_sheet_update_failed)
                    view?.hideLoadingOnNewestCard()
                })
    }

    /**
     * Each view gets a reference back to this step, which its card handlers call.
     */
    override fun createView(context: Context) = BalanceSheetSectionView(context, this)

    /**
     * Event category, tracker name and element name shared by the metrics calls in this class.
     */
    companion object {
        const val BALANCE_SHEET_RECOMMENDATION_EVENT_NAME = "balance-sheet-recommendations"
        const val TRACKER_RECOMMENDATION = "recommendation"
        const val LINK_BUTTON = "link-button"
    }
}
