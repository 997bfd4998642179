/*
 * Turns stored autopilot settings into an AutopilotSettingsContext. The source account is looked
 * up in the internal source list first and then the external one. The target accounts are the
 * eligible destinations whose id matches the selected destination. The threshold is the cash
 * threshold's preview-or-projected value.
 */
@file:JvmName("AutopilotSettingsContextKt")

package com.tortarix.autopilot.settings

import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.path.previewOrProjected

import java.util.ArrayList

fun AutopilotSettings.toAutopilotSettingsContext(): AutopilotSettingsContext {
  val sourceAccount = getSourceAccount(this)
  val targetAccounts = getTargetAccounts(this)
  val cashTarget = cashThreshold.previewOrProjected
  // Throws if no start date is selected, so only settings that carry one can be converted.
  val selectedStartDate = selectedStartDate!!
  // True only when a source is selected and its id equals the green-dot id, so a null selection
  // never counts as a match.
  val sourceAccountGreenDotEnabled =
    selectedSourceAccountId != null &&
      selectedSourceAccountId ==
      sourceAccountExternalIdWithGreenDotEnabled
  return AutopilotSettingsContext(
    sourceAccount = sourceAccount,
    threshold = cashTarget,
    startDate = selectedStartDate,
    targetAccounts = targetAccounts,
    greendotAccountSelected = sourceAccountGreenDotEnabled
  )
}

/**
 * When both lists hold the selected id, the internal account wins. Returns null when neither list
 * has a match.
 */
private fun getSourceAccount(settings: AutopilotSettings): AutopilotAccount? =
  settings.internalSourceAccounts
    .firstOrNull {
      it.sourceAccountExternalId == settings.selectedSourceAccountId
    }
    ?.toAutopilotAccount()
    ?: settings.externalSourceAccounts
      .firstOrNull {
        it.sourceAccountExternalId == settings.selectedSourceAccountId
      }
      ?.toAutopilotAccount()

/**
 * The spread copies the matches into a new mutable list. It keeps every eligible destination
 * carrying the selected id, so it holds zero, one or more accounts.
 */
private fun getTargetAccounts(settings: AutopilotSettings): ArrayList<AutopilotAccount> =
  arrayListOf(
    *settings.destinationAccounts.generalEligibleDestinationAccounts
      .filter {
        it.accountId == settings.selectedDestinationAccountId
      }
      .map { it.toAutopilotAccount() }
      .toTypedArray(),
  )
