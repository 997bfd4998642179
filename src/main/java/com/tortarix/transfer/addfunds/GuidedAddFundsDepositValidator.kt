/*
 * Turns a normalized deposit into the set of validation messages shown on the guided add-funds
 * screen, and separately picks an optional pop-up warning. Server-supplied trigger groups are
 * first filtered to those that apply to the chosen target or source. A trigger fires when
 * isSatisfiedBy finds every one of its conditions met by the deposit, and a few message codes are
 * then rewritten with local text or clickable spans. Local checks then add results for a missing
 * amount, source, contribution type or year, along with contribution-year notes, micro-deposit
 * deadlines, overdraw warnings from the amount-to-balance ratio, cross-account info and an
 * outstanding-loan note. Results are gathered in a hash set, so equal results appear once and
 * carry no order.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.DepositMessageTriggeringConditions
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import com.tortarix.Mockable
import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.ContributionYearInfo
import com.tortarix.model.DepositMessageTrigger
import com.tortarix.model.DepositMessageTriggerGroup
import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.model.DepositMessageTriggerSeverity.ERROR
import com.tortarix.model.DepositMessageTriggerSeverity.WARNING
import com.tortarix.model.OneTimeContributionYearInfo
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.UserFundingInfoContext.ADD_FUNDS
import com.tortarix.model.UserFundingInfoContext.CASH_TO_CASH
import com.tortarix.model.UserFundingInfoContext.CASH_TO_INVESTING
import com.tortarix.model.UserFundingInfoContext.CASH_TO_INVESTING_WITH_PLOC
import com.tortarix.model.UserFundingInfoContext.CASH_TO_IRA
import com.tortarix.model.UserFundingInfoContext.INVESTING_TO_CASH
import com.tortarix.model.UserFundingInfoContext.PLOC
import com.tortarix.model.UserFundingInfoContext.ROTH_CONVERSION
import com.tortarix.model.UserFundingInfoContext.WIRE_WITHDRAWAL
import com.tortarix.model.UserFundingInfoContext.WITHDRAW_FUNDS
import com.tortarix.navigation.AddFundsScreenType
import com.tortarix.navigation.AddFundsScreenType.NORMAL_ADD_FUNDS
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.transfer.DepositMessageCode
import com.tortarix.ui.transfer.DepositMessageCode.FROM_ACCOUNT_OVERDRAW
import com.tortarix.ui.transfer.addfunds.GuidedValidationResult
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Every non-null condition must hold, and any mismatch returns false at once. The amount bounds
 * also require hasUpdatedAmount, so they never fire before an amount has been entered. With
 * minInclusive 100 and maxExclusive 500, amounts of 100 and 499.99 pass while 500 fails; the
 * comparisons use BigDecimal.compareTo, so scale does not matter.
 */
fun DepositMessageTriggeringConditions.isSatisfiedBy(currentDeposit: GuidedCurrentDeposit): Boolean {
  if (iraContributionType != null && currentDeposit.contributionType != iraContributionType) {
    return false
  } else if (
    iraContributionYear != null && !currentDeposit.contributionYear.isEqualToIgnoringScale(iraContributionYear)
  ) {
    return false
  } else if (
    minInclusive != null &&
    (
      !currentDeposit.hasUpdatedAmount ||
        currentDeposit.depositAmount < minInclusive
      )
  ) {
    return false
  } else if (
    maxExclusive != null &&
    (
      !currentDeposit.hasUpdatedAmount ||
        currentDeposit.depositAmount >= maxExclusive
      )
  ) {
    return false
  } else if (isRecurring != null && isRecurring != currentDeposit.depositFrequency.isRecurring) {
    return false
  }

  if (transferTypes.isNotEmpty()) {
    // A transfer-type condition cannot hold while no funding source is chosen.
    val fundingSource = currentDeposit.fundingSource ?: return false
    if (!transferTypes.contains(fundingSource.transferType)) {
      return false
    }
  }

  return true
}

