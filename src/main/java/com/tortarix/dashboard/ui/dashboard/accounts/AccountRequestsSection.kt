/*
 * Shows a dashboard card that lets the user resume an unfinished try-before-you-buy (TBYB) account
 * request, plus a list of such requests for investment accounts. When the step is shown, onShow
 * fetches the user's editable account requests and keeps the first one flagged isTryBeforeYouBuy.
 * It then branches on that request's subtype: investment subtypes go to
 * displayInvestmentAccountResumption, cash subtypes first fetch the latest interest rate and go to
 * displayCashAccountResumption, and the other listed subtypes hide the content. Each display path
 * records the pending step in accountRequestState, publishes an impression event, and gives the
 * view a click handler that publishes a click event and calls resumeSignupFlow.
 * recordDisclosuresClicked later reads that state and tbybAccountRequest, so its output depends on
 * what onShow last found.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.RepositoryManager
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.avro.toAccountTypeAvroEnum
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.getTortarixInstitutionDisplayName
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountSubtype
import com.tortarix.model.InterestRate
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Maps a portfolio flavor to the drawable resource used as its thumbnail in the request list.
 * ENUM_DEFAULT_VALUE and CUSTOM share the taxable icon, and CORE_DI and CORE_DI_RP share one icon.
 */
fun EligiblePortfolioFlavor.getPortfolioThumbnail(): Int = when (managedPortfolioFlavor) {
    ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> R.drawable.ui_toolkit_account_icon_taxable_multicolor
    ManagedPortfolioFlavor.CORE -> R.drawable.ui_toolkit_classic_thumbnail_multicolor
    ManagedPortfolioFlavor.SRI -> R.drawable.ui_toolkit_sri_thumbnail_multicolor
    ManagedPortfolioFlavor.CUSTOM -> R.drawable.ui_toolkit_account_icon_taxable_multicolor
    ManagedPortfolioFlavor.BOND -> R.drawable.ui_toolkit_account_icon_bond_multicolor
    ManagedPortfolioFlavor.CORE_DI, ManagedPortfolioFlavor.CORE_DI_RP -> R.drawable.ui_toolkit_di_thumbnail_multicolor
    ManagedPortfolioFlavor.CONCENTRATED_DI -> throw IllegalStateException("This code was added for the hackathon and is not supported yet")
}

