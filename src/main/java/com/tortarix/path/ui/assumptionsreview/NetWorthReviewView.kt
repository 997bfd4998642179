/*
 * Renders a review screen of the user's net worth, income, housing cost and discretionary
 * spending, and routes every tap to the screen object it was built with. Construction inflates the
 * layout and injects the money formatter and themer. A caller then passes a view model: its
 * section set decides which sections are made visible and filled, and its linking flag decides
 * what the primary button says and does. Balance sheet and home equity content arrive as separate
 * subviews that are swapped into their containers. Loading state runs through the LoadableView
 * loading layout.
 */
package com.tortarix.path.ui.assumptionsreview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.balancesheet.BalanceSheetSectionView
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.views.EditInformationView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.ui.toolkit.R as ToolkitR

@Mockable
open class NetWorthReviewView(context: Context, val screen: NetWorthReviewStep) :
        FrameLayout(context),
        LoadableView<LoadingLayout> {

    /**
     * Filled by injection at the end of init, so it is usable in any method called after
     * construction.
     */
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var themer: Themer

    var loadingLayoutView: LoadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)
    /**
     * Satisfies LoadableView; the showOpaqueLoading and hideLoadingAndErrorStates calls below come
     * from that interface and use this layout.
     */
    override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

    var netWorthReviewHeader: NetWorthReviewHeaderView by bindView<NetWorthReviewHeaderView>(R.id.netWorthReviewHeader)

    var netWorth: EditInformationView by bindView<EditInformationView>(R.id.netWorth)

    var netWorthSection: ViewGroup by bindView<ViewGroup>(R.id.netWorthSection)

    var annualIncome: EditInformationView by bindView<EditInformationView>(R.id.annualIncome)

    var annualIncomeSection: ViewGroup by bindView<ViewGroup>(R.id.annualIncomeSection)

    var annualSpouseIncome: EditInformationView by bindView<EditInformationView>(R.id.annualSpouseIncome)

    var primaryResidenceSection: ViewGroup by bindView<ViewGroup>(R.id.primaryResidenceSection)

    var primaryResidence: EditInformationView by bindView<EditInformationView>(R.id.primaryResidence)

    var otherSpendingSection: ViewGroup by bindView<ViewGroup>(R.id.otherSpendingSection)

    var otherSpending: EditInformationView by bindView<EditInformationView>(R.id.otherSpending)

    var bottomButtons: ToolkitBottomButtonsView by bindView<ToolkitBottomButtonsView>(R.id.bottomButtons)

    var balanceSheetSectionContainer: FrameLayout by bindView<FrameLayout>(R.id.balanceSheetSectionContainer)

    var homeEquityExtractionsContainer: ViewGroup by bindView<ViewGroup>(R.id.homeEquityExtractionContainer)

    init {
        // Inflation must come first, because the bindView properties look up children of this
        // layout by id.
        inflate(context, R.layout.path_net_worth_review, this)
        // When no injector is available (null), fakeInject runs instead, so the lateinit fields
        // are still set.
        PathComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    fun setNetWorthReviewHeader(reviewType: ReviewType) {
        netWorthReviewHeader.setReviewType(reviewType)
    }

    /**
     * Only the sections in the set are touched; sections missing from it keep whatever visibility
     * they already had.
     */
    fun setNetWorthViewModel(viewModel: NetWorthReviewViewModel) {
        viewModel.sectionSet.forEach {
            showProperSection(it, viewModel)
        }

        // Any value other than true, for example false, takes the continue branch with the view
        // model's own button text.
        when (viewModel.shouldForceLinking) {
            true -> {
                bottomButtons.primaryTextRes = R.string.path_net_worth_link_account
                bottomButtons.setPrimaryOnClickListener { linkAccountToContinueClicked() }
            }

            else -> {
                bottomButtons.primaryTextRes = viewModel.continueButtonRes
                bottomButtons.setPrimaryOnClickListener { continueClicked() }
            }
        }
    }

    /**
     * BALANCE_SHEET and HOME_EQUITY only reveal their containers; their content must be supplied
     * through setBalanceSheetSectionView and setHomeEquityExtractionSectionView.
     */
    fun showProperSection(section: NetWorthReviewSection, viewModel: NetWorthReviewViewModel) {
        when (section) {
            NetWorthReviewSection.NET_WORTH -> setNetWorth(viewModel.netWorth)
            NetWorthReviewSection.BALANCE_SHEET -> balanceSheetSectionContainer.visibility = VISIBLE
            NetWorthReviewSection.INCOME -> setPreTaxAnnualIncome(viewModel)
            NetWorthReviewSection.PRIMARY_RESIDENCE -> setPrimaryResidenceCost(viewModel.primaryResidenceType)
            NetWorthReviewSection.SPENDING -> setDiscretionarySpending(viewModel.monthlyDiscretionarySpending)
            NetWorthReviewSection.HOME_EQUITY -> homeEquityExtractionsContainer.visibility = VISIBLE
        }
    }

    /**
     * Net worth is shown read-only with a tooltip icon; its add link leads to linking more
     * accounts.
     */
    private fun setNetWorth(netWorthValue: BigDecimal) {
        netWorthSection.visibility = VISIBLE

        with(netWorth) {
            showTitleQuestionIconAndOnClickDo { screen.showNetWorthTooltip() }
            setValue(moneyFormatter.money(netWorthValue))
            setAddIconTextAndOnClickDo(R.string.path_net_worth_review_link) { screen.linkMoreAccountsClicked() }
        }
    }

    private fun setPrimaryResidenceCost(primaryResidenceType: PrimaryResidenceType) {
        primaryResidenceSection.visibility = VISIBLE
        primaryResidence.showTitleQuestionIconAndOnClickDo { screen.showPrimaryResidenceCostTooltip() }

        when (primaryResidenceType) {
            is PrimaryResidenceType.Rental -> {
                // A known rent of 1500 is formatted by moneyFormatter and put into the per-month
                // string; a null rent shows the "what's your rent" prompt instead, and both stay
                // editable.
                val value = primaryResidenceType.monthlyRentalCost?.let {
                    context.getString(R.string.path_money_per_month, moneyFormatter.money(it))
                } ?: context.getString(R.string.path_net_worth_review_whats_your_rent)
                primaryResidence.setValueEditIconAndOnClickDo(value) { screen.changeMonthlyRent() }
                primaryResidence.setAddIconTextAndOnClickDo(R.string.path_net_worth_review_primary_residence_add_house) { screen.linkMoreAccountsClicked() }
                // Clears address lines that an earlier House rendering may have left in the custom
                // container.
                primaryResidence.replaceViewsInCustomInfoContainer(emptyList())
            }

            is PrimaryResidenceType.House -> {
                // A house's mortgage cost cannot be edited here, so the edit icon is removed and
                // only the formatted monthly amount is shown.
                primaryResidence.removeValueEditIcon()
                primaryResidence.setValue(context.getString(R.string.path_money_per_month, moneyFormatter.money(primaryResidenceType.monthlyMortgageCost)))
                // One secondary-colored text line per address
                primaryResidence.replaceViewsInCustomInfoContainer(primaryResidenceType.addresses.map { address ->
                    ToolkitTextView(context).apply {
                        text = address
                        // The secondary content colour attribute is resolved against the new text
                        // view, so each address follows the current theme.
                        textColor = themer.getColor(ColorR.attr.colorToolkitContentSecondary, this)
                    }
                })
                // The add-house link only applies to renters, so it is removed for an owned home.
                primaryResidence.removeAddIconText()
            }
        }
    }

    /**
     * The spending value is always editable through the edit icon, and an extra link invites
     * linking accounts for better accuracy.
     */
    private fun setDiscretionarySpending(otherMonthlySpending: BigDecimal) {
        otherSpendingSection.visibility = VISIBLE
        otherSpending.showTitleQuestionIconAndOnClickDo { screen.showOtherSpendingTooltip() }
        otherSpending.setValueEditIconAndOnClickDo(
                context.getString(R.string.path_money_per_month, moneyFormatter.money(otherMonthlySpending))) { screen.changeCurrentDiscretionarySpending() }
        otherSpending.setAddIconTextAndOnClickDo(R.string.path_net_worth_review_link_for_more_accuracy) { screen.linkMoreAccountsClicked() }
    }

    private fun setPreTaxAnnualIncome(viewModel: NetWorthReviewViewModel) {
        annualIncomeSection.visibility = VISIBLE
        annualIncome.showTitleQuestionIconAndOnClickDo { screen.showIncomeTooltip() }

        // A null income shows the toolkit's unknown-value placeholder, but it keeps the same edit
        // handler so the user can fill it in.
        viewModel.preTaxAnnualIncome?.let {
            annualIncome.setValueEditIconAndOnClickDo(moneyFormatter.money(it)) { screen.changePreTaxAnnualIncomeClicked() }
        } ?: annualIncome.setValueEditIconAndOnClickDo(
                context.getString(ToolkitR.string.ui_toolkit_unknown_value_placeholder)) { screen.changePreTaxAnnualIncomeClicked() }

        // For a married user the spouse row is shown with its own placeholder rule and the
        // add-partner link is dropped; otherwise the row is hidden and the link leads to household
        // settings.
        if (viewModel.isMarried) {
            annualSpouseIncome.visibility = VISIBLE
            viewModel.secondaryIncome?.let {
                annualSpouseIncome.setValueEditIconAndOnClickDo(moneyFormatter.money(it)) {
                    screen.changeSpousePreTaxAnnualIncomeClicked()
                }
            } ?: annualSpouseIncome.setValueEditIconAndOnClickDo(
                    context.getString(ToolkitR.string.ui_toolkit_unknown_value_placeholder)) { screen.changeSpousePreTaxAnnualIncomeClicked() }
            annualIncome.removeAddIconText()
        } else {
            annualSpouseIncome.visibility = GONE
            annualIncome.setAddIconTextAndOnClickDo(ToolkitR.string.ui_toolkit_net_worth_add_partner) { screen.goToFinancesAndHousehold() }
        }
    }

    fun setBalanceSheetSectionView(balanceSheetSectionView: BalanceSheetSectionView) {
        with(balanceSheetSectionContainer) {
            // Clearing first means a repeated call replaces the previous subview instead of
            // stacking a second one.
            removeAllViews()
            addView(balanceSheetSectionView)
        }
    }

    fun setHomeEquityExtractionSectionView(homeEquityExtractionsSectionView: HomeEquityExtractionsSectionView) {
        with(homeEquityExtractionsContainer) {
            // Same replace-not-stack rule as the balance sheet container.
            removeAllViews()
            addView(homeEquityExtractionsSectionView)
        }
    }

    fun showLoading() {
        // Uses the opaque loading variant, which covers the content while loading.
        showOpaqueLoading()
    }

    /**
     * Clears both the loading state and any error state together.
     */
    fun hideLoading() {
        hideLoadingAndErrorStates()
    }

    fun continueClicked() {
        // Wired to the primary button when linking is not forced.
        screen.continueButtonClicked()
    }

    fun linkAccountToContinueClicked() {
        // Forced linking reuses the same screen action as the section "link accounts" shortcuts.
        screen.linkMoreAccountsClicked()
    }
}