@Mockable
open class GuidedAddFundsDepositValidator(
  private val context: Context,
  private val transferType: UserFundingInfoContext,
  private val transferScenario: AddFundsScreenType = NORMAL_ADD_FUNDS,
) {

  /**
   * 0.9 held at five decimal places, the same scale as the overdraw ratio; a ratio at or above it
   * warns.
   */
  val OVERDRAW_WARNING_THRESHOLD: BigDecimal =
    BigDecimal("0.9").setScale(5, RoundingMode.FLOOR)
  /**
   * Only risky sources whose ratio is strictly above this get an error, so a ratio of exactly
   * 1.00000 is not above it.
   */
  val OVERDRAW_ERROR_THRESHOLD: BigDecimal =
    BigDecimal(1)

  init {
    TransferComponentProvider.injector()?.inject(this)
  }

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var markupText: MarkupText

  /**
   * Collects the validation messages for the current deposit: the satisfied triggers of the
   * trigger groups that apply to the selected target or source, plus the built-in checks for
   * missing selections, contribution years, overdraws and outstanding loans.
   */
  fun validateCurrentDeposit(
    builderState: GuidedDepositBuilderState,
    navigateToWireTransfer: () -> Unit = {},
    displayBondLadderBuyingMethodologyBottomSheet: () -> Unit = {},
  ): Set<GuidedValidationResult> {
    // The deposit, the guidance and the deposit's funding target must all be present; each !!
    // throws otherwise.
    val guidedCurrentDeposit = builderState.guidedCurrentDeposit!!
    val depositGuidance = builderState.depositGuidance!!

    val depositMessageTriggerGroups: MutableList<DepositMessageTriggerGroup> = mutableListOf()
    for (trigger in depositGuidance.depositMessageTriggerGroups) {
      // The continue stops a group that matches both the target and the source from being added
      // twice.
      if (trigger.isApplicableToTransferTarget(guidedCurrentDeposit.fundingTarget!!)) {
        depositMessageTriggerGroups.add(trigger)
        continue
      }
      if (guidedCurrentDeposit.fundingSource != null &&
        trigger.isApplicableToTransferSource(guidedCurrentDeposit.fundingSource!!)) {
        depositMessageTriggerGroups.add(trigger)
      }
    }

    val satisfiedTriggers: MutableList<DepositMessageTrigger> = mutableListOf()
    for (triggerGroup in depositMessageTriggerGroups) {
      // Every trigger in a group is checked, so one group can contribute several messages.
      val fullySatisfiedTriggers = triggerGroup.depositMessageTriggers
        .filter { it.triggeringConditions.isSatisfiedBy(guidedCurrentDeposit) }
      satisfiedTriggers.addAll(fullySatisfiedTriggers)
    }

    // Each satisfied trigger becomes one result, in group order and then trigger order, until the
    // set below drops that order.
    val validationMessages = satisfiedTriggers.mapTo(mutableListOf<GuidedValidationResult>()) {
      GuidedValidationResult.fromMessageTrigger(it)
    }

    // Replaces entries by index, which keeps the list's size and order while rewriting selected
    // codes.
    validationMessages.forEachIndexed { index, result ->
      validationMessages[index] = when (result.identifier) {
        DepositMessageCode.BOND_LADDER_INVESTMENT_BEHAVIOR -> {
          // A null server message becomes an empty string, and the whole text is made one
          // clickable span that opens the bond ladder bottom sheet.
          val spannableString = SpannableString(result.message ?: "")
          val bondLadderLinkClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
              displayBondLadderBuyingMethodologyBottomSheet()
            }
          }
          spannableString.setSpan(bondLadderLinkClickSpan, 0, spannableString.length, 0)
          result.copy(message = spannableString)
        }
        // The server text is replaced with local text. When the target has an account id, the
        // wireTransferInstructions link in the markup calls navigateToWireTransfer; otherwise a
        // plain string is used.
        DepositMessageCode.ACH_AMOUNT_MULTIPLE_DAY_SPLIT -> {
          if (guidedCurrentDeposit.fundingTarget?.accountId != null) {
            result.copy(
              message = markupText.parse(
                R.string.transfer_guided_validator_message_ach_amount_multiple_day_split_wire_transfer_link
              )
                .onClick("wireTransferInstructions") { navigateToWireTransfer() }
                .toSpannableString()
            )
          } else {
            result.copy(message =
            context.getString(R.string.transfer_guided_validator_message_ach_amount_multiple_day_split)
            )
          }
        }
        // Follows the same rule as the split message, using the daily-limit strings.
        DepositMessageCode.DAILY_SCHEDULED_ACH_LIMIT -> {
          if (guidedCurrentDeposit.fundingTarget?.accountId != null) {
            result.copy(
              message = markupText.parse(
                R.string.transfer_guided_validator_message_daily_ach_amount_limit_wire_transfer_link
              ).onClick("wireTransferInstructions") { navigateToWireTransfer() }
                .toSpannableString()
            )
          } else {
            result.copy(message =
            context.getString(R.string.transfer_guided_validator_message_daily_ach_amount_limit)
            )
          }
        }
        else -> result
      }
    }

    // From here a HashSet holds the results, so a local check equal to an existing result is not
    // duplicated.
    val validationResults = validationMessages.toHashSet()
    val missingAmountMessage = getMissingAmountMessage(guidedCurrentDeposit)
    if (missingAmountMessage != null) validationResults.add(missingAmountMessage)

    val missingFromAccountMessage = getMissingFromAccountMessage(guidedCurrentDeposit)
    if (missingFromAccountMessage != null) validationResults.add(missingFromAccountMessage)

    val missingContributionTypeMessage = getMissingContributionTypeMessage(guidedCurrentDeposit)
    if (missingContributionTypeMessage != null) validationResults.add(
      missingContributionTypeMessage)

    val missingContributionYearMessage = getMissingContributionYearMessage(guidedCurrentDeposit)
    if (missingContributionYearMessage != null) validationResults.add(
      missingContributionYearMessage)

    val crossAccountTransferSupportMessage = getCrossAccountTransferSupportMessage(
      guidedCurrentDeposit)
    if (crossAccountTransferSupportMessage != null) validationResults.add(
      crossAccountTransferSupportMessage)

    // Looked up with the deposit's own target, frequency and type, the same inputs the normalizer
    // used to pick the contribution year.
    val iraDepositContributionInput = depositGuidance.getIraContributionInput(
      guidedCurrentDeposit.fundingTarget!!, guidedCurrentDeposit.depositFrequency,
      guidedCurrentDeposit.contributionType)
    if (iraDepositContributionInput != null) {
      // Only the displayable year matching the chosen year yields messages; if none matches,
      // nothing is added.
      val validationMessagesFromYearInfo = iraDepositContributionInput.displayableContributionYearInfos.firstOrNull {
        it.contributionYearValue.isEqualToIgnoringScale(guidedCurrentDeposit.contributionYear)
      }?.let { getMessagesForYearInfo(it, builderState) } ?: setOf()
      validationResults.addAll(validationMessagesFromYearInfo)
    }

    val overdrawWarningMessage = getOverdrawWarningMessage(builderState)
    if (overdrawWarningMessage != null) validationResults.add(overdrawWarningMessage)

    // The loan note depends on the target account, not on the funding source.
    val loanMessage = getMessageForHasLoan(depositGuidance.getAccountFundingInfo(
      guidedCurrentDeposit.fundingTarget))
    if (loanMessage != null) validationResults.add(loanMessage)

    return validationResults
  }

  /**
   * A chosen source decides for itself whether the transfer is cross-account. With no source, only
   * the CASH_TO_INVESTING context counts as cross-account. The info result is produced only in the
   * NORMAL_ADD_FUNDS scenario.
   */
  private fun getCrossAccountTransferSupportMessage(currentDeposit: GuidedCurrentDeposit): GuidedValidationResult? {
    val fundingSource = currentDeposit.fundingSource
    val isCrossAccountTransfer: Boolean =
      if (fundingSource != null) {
        fundingSource.isCrossAccountTransfer()
      } else {
        // Every context is listed with no else branch, so a new context must be placed in a branch
        // before this compiles.
        when (transferType) {
          CASH_TO_INVESTING -> true
          CASH_TO_CASH,
          CASH_TO_INVESTING_WITH_PLOC,
          ADD_FUNDS,
          INVESTING_TO_CASH,
          WITHDRAW_FUNDS,
          PLOC,
          ROTH_CONVERSION,
          WIRE_WITHDRAWAL,
          CASH_TO_IRA,
          UserFundingInfoContext.ENUM_DEFAULT_VALUE -> false
        }
      }
    return if (isCrossAccountTransfer && transferScenario == NORMAL_ADD_FUNDS)
      GuidedValidationResult(DepositMessageCode.CROSS_ACCOUNT_TRANSFER_SUPPORT,
        DepositMessageTriggerSeverity.INFO,
        null)
    else
      null
  }

  private fun getMissingContributionTypeMessage(currentDeposit: GuidedCurrentDeposit): GuidedValidationResult? {
    // For a cash-to-IRA transfer, if the contribution type hasn't been chosen yet, we'll create
    // a special validation error.
    return if (currentDeposit.isIra && currentDeposit.contributionType == null)
      // The missing-selection results carry a null message, so only their code and severity tell
      // them apart.
      GuidedValidationResult(DepositMessageCode.CONTRIBUTION_TYPE_NOT_SELECTED,
        DepositMessageTriggerSeverity.ERROR,
        null)
    else
      null
  }

  private fun getMissingContributionYearMessage(currentDeposit: GuidedCurrentDeposit): GuidedValidationResult? {
    // For a cash-to-IRA transfer, if the contribution year hasn't been chosen yet, we'll create
    // a special validation error.
    return if (currentDeposit.isIra && currentDeposit.contributionYear == null)
      GuidedValidationResult(DepositMessageCode.CONTRIBUTION_YEAR_NOT_SELECTED,
        DepositMessageTriggerSeverity.ERROR,
        null)
    else
      null
  }

  private fun getMissingFromAccountMessage(currentDeposit: GuidedCurrentDeposit): GuidedValidationResult? {
    // If from account hasn't been chosen yet, we'll create a special validation error.
    return if (currentDeposit.fundingSource == null)
      GuidedValidationResult(DepositMessageCode.FROM_ACCOUNT_NOT_SELECTED,
        DepositMessageTriggerSeverity.ERROR,
        null)
    else
      null
  }

  private fun getMissingAmountMessage(currentDeposit: GuidedCurrentDeposit): GuidedValidationResult? {
    // If no amount has been chosen yet, we'll create a special validation error.
    return if (!currentDeposit.hasUpdatedAmount)
      GuidedValidationResult(DepositMessageCode.AMOUNT_NOT_SELECTED,
        DepositMessageTriggerSeverity.ERROR,
        null)
    else
      null
  }

  /**
   * Can return up to three results: the year warning, the supplemental text and one micro-deposit
   * message.
   */
  private fun getMessagesForYearInfo(contributionYear: ContributionYearInfo,
    builderState: GuidedDepositBuilderState): Set<GuidedValidationResult> {
    val validationResults: MutableSet<GuidedValidationResult> = HashSet()
    val yearWarningMessage = contributionYear.contributionYearWarningMessage
    if (yearWarningMessage != null) {
      validationResults.add(GuidedValidationResult(
        DepositMessageCode.CONTRIBUTION_YEAR_WARNING,
        DepositMessageTriggerSeverity.WARNING,
        yearWarningMessage))
    }
    val supplementalText = contributionYear.supplementalText
    if (supplementalText != null) {
      validationResults.add(GuidedValidationResult(
        DepositMessageCode.CONTRIBUTION_YEAR_SUPPLEMENTAL,
        DepositMessageTriggerSeverity.INFO,
        supplementalText))
    }
    val oneTimeContrib = contributionYear.oneTime
    if (oneTimeContrib != null) {
      val message = getMessageForOneTimeInfo(oneTimeContrib, builderState)
      if (message != null) validationResults.add(message)
    }
    return validationResults
  }

  /**
   * Unlike the other helpers, this one tolerates a missing guidance or deposit and returns null in
   * that case.
   */
  private fun getMessageForOneTimeInfo(oneTimeContrib: OneTimeContributionYearInfo,
    builderState: GuidedDepositBuilderState): GuidedValidationResult? {
    val depositGuidance = builderState.depositGuidance
    val fundingSource =
      if (depositGuidance != null) {
        val guidedCurrentDeposit = builderState.guidedCurrentDeposit
        depositGuidance.getFundingSource(guidedCurrentDeposit?.fundingSource)
      } else null

    // Only sources with pending micro-deposits get a message. The first non-null text wins, in the
    // order passed-deadline error, passed-deadline warning, then deadline warning, so at most one
    // result is returned.
    if (fundingSource != null && fundingSource.hasPendingMicroDeposits) {
      val passedDeadlineError = oneTimeContrib.microdepositPassedDeadlineErrorMessage
      if (passedDeadlineError != null) return GuidedValidationResult(
        DepositMessageCode.MICRO_DEPOSIT_PASSED_DEADLINE_ERROR,
        DepositMessageTriggerSeverity.ERROR,
        passedDeadlineError)
      val passedDeadlineWarning = oneTimeContrib.microdepositPassedDeadlineWarningMessage
      if (passedDeadlineWarning != null) return GuidedValidationResult(
        DepositMessageCode.MICRO_DEPOSIT_PASSED_DEADLINE_WARNING,
        DepositMessageTriggerSeverity.WARNING,
        passedDeadlineWarning)
      val deadlineWarning = oneTimeContrib.microdepositDeadlineWarningMessage
      if (deadlineWarning != null) return GuidedValidationResult(
        DepositMessageCode.MICRO_DEPOSIT_DEADLINE_WARNING,
        DepositMessageTriggerSeverity.WARNING,
        deadlineWarning)
    }
    return null
  }

  private fun getOverdrawWarningMessage(builderState: GuidedDepositBuilderState): GuidedValidationResult? {
    val guidedCurrentDeposit = builderState.guidedCurrentDeposit!!
    val depositGuidance = builderState.depositGuidance!!
    val selectedFundingSource = depositGuidance.getFundingSource(guidedCurrentDeposit.fundingSource)
    val balance = selectedFundingSource?.accountValue

    // Nothing is checked without a resolved source and a known balance.
    if (selectedFundingSource == null || balance == null) return null
    // A zero or negative balance takes its own path, which also keeps the ratio from dividing by
    // zero.
    return when (balance <= BigDecimal.ZERO) {
      true -> getOverDrawnMessageForZeroOrNegativeBalance(guidedCurrentDeposit, selectedFundingSource.isRisky)
      else -> getOverDrawnMessageForNonZeroBalance(guidedCurrentDeposit, selectedFundingSource)
    }
  }

  private fun getOverDrawnMessageForNonZeroBalance(currentDeposit: GuidedCurrentDeposit,
    selectedFundingSource: AchSchedulableFundingSource2): GuidedValidationResult? {
    // The ratio of amount to balance, at five decimals and rounded half up. An amount of 950 on a
    // balance of 1000 gives 0.95000, which warns. An amount of 1200 on a risky source with that
    // balance gives 1.20000, which errors.
    val ratio = currentDeposit.depositAmount.divide(selectedFundingSource.accountValue, 5,
      RoundingMode.HALF_UP)

    // Order matters: a risky over-balance error is raised even for cross-account transfers, while
    // warnings are suppressed for them.
    val severity = when {
      selectedFundingSource.isRisky && ratio > OVERDRAW_ERROR_THRESHOLD -> ERROR
      // No overdraw warning for cross-account transfers
      currentDeposit.fundingSource?.isCrossAccountTransfer() == true -> null
      ratio >= OVERDRAW_WARNING_THRESHOLD -> WARNING
      else -> null
    }

    return severity?.let {
      GuidedValidationResult(
          FROM_ACCOUNT_OVERDRAW,
          it,
          context.getString(
            R.string.transfer_guided_validator_message_from_account_overdraw,
            moneyFormatter.percentNoDecimal(ratio),
            selectedFundingSource.accountSummary))
    }
  }

  private fun getOverDrawnMessageForZeroOrNegativeBalance(
    currentDeposit: GuidedCurrentDeposit,
    isRisky: Boolean,
  ): GuidedValidationResult? {
    val depositAmount = currentDeposit.depositAmount
    // Only an amount greater than zero, compared with isGreaterThanIgnoringScale, can raise a
    // message here.
    val isNonZeroDeposit = depositAmount isGreaterThanIgnoringScale BigDecimal.ZERO
    // Uses the same precedence as the positive-balance case: risky sources error, cross-account
    // transfers stay silent, and all others warn.
    val severity = when {
      isRisky && isNonZeroDeposit -> ERROR
      // No overdraw warning for cross-account transfers
      currentDeposit.fundingSource?.isCrossAccountTransfer() == true -> null
      isNonZeroDeposit -> WARNING
      else -> null
    }
    return severity?.let {
      GuidedValidationResult(FROM_ACCOUNT_OVERDRAW, it,
        context.getString(R.string.transfer_guided_validator_message_from_account_overdraw_zero_balance))
    }
  }

  private fun getMessageForHasLoan(accountFundingInfo: AccountFundingInfo): GuidedValidationResult? {
    // hasLoan!! throws when the target's loan flag is null.
    return if (accountFundingInfo.accountDetails.hasLoan!!) {
      GuidedValidationResult(DepositMessageCode.LOAN_OUTSTANDING_BALANCE_INFO,
        DepositMessageTriggerSeverity.INFO,
        context.getString(R.string.transfer_guided_validator_message_has_loan))
    } else null
  }

  /**
   * Returns the result for the first satisfied pop-up warning trigger among the groups that
   * apply to the selected funding target, or null if there is none.
   */
  fun getWarningPopUpDepositMessage(
    builderState: GuidedDepositBuilderState,
  ): GuidedValidationResult? {
    // The deposit, the guidance and the funding target must all be present; each !! throws
    // otherwise.
    val guidedCurrentDeposit = builderState.guidedCurrentDeposit!!
    val depositGuidance = builderState.depositGuidance!!

    // Only groups that apply to the target count here, unlike validateCurrentDeposit, which also
    // matches the source. The first satisfied trigger, in group order and then trigger order,
    // wins.
    return depositGuidance.warningPopUpDepositMessageTriggerGroups
      .filter { it.isApplicableToTransferTarget(guidedCurrentDeposit.fundingTarget!!) }
      .flatMap { it.depositMessageTriggers }
      .firstOrNull { it.triggeringConditions.isSatisfiedBy(guidedCurrentDeposit) }
      ?.let { GuidedValidationResult.fromMessageTrigger(it) }
  }
}
