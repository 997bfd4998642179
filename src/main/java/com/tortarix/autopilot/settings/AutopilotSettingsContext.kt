/*
 * Holds the editable settings of an autopilot deposit plan and converts them to and from the plan
 * model types. fromDepositPlanView seeds a context from an existing plan view, and
 * toDepositPlanParameters builds request parameters from the current source, threshold, targets,
 * frequency and start date. updateAccountsWithValidatedResponse and updateStateWithDepositPlanView
 * copy returned values back into the same instance. All fields are vars, so one context is edited
 * in place across these steps.
 */
package com.tortarix.autopilot.settings

import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.model.AutopilotMaximumTransferCadence
import com.tortarix.model.AutopilotMaximumTransferDetails
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanState
import com.tortarix.model.DepositPlanView
import com.tortarix.model.DestinationAccountRule
import com.tortarix.model.DestinationAccountRule.MinimumBalanceDestinationAccountRule
import com.tortarix.model.DestinationAccountRule.RemainderDestinationAccountRule
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.SourceAccountRule
import com.tortarix.model.SourceAccountRule.ConditionalSourceAccountRule
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * A new context defaults to DAILY frequency, IN_REVIEW state, no targets and no plan id until a
 * plan view or response fills them in.
 */
data class AutopilotSettingsContext(
  var sourceAccount: AutopilotAccount?,
  var threshold: BigDecimal?,
  var frequency: RecurringTransferFrequency = RecurringTransferFrequency.DAILY,
  var startDate: LocalDate,
  var targetAccounts: MutableList<AutopilotAccount> = mutableListOf(),
  var depositPlanId: String? = null,
  var depositPlanState: DepositPlanState = DepositPlanState.IN_REVIEW,
  var settingsUpdated: Boolean = false,
  var greendotAccountSelected: Boolean = false
) {
  fun toDepositPlanParameters(): DepositPlanParameters =
      DepositPlanParameters.with()
        .sourceAccountRule(
            when (sourceAccount) {
              // With no source account, no source rule is sent and threshold is not sent either.
              // Otherwise threshold becomes the rule's minimum remaining balance, even when it is
              // null.
              null -> null
              else -> ConditionalSourceAccountRule
                  .with()
                  .accountId(sourceAccount!!.accountId)
                  .accountName(sourceAccount!!.accountName)
                  .minRemainingBalance(threshold)
                  .build()
            }
        )
        .destinationAccountRules(
            buildDestinationAccountRulesFromTargets(this.targetAccounts)
        )
        .recurringFrequency(frequency)
        .startDate(startDate)
        .build()


  private fun buildDestinationAccountRulesFromTargets(
    targetAccounts: List<AutopilotAccount>
  ): List<DestinationAccountRule> = targetAccounts.map { destinationAccount ->
    when {
      // A target with a destinationTargetAmount becomes a minimum-balance rule, and one without
      // becomes a remainder rule. Either kind carries a monthly cap only when
      // destinationMonthlyTarget is set. map keeps the targets' order.
      destinationAccount.destinationTargetAmount != null ->
        MinimumBalanceDestinationAccountRule
            .with()
            .accountId(destinationAccount.accountId)
            .accountName(destinationAccount.accountName)
            .minimum(destinationAccount.destinationTargetAmount!!)
            .maxTransferDetails(getMaxTransferDetails(destinationAccount.destinationMonthlyTarget))
            .build()
      else ->
        RemainderDestinationAccountRule
            .with()
            .maxTransferDetails(getMaxTransferDetails(destinationAccount.destinationMonthlyTarget))
            .accountId(destinationAccount.accountId)
            .accountName(destinationAccount.accountName)
            .build()
    }
  }

  private fun getMaxTransferDetails(destinationMonthlyTarget: BigDecimal?) =
      when {
        // For example, a monthly target of 500 yields a cap of 500 PER_MONTH, while null yields no
        // cap.
        destinationMonthlyTarget != null -> AutopilotMaximumTransferDetails
            .with()
            .maximumTransferAmount(destinationMonthlyTarget)
            .cadence(AutopilotMaximumTransferCadence.PER_MONTH)
            .build()
        else -> null
      }

  fun updateStateWithDepositPlanView(depositPlanView: DepositPlanView) {
    depositPlanState = depositPlanView.depositPlanState
    depositPlanId = depositPlanView.depositPlanId
  }

  /**
   * Replaces the whole target list with the returned rules, in their order, rather than merging
   * with the current targets.
   */
  fun updateAccountsWithValidatedResponse(depositPlanParameters: DepositPlanParameters) {
    this.targetAccounts = depositPlanParameters.destinationAccountRules.map {
      it.toAutopilotAccount()
    }.toMutableList()

    // Any source rule is cast to the conditional kind, and a null rule clears sourceAccount.
    this.sourceAccount =
        (depositPlanParameters.sourceAccountRule as SourceAccountRule.ConditionalSourceAccountRule?)
            ?.toAutopilotAccount()

    // A null rule or a missing minRemainingBalance keeps the current threshold rather than
    // clearing it.
    threshold =
        depositPlanParameters.sourceAccountRule?.minRemainingBalance
            ?: this.threshold

    // A null frequency or start date in the response leaves the current value unchanged.
    depositPlanParameters.recurringFrequency?.let { recurringFrequency ->
      frequency = recurringFrequency
    }

    depositPlanParameters.startDate?.let { startDate ->
      this.startDate = startDate
    }
  }

  companion object {
    /**
     * Requires a conditional source rule with a non-null minRemainingBalance, since the cast and
     * the !! throw otherwise. The plan's nextDepositDate becomes startDate, and
     * greendotAccountSelected keeps its false default.
     */
    fun fromDepositPlanView(depositPlanView: DepositPlanView): AutopilotSettingsContext =
        AutopilotSettingsContext(
            sourceAccount = (depositPlanView.sourceAccountRule as ConditionalSourceAccountRule).toAutopilotAccount(),
            threshold = depositPlanView.sourceAccountRule.minRemainingBalance!!,
            frequency = depositPlanView.frequency,
            startDate = depositPlanView.nextDepositDate,
            targetAccounts = depositPlanView.destinationAccountRules.map { destinationAccountRule ->
              destinationAccountRule.toAutopilotAccount()
            }.toMutableList(),
            depositPlanId = depositPlanView.depositPlanId,
            depositPlanState = depositPlanView.depositPlanState,
            settingsUpdated = false
        )
  }
}
