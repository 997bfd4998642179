package com.tortarix.investment.ui.account.editportfolio

import com.jakewharton.rxrelay2.BehaviorRelay
import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.investment.R
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.getEventTracking
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.CallOutType
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.investment.Asset
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.getAccountType
import com.tortarix.ui.investment.getCustomPropertiesForMifuEventPublishing
import com.tortarix.ui.investment.getId
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.signup.AssetAllocationMethodologyView
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Lets the user adjust a managed portfolio's asset allocation. It also handles SEC yield row taps
 * through SecYieldDetailsRowActions.
 */
@Mockable
open class EditManagedPortfolioAllocationStep : LegacyStep<EditManagedPortfolioAllocationView>(),
    SecYieldDetailsRowActions {

    val editPortfolioContext by ScopeSingleton<EditPortfolioContext>()
    val journey by ScopeSingleton<EditManagedPortfolioJourney>()
    val markupText by ScopeSingleton<MarkupText>()
    val linkLauncher by ScopeSingleton<LinkLauncher>()
    val opsMetricsPublisher by ScopeSingleton<OpsMetricsPublisher>()
    internal val toaster by ScopeSingleton<Toaster>()
    val calloutsRepository by ScopeSingleton<CalloutsRepository>()
    val autoDisposer by lifecycle(RxDisposer())
    val initFlavor by ScopeSingleton<EligiblePortfolioFlavor?>()
    private val portfolioFlavorPublisher by ScopeSingleton<BehaviorRelay<ManagedPortfolioFlavor>>()
    val recommendedTaxBracketCategory by ScopeSingleton<ManagedPortfolioTaxBracketCategory?>()
    val util by ScopeSingleton { EditManagedPortfolioStepUtil(context, getScreen()) }

    lateinit var productMetricsPublisher: ProductMetricsPublisher
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var suspendApi: SuspendApi

    var recommendedRiskScore: BigDecimal? = null

    /**
     * Unlike the render path, this is a no-op when no view is attached.
     */
    private fun generateAssetClassGraph(assets: List<Asset>) = view?.apply {
        setUpAssetClassGraphWithAssetData(assets, portfolioFlavorPublisher.value)
    }

    /**
     * Requires an attached view, since every view!! here throws otherwise. Each asset's notice is
     * added right after its item, so it renders beneath that asset.
     */
    fun renderListForAdjustableSliderView(assetList: List<Asset>) {
        view!!.showAddEtfButton(true)
        view!!.showContinueButton()
        val assetListRendered = mutableListOf<Any>()
        assetList.forEach { asset: Asset ->
            assetListRendered.add(view!!.createETFAllocationItem(asset))
            // Zero is compared ignoring scale, so 0 and 0.00 both count. An asset with a removal
            // notice but a nonzero weight falls through to the regular notice branch instead.
            if (asset.removalNotice != null && asset.updatedWeight.isEqualToIgnoringScale(BigDecimal.ZERO)) {
                // This impression is published on every render for each zero-weight asset with a
                // removal notice, not once per asset.
                productMetricsPublisher.publishEventModel(EventModalImpression.with()
                    .targetElement(TARGET_ELEMENT_DI_RP_REMOVAL_MODAL)
                    .modalSource("edit-portfolio-di-rp-allocation-zero")
                    .customProps(
                        EventCustomProperties.with()
                            .symbol(listOf(asset.symbol ?: asset.displayName))
                            .build(),
                    )
                    .build(),
                )
                assetListRendered.add(
                    ToolkitListItemViewModel.Notice(
                        text = asset.removalNotice!!,
                        level = ToolkitNoticeView.Level.DESTRUCTIVE,
                    ),
                )
            } else {
                // The learn-more action is attached only when the asset has a URL. Its label
                // becomes empty if the view's context is already gone.
                asset.notice?.let {
                    assetListRendered.add(
                        ToolkitListItemViewModel.Notice(
                            text = it,
                            action = asset.learnMoreUrl?.let { learnMoreUrl ->
                                ToolkitNoticeView.Action(
                                    label = view?.context?.getString(
                                        com.tortarix.common.R.string.common_learn_more,
                                    ).orEmpty(),
                                    action = { launchLink(learnMoreUrl) },
                                )
                            },
                        ),
                    )
                }
            }
        }

        // The graph uses the flavor the relay holds at render time. Later flavor changes need
        // another render to show.
        generateAssetClassGraph(assetList)
        view!!.populateAdvancedAssetList(assetListRendered)
    }

    // Returns the cached score when present, otherwise asks the API for the recommended plan.
    @Throws(ClassifiedNetworkException::class)
    suspend fun fetchRecommendedRiskScore(context: EditPortfolioContext): BigDecimal {
        // This method only reads the field and never assigns it, so each call hits the API until
        // something else sets the score.
        if (recommendedRiskScore != null) return recommendedRiskScore!!
        // A funded account always asks for the CORE flavor's plan, while a new-account request
        // uses the flavor in its context. toDataOrThrow turns a failed response into the declared
        // exception.
        return when (context) {
            is EditPortfolioContext.FundedAccount -> suspendApi
                .getRecommendedAssetAllocationPlanForAccount(context.getId(), ManagedPortfolioFlavor.CORE, null)
                .toDataOrThrow()
                .recommendedRiskScore

            is EditPortfolioContext.NewAccountRequest -> suspendApi
                .getRecommendedAssetAllocationPlanForAccountRequest(
                    context.getId(),
                    context.newAccountContext.managedPortfolioFlavor,
                    null,
                )
                .toDataOrThrow()
                .recommendedRiskScore
        }
    }

    open fun maybeShowSltlhRenamingBottomSheet() {
        if (editPortfolioContext.isExistingAccount()) {
            // Skipped entirely for new-account requests. The subscription is tied to the step's
            // lifecycle, and each new emission can show the sheet again.
            autoDisposer.autoDispose(
                calloutsRepository
                    .getCalloutsObservable(EditManagedPortfolioAllocationStep::class.java)
                    .subscribe(
                        { callouts ->
                            val renamingCallout = callouts.callOuts.firstOrNull {
                                it.callOutType == CallOutType.CUSTOM_PORTFOLIOS_SLTLH_HEADS_UP
                            }
                            // Only the first callout of this type is checked, and the sheet shows
                            // only if its accountIds include this account. The cast assumes that
                            // callout type is always this subclass.
                            if (renamingCallout != null &&
                                (renamingCallout as AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut)
                                    .accountIds
                                    .contains(editPortfolioContext.getId())
                            ) {
                                util.showBottomSheet(
                                    title = view!!.context.getString(
                                        R.string.investment_sltlh_renaming_bottom_sheet_heads_up,
                                    ),
                                    description = view!!.context.getString(
                                        R.string.investment_sltlh_renaming_bottom_sheet_description,
                                    ),
                                    actions = listOf(
                                        ToolkitAction(
                                            label = view!!.context.getString(
                                                R.string.investment_sltlh_renaming_bottom_sheet_got_it,
                                            ),
                                            emphasis = ButtonEmphasis.PRIMARY,
                                            action = { editPortfolioContext.sltlhRenamingBottomSheetAction() },
                                        ),
                                    ),
                                )
                            }
                        },
                        { throwable: Throwable ->
                            errorReporter.reportSoftError(
                                throwable,
                                "EditPortfolioScreen maybeShowSltlhRenamingBottomSheet",
                            )
                        },
                    ),
            )
        }
    }

    /**
     * Requires initFlavor to be non-null. Both the ops event and the methodology sheet read its
     * flavor through !!.
     */
    fun showWhyThisPortfolioDialog() {
        opsMetricsPublisher.publishEventWithPayload(
            group = "custom-portfolios",
            eventName = "risk-selection-toolip",
            data = mapOf(
                "type" to "why-this-portfolio",
                "context" to "account",
                "id" to editPortfolioContext.getId(),
                "flavor" to (initFlavor)!!.managedPortfolioFlavor.getEventTracking(),
            ),
        )
        productMetricsPublisher.publishClick(
            "portfolio-plan-why-portfolio",
            "modal-launcher",
            "",
            editPortfolioContext.getMapForMifuEventPublishing(),
        )
        BottomSheet.with()
            .customViewBelowDescription {
                AssetAllocationMethodologyView(
                    it,
                    (initFlavor)!!.managedPortfolioFlavor,
                    editPortfolioContext.getAccountType(),
                )
            }
            .build()
            .run { dialogComponent.showDialog(this) }
    }

    fun viewDisclosures() {
        opsMetricsPublisher.publishEventWithPayload(
            group = "custom-portfolios",
            eventName = "risk-selection-toolip",
            data = mapOf(
                "type" to "view-disclosures",
                "context" to "account",
                "id" to editPortfolioContext.getId(),
                "accountType" to editPortfolioContext.getAccountType(),
            ),
        )
        productMetricsPublisher.publishClick(
            "potfolio-plan-disclosures",
            "modal-launcher",
            "",
            editPortfolioContext.getMapForMifuEventPublishing(),
        )
        linkLauncher.launchLink("https://www.invest.example/legal/disclosure")
    }

    /**
     * Each entry is "title:weight " with a trailing space, so weights 30 and 70 log as "Bonds:30
     * Stocks:70 ". setScale(0) without a rounding mode throws ArithmeticException for a weight
     * with nonzero fractional digits: 30.00 logs as 30, but 30.5 throws.
     */
    fun logAssetsOnScreen(name: String, currentAssetAllocation: List<Asset>) {
        val assetList = currentAssetAllocation.joinToString("") {
            "${it.title}:${it.updatedWeight.setScale(0)} "
        }
        opsMetricsPublisher.publishEventWithPayload(
            group = "AssetsOnEditPortfolioScreen",
            eventName = name,
            data = mapOf("allocations" to assetList),
        )
    }

    fun goToSelectPortfolioFlavor() {
        journey.goToCuratedPortfolioSelectionScreenFromEditManagedPortfolioStep(
            recommendedRiskScore,
        )
    }

    fun goToChangeTaxLevel() {
        toaster.showComingSoonToast()
    }

    override fun showSecYieldDetails(
        baseYield: BigDecimal,
        taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
        totalReturnsSinceInception: BigDecimal?,
    ) {
        // recommendedTaxLevel is null when no recommended tax bracket category was provided.
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement(TARGET_ELEMENT_SEC_YIELD_DETAILS_CLICK)
                .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
                .clickText("")
                .customProps(
                    editPortfolioContext.getCustomPropertiesForMifuEventPublishing().copy()
                        .recommendedTaxLevel(
                            recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey(),
                        )
                        .secYield(baseYield.toDouble())
                        .build(),
                )
                .build(),
        )
        util.showDialog.invoke(
            BottomSheet.with()
                .customViewBelowDescription { context ->
                    val secYieldInfoBottomSheet = SecYieldInfoBottomSheet(context)
                    // The yield shown is the total return since inception, which may be null, not
                    // the base yield that was logged.
                    secYieldInfoBottomSheet.setUpView(
                        markupText = markupText,
                        linkLauncher = linkLauncher,
                        taxBracketCategoryCode = taxBracketCategoryCode,
                        yieldPercent = totalReturnsSinceInception,
                    )
                    secYieldInfoBottomSheet.hideHowMuchEarned()
                    secYieldInfoBottomSheet
                }
                .build(),
        )
    }
}

internal const val TARGET_ELEMENT_SEC_YIELD_DETAILS_CLICK =
    "bond-allocation-page-investment-mix-sec-yield-tooltip"
private const val TARGET_ELEMENT_DI_RP_REMOVAL_MODAL = "edit-portfolio-di-rp-removal-warning"
