/*
 * Renders a guided deposit onto an add-funds view. updateDepositOnView reads the deposit and
 * guidance from the builder state and makes a fixed series of view calls. Those calls show or hide
 * the IRA contribution pickers, the cash earnings estimate, the source and destination account
 * selectors, and the frequency and start-date controls, and they set the call-to-action. Two
 * private helpers turn funding info into spinner entries. The laboratory field is filled during
 * init and must be set before updateDepositOnView runs.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.InterestRate
import com.tortarix.model.IraContributionType
import com.tortarix.model.UserFundingInfo
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.utils.TortarixAccountUtil
import com.tortarix.navigation.AddFundsScreenType
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.editrecurring.editrecurring.ExistingRecurringTransfer
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget

import javax.inject.Inject

@Mockable
class GuidedAddFundsDepositDisplayer(
    val depositFrequencyChoices: List<DepositFrequency>,
    private val transferType: UserFundingInfoContext,
) {
    /**
     * Gates the cash earnings estimate. It stays unset if TransferComponentProvider.injector()
     * returns null, and then any read of it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var laboratory: Laboratory

    init {
        TransferComponentProvider.injector()?.inject(this)
    }

    /**
     * Requires non-null guidedCurrentDeposit, depositGuidance and fundingTarget. If any is
     * missing, the !! operators throw NullPointerException or check throws IllegalStateException
     * before the view is touched.
     */
    fun updateDepositOnView(
        depositManagerScreen: GuidedDepositBuilderState,
        view: AddFundsView,
        transferScenario: AddFundsScreenType,
        screenCategory: AddFundsScreenCategory,
        cashInterestRate: InterestRate? = null,
        existingRecurringTransfer: ExistingRecurringTransfer? = null,
        isInStitchedOnboardingContext: Boolean = false,
    ) {
        val guidedCurrentDeposit = depositManagerScreen.guidedCurrentDeposit!!
        check(guidedCurrentDeposit.fundingTarget != null) { "Transfers into this type of entity are not implemented." }
        val depositGuidance = depositManagerScreen.depositGuidance!!
        // The contribution type picker appears only for IRA deposits on ADD_FUNDS screens. Edit
        // screens always hide it.
        if (guidedCurrentDeposit.isIra && screenCategory == AddFundsScreenCategory.ADD_FUNDS) {
            view.showContributionTypeOrHint(
                depositGuidance.getContributionTypeChoices(guidedCurrentDeposit.fundingTarget!!),
                guidedCurrentDeposit.contributionType,
            )
        } else {
            view.hideIraContributionType()
        }
        // A null result means no year picker applies. Even when choices exist, only ADD_FUNDS
        // screens show them.
        val contributionYearChoices = depositGuidance.getContributionYearChoices(
            guidedCurrentDeposit.fundingTarget!!,
            guidedCurrentDeposit.depositFrequency,
            guidedCurrentDeposit.contributionType,
        )
        if (contributionYearChoices != null && screenCategory == AddFundsScreenCategory.ADD_FUNDS) {
            view.showContributionYearOrHint(contributionYearChoices, guidedCurrentDeposit.contributionYear)
        } else {
            view.hideContributionYear()
        }
        // This is null when no funding source is selected yet. The fallback near the edit branch
        // handles that case.
        val isCrossAccountTransfer = guidedCurrentDeposit.fundingSource?.isCrossAccountTransfer()
        view.updateFromAccount(
            getFundingSourceSpinnerEntries(depositGuidance.getAccountFundingInfo(guidedCurrentDeposit.fundingTarget)),
            guidedCurrentDeposit.fundingSource,
            transferType,
        )
        view.updateDepositAmount(guidedCurrentDeposit.depositAmount)
        // All four conditions must hold: the experiment is on, the subtype falls in the CASH
        // group, a rate was passed, and the screen is not in stitched onboarding.
        if (laboratory.isTrialEnabled(Experiment.GROWTH_SHOW_INTEREST_RATE_CALCULATOR) &&
            TortarixAccountUtil.getAccountTypeGroup(guidedCurrentDeposit.accountSubtype) == TortarixAccountUtil.AccountTypeGroup.CASH &&
            cashInterestRate != null &&
            !isInStitchedOnboardingContext
        ) {
            // The estimate is the amount times currentRate, so an amount of 100 with a currentRate
            // of 0.05 gives 5.
            val monthlyCashEarnings = guidedCurrentDeposit.depositAmount.times(cashInterestRate.currentRate)
            view.showCashReturns(monthlyCashEarnings)
        } else {
            view.hideCashReturns()
        }
        // When the source gives no answer, the deposit counts as cross-account investing only if
        // transferType is CASH_TO_INVESTING.
        val isCrossAccountInvestingTransfer =
            isCrossAccountTransfer ?: (transferType == UserFundingInfoContext.CASH_TO_INVESTING)
        when (screenCategory) {
            AddFundsScreenCategory.ADD_FUNDS -> view.updateToAccountWithListener(
                getWfToAccountsSpinnerEntries(depositGuidance.fundingInfo, guidedCurrentDeposit.fundingTarget!!),
                guidedCurrentDeposit.fundingTarget!!,
                isCrossAccountTransfer
            )

            // On edit screens the destination is shown but locked. The loan flags come from the
            // existing transfer and are null when there is none.
            AddFundsScreenCategory.EDIT_RECURRING_TRANSFER -> {
                view.updateToAccountDisabled(
                    getWfToAccountsSpinnerEntries(depositGuidance.fundingInfo, guidedCurrentDeposit.fundingTarget!!),
                    guidedCurrentDeposit.fundingTarget!!,
                    existingRecurringTransfer?.isLoanPayent,
                    existingRecurringTransfer?.outStandingBalance,
                )
                if (isCrossAccountInvestingTransfer) {
                    view.disableFromAccount()
                }
            }

            else -> {}
        }
        // Indirect rollovers hide the frequency control entirely.
        if (guidedCurrentDeposit.contributionType == IraContributionType.INDIRECT_ROLLOVER) {
            view.hideDepositFrequency()
        } else {
            view.showDepositFrequency(depositFrequencyChoices, guidedCurrentDeposit.depositFrequency)
        }
        // The start date is editable only for recurring deposits that are not indirect rollovers.
        // One-time deposits and rollovers get a read-only date.
        if (guidedCurrentDeposit.depositFrequency != DepositFrequency.ONE_TIME &&
            guidedCurrentDeposit.contributionType !== IraContributionType.INDIRECT_ROLLOVER
        ) {
            view.setAndShowMutableStartDateByPassListener(guidedCurrentDeposit.startDate)
        } else {
            view.setAndShowImmutableStartDateByPassListener(guidedCurrentDeposit.startDate)
        }
        // NORMAL_ADD_FUNDS gets Review, NAO_APPLICATION gets Continue, and edits get Save. Any
        // other combination leaves the call-to-action as it was.
        when (screenCategory) {
            AddFundsScreenCategory.ADD_FUNDS -> when (transferScenario) {
                AddFundsScreenType.NORMAL_ADD_FUNDS -> view.setCtaReview()
                AddFundsScreenType.NAO_APPLICATION -> view.setCtaContinue()
                else -> {}
            }

            AddFundsScreenCategory.EDIT_RECURRING_TRANSFER -> view.setCtaSave()
            else -> {}
        }
    }

    /**
     * Produces one entry per funding source, in the source list's order.
     */
    private fun getFundingSourceSpinnerEntries(accountFundingInfo: AccountFundingInfo): List<FundingSourceSpinnerEntry> {
        return accountFundingInfo.fundingSources.map {
            FundingSourceSpinnerEntry.from(it)
        }
    }

    private fun getWfToAccountsSpinnerEntries(
        userFundingInfo: UserFundingInfo,
        depositTarget: DepositCashTarget,
    ): List<WfAccountSpinnerEntry> {
        // Keeps only accounts whose details pass sharesTypeWithTransferTarget for the target, in
        // their original order. The result is an empty list if none match.
        return userFundingInfo.accountFundingInfos.filter {
            it.accountDetails.sharesTypeWithTransferTarget(depositTarget)
        }.map { WfAccountSpinnerEntry.forAccountAchDetails(it.accountDetails) }
    }
}
