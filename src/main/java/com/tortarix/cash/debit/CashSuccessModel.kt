/*
 * Describes a success screen as a headline resource, optional message text, a button label
 * resource and the action run when the button is pressed. Each subclass fixes both resources and
 * passes its non-null message and its action through.
 */
package com.tortarix.cash.debit

import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.cash.R

@Mockable
sealed class CashSuccessModel(
  @StringRes val headlineRes: Int,
  val messageText: String?,
  @StringRes val buttonTextRes: Int,
  val primaryAction: () -> Unit
) {
  class DebitUpgradeOrderedCard(
    message: String,
    primaryAction: () -> Unit
  ) : CashSuccessModel(
    headlineRes = R.string.cash_debit_upgrade_success_headline,
    messageText = message,
    buttonTextRes = R.string.cash_success_confirm,
    primaryAction = primaryAction
  )

  /**
   * Uses the same headline and button as DebitUpgradeOrderedCard, so only the subclass type tells
   * the two apart.
   */
  class DebitUpgradeDidNotOrderCard(
    message: String,
    primaryAction: () -> Unit
  ) : CashSuccessModel(
    headlineRes = R.string.cash_debit_upgrade_success_headline,
    messageText = message,
    buttonTextRes = R.string.cash_success_confirm,
    primaryAction = primaryAction
  )

  class SecurityRestrictionLifted(
    message: String,
    primaryAction: () -> Unit
  ) : CashSuccessModel(
    headlineRes = R.string.cash_debit_security_restriction_lifted_headline,
    messageText = message,
    buttonTextRes = R.string.cash_success_confirm,
    primaryAction = primaryAction
  )
}