@Mockable
open class AccountRequestsSection @AssistedInject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val signUpPortal: SignUpPortal,
    private val investmentPortal: InvestmentPortal,
    private val suspendApi: SuspendApi,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val repositoryManager: RepositoryManager,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val navigator: Navigator
) : LegacyStep<AccountRequestsView>() {
    /**
     * Null until onShow reaches a display path, then holds the step the shown card asks for;
     * recordDisclosuresClicked reads it. This class only ever sets REQUIRES_PORTFOLIO,
     * REQUIRES_FUNDING or REQUIRES_LEGAL_PERSONAL_INFO. onShow does not clear it, so a value from
     * an earlier show stays if a later fetch finds no TBYB request.
     */
    private var accountRequestState: AccountRequestState? = null
    /**
     * First TBYB request from the latest successful fetch, or null when that fetch had none. It is
     * left unchanged when the fetch fails.
     */
    private var tbybAccountRequest: AccountRequest? = null

    /**
     * Created on first use, so the factory is only called once an event is actually published.
     */
    private val productEventPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            pageCategory = PageCategory(""),
            pageName = PageName("")
        )
    }

    override fun createView(context: Context) = AccountRequestsView(context, this)

    /**
     * Publishes an impression for the resumption card, tagged with the account subtype and the
     * step label the display methods pass: "funding", "legal-steps" or "portfolio-selection".
     */
    private fun recordResumptionCardImpressionEvent(
        accountType: AccountSubtype,
        globalDashboardResumptionState: String
    ) {
        val event = EventComponentImpression.with()
            .targetElement("global-dashboard-resumption-card")
            .customProps(
                EventCustomProperties.with()
                    .accountType(accountType.toAccountTypeAvroEnum())
                    .globalDashboardResumptionState(globalDashboardResumptionState).build()
            )
            .build()
        productEventPublisher.publishEventModel(event)
    }

    /**
     * Click counterpart of the impression event, with a NEXT click type. Callers pass the same
     * step label they used for the impression, so the two events pair up.
     */
    private fun recordResumptionCardClickEvent(
        accountType: AccountSubtype,
        globalDashboardResumptionState: String
    ) {
        val event = EventLinkClick.with()
            .targetElement("global-dashboard-resumption-card-resume")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .customProps(
                EventCustomProperties.with()
                    .accountType(accountType.toAccountTypeAvroEnum())
                    .globalDashboardResumptionState(globalDashboardResumptionState).build()
            )
            .build()
        productEventPublisher.publishEventModel(event)
    }

    /**
     * Launches in shownScope. Every branch either fills the view or hides it, except two cases
     * that leave the view as it was: a failed request fetch, and a subtype outside the listed
     * ones.
     */
    override fun onShow(context: Context) {
        shownScope.launch {
            when (val result = suspendApi.getUserEditableAccountRequests()) {
                is ApiResult.Success -> {
                    val response = result.data
                    // Keeps only requests whose flag is exactly true, so a null flag counts as not
                    // TBYB.
                    val tbybAccountRequests = response.results.filter { it.isTryBeforeYouBuy == true }
                    // Assigned before the empty check, so a refetch with no TBYB requests resets
                    // this field to null.
                    tbybAccountRequest = tbybAccountRequests.firstOrNull()

                    if (tbybAccountRequests.isEmpty()) {
                        view!!.hideContent()
                        return@launch
                    }
                    // The card follows the first TBYB request only. The investment path
                    // additionally lists every TBYB request.
                    when (tbybAccountRequest!!.subType) {
                        AccountSubtype.PERSONAL,
                        AccountSubtype.JOINT,
                        AccountSubtype.PERSONAL_STOCK,
                        AccountSubtype.IRA_TRADITIONAL_NEW,
                        AccountSubtype.IRA_ROTH_NEW,
                        AccountSubtype.IRA_SEP_NEW,
                        AccountSubtype.IRA_ROLLOVER_NEW,
                        AccountSubtype.CORPORATE_TAXABLE,
                        AccountSubtype.CORPORATE_NON_TAXABLE -> {
                            view!!.showTbybAccountCategoryHeader(
                                view!!.context.getString(R.string.models_investments_section_name)
                            )
                            // defaultRequest is the first of all editable requests, TBYB or not.
                            // Only the portfolio-selection card uses it.
                            displayInvestmentAccountResumption(
                                tbybAccountRequests = tbybAccountRequests,
                                defaultRequest = response.results.first()
                            )
                        }
                        AccountSubtype.PERSONAL_CASH,
                        AccountSubtype.JOINT_CASH -> {
                            // Fetches the current rate through the repository for the
                            // getLatestInterestRate endpoint, passing a null argument. The cash
                            // card needs the rate, so on Failure or NetworkError the section is
                            // hidden instead of shown without it.
                            val repositoryApi = repositoryManager.getRepositoryForEndpoint(
                                SuspendApi::getLatestInterestRate,
                                null
                            )
                            when (val interestRateResult = repositoryApi.execute()) {
                                is ApiResult.Success -> {
                                    view!!.showTbybAccountCategoryHeader(
                                        view!!.context.getString(R.string.models_cash_section_name)
                                    )
                                    displayCashAccountResumption(tbybAccountRequests.first(), interestRateResult.data)
                                }
                                is ApiResult.Failure,
                                is ApiResult.NetworkError -> {
                                    view!!.hideContent()
                                }
                            }
                        }
                        // These subtypes have no resumption card here, so the whole section is
                        // hidden.
                        AccountSubtype.COLLEGE,
                        AccountSubtype.TRUST_BOND_LADDER,
                        AccountSubtype.TRUST_CASH,
                        AccountSubtype.TRUST,
                        AccountSubtype.PERSONAL_BOND_LADDER,
                        AccountSubtype.JOINT_BOND_LADDER,
                        AccountSubtype.ENUM_DEFAULT_VALUE -> {
                            view!!.hideContent()
                        }
                        else -> {}
                    }
                }
                is ApiResult.Failure,
                is ApiResult.NetworkError -> {}
            }
        }
    }

    /**
     * Cash requests skip the portfolio step. With no active funding method the card asks for
     * funding; otherwise it asks for legal and personal info. Example: a JOINT_CASH request with
     * an empty activeFundingMethods list sets REQUIRES_FUNDING and labels both events "funding".
     */
    private fun displayCashAccountResumption(
        accountRequest: AccountRequest,
        interestRate: InterestRate
    ) {
        if (accountRequest.activeFundingMethods.isEmpty()) {
            accountRequestState = AccountRequestState.REQUIRES_FUNDING
            recordResumptionCardImpressionEvent(accountRequest.subType, "funding")
            view!!.showCashAccountFundingEntry(accountRequest, interestRate) {
                recordResumptionCardClickEvent(accountRequest.subType, "funding")
                resumeSignupFlow(accountRequest)
            }
        } else {
            accountRequestState = AccountRequestState.REQUIRES_LEGAL_PERSONAL_INFO
            recordResumptionCardImpressionEvent(accountRequest.subType, "legal-steps")
            view!!.showCashLegalPersonalInfoEntry(accountRequest, interestRate) {
                recordResumptionCardClickEvent(accountRequest.subType, "legal-steps")
                resumeSignupFlow(accountRequest)
            }
        }
    }

    /**
     * There are three outcomes. With no portfolio chosen, the card leads to portfolio selection.
     * With a portfolio but no funding method, it leads to funding. With both, it leads to legal
     * and personal info. The request list appears only once a portfolio is chosen.
     */
    private fun displayInvestmentAccountResumption(
        tbybAccountRequests: List<AccountRequest>,
        defaultRequest: AccountRequest
    ) {
        val tbybRequest = tbybAccountRequests.first()
        if (hasSelectedPortfolio(tbybRequest)) {
            if (tbybRequest.activeFundingMethods.isEmpty()) {
                accountRequestState = AccountRequestState.REQUIRES_FUNDING
                recordResumptionCardImpressionEvent(tbybRequest.subType, "funding")
                view!!.showInvestmentAccountFundingEntry(tbybRequest) {
                    recordResumptionCardClickEvent(tbybRequest.subType, "funding")
                    resumeSignupFlow(tbybRequest)
                }
                // The list covers every TBYB request, including the one already shown on the card.
                displayAccountRequestList(tbybAccountRequests)
            } else {
                accountRequestState = AccountRequestState.REQUIRES_LEGAL_PERSONAL_INFO
                recordResumptionCardImpressionEvent(tbybRequest.subType, "legal-steps")
                view!!.showInvestmentLegalPersonalInfoEntry(tbybRequest) {
                    recordResumptionCardClickEvent(tbybRequest.subType, "legal-steps")
                    resumeSignupFlow(tbybRequest)
                }
                displayAccountRequestList(tbybAccountRequests)
            }
        } else {
            accountRequestState = AccountRequestState.REQUIRES_PORTFOLIO
            recordResumptionCardImpressionEvent(tbybRequest.subType, "portfolio-selection")
            // The card and the resumed flow use defaultRequest, while both events report the TBYB
            // request's subtype.
            view!!.showDiscoverPortfolioEntry(defaultRequest) {
                recordResumptionCardClickEvent(tbybRequest.subType, "portfolio-selection")
                resumeSignupFlow(defaultRequest)
            }

            view!!.hideAccountRequestList()
        }
    }

    /**
     * Picks the metric target from the current step. It falls back to the generic
     * "dashboard-disclosures" when onShow has set nothing or the state is NOT_TBYB. Example: after
     * the funding card is shown, the target is "dashboard-disclosures-start-investing".
     */
    open fun recordDisclosuresClicked() {
        val targetElement = when (accountRequestState) {
            null -> "dashboard-disclosures"
            AccountRequestState.REQUIRES_PORTFOLIO -> "dashboard-disclosures-choose-portfolio"
            AccountRequestState.REQUIRES_FUNDING -> "dashboard-disclosures-start-investing"
            AccountRequestState.REQUIRES_LEGAL_PERSONAL_INFO -> "dashboard-disclosures-legal-personal-info"
            AccountRequestState.NOT_TBYB -> "dashboard-disclosures"
        }

        // With no TBYB request, a standard view/click payload is sent; otherwise a map carries the
        // request's id and subtype.
        val payload = if (tbybAccountRequest == null) {
            WebStandardPayload(action = "view", type = "click")
        } else {
            mapOf(
                "action" to "click",
                "account_request_id" to tbybAccountRequest?.id,
                "account_subtype" to tbybAccountRequest?.subType
            )
        }

        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            targetElement,
            payload
        )
    }

    /**
     * A portfolio counts as chosen when a risk score is selected or the eligible flavor is CUSTOM.
     * Example: a null selectedRiskScore with a CORE flavor returns false, and the same request
     * with a CUSTOM flavor returns true.
     */
    open fun hasSelectedPortfolio(tbybRequest: AccountRequest): Boolean {
        val selectedCorePortfolioRiskScore = tbybRequest.selectedRiskScore
        return selectedCorePortfolioRiskScore != null || tbybRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor ==
            ManagedPortfolioFlavor.CUSTOM
    }

    /**
     * Each row shows the flavor title, the institution name for the subtype and a money amount.
     * Tapping a row publishes a "dashboard-view-portfolio" metric and navigates to the investment
     * account dashboard journey for that request.
     */
    open fun displayAccountRequestList(requests: List<AccountRequest>) {
        val listItems = mutableListOf<ToolkitListItemViewModel.ListItem>()

        for (request in requests) {
            // Precondition: every request passed in must have a non-null eligiblePortfolioFlavor.
            val eligiblePortfolioFlavor = request.eligiblePortfolioFlavor!!
            val portfolioTitle = eligiblePortfolioFlavor.title
            val subtext = getTortarixInstitutionDisplayName(request.subType, view!!.context)
            // The amount is formatted from zero, so every row shows the same value.
            val amountText = moneyFormatter.money(BigDecimal.ZERO)

            val multicolorImage =
                MulticolorDrawable(request.eligiblePortfolioFlavor!!.getPortfolioThumbnail())

            listItems.add(
                ToolkitListItemViewModel.ListItem(
                    primaryContent = portfolioTitle,
                    primaryContentSingleLine = true,
                    secondaryContent = subtext,
                    primaryValue = ToolkitListItemView.Value.Subtext(amountText),
                    mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(multicolorImage)
                ) {
                    opsMetricsPublisher.publishEventWithPayload(
                        "application-flow",
                        "dashboard-view-portfolio",
                        WebStandardPayload("view", "click")
                    )
                    navigator.goTo(
                        investmentPortal.getInvestmentAccountDashboardStaticJourney(
                            request
                        )
                    )
                }
            )
        }

        // Does nothing when no view is attached.
        view?.showAccountRequestList(listItems)
    }

    /**
     * Hands the request to the sign-up portal as a new account context with a fresh persist
     * context. The risk score passed is the recommended one, not the selected one, and CORE is
     * used when the request has no eligible flavor.
     */
    open fun resumeSignupFlow(accountRequest: AccountRequest) {
        signUpPortal.handleNewAccountOpeningRequirement(
            NewAccountContext(
                null,
                accountType = accountRequest.subType,
                accountRequestId = accountRequest.id,
                riskScore = accountRequest.recommendedRiskScore,
                newAccountPersistContext = NewAccountPersistContext(),
                accountRequest = accountRequest,
                managedPortfolioFlavor = accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor
                    ?: ManagedPortfolioFlavor.CORE
            )
        )
    }
}
