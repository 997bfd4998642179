/*
 * Builds the success-screen model shown after a debit account is opened or after security
 * restrictions are lifted. It resolves localized body text through the injected Context and passes
 * the caller's primary action through unchanged. The two methods are independent and keep no state
 * between calls.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.R
import com.tortarix.model.DebitAccountStatus
import com.tortarix.text.MoneyFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
@Reusable
class DebitSuccessScreenViewModelFactory @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter
) {

  fun forAccountOpened(
    debitAccountStatus: DebitAccountStatus.SuccessfulDebitAccountStatus,
    currentApy: BigDecimal,
    primaryAction: () -> Unit
  ): CashSuccessModel {
    val apyText = moneyFormatter.percentWithForcedTwoDecimal(currentApy)
    // The card-ordered variant is chosen only when the status carries a non-null debitCard. Both
    // variants embed the same APY text, formatted with exactly two decimals.
    return if (debitAccountStatus.debitCard != null) {
      CashSuccessModel.DebitUpgradeOrderedCard(
        message = context.getString(R.string.cash_success_body_card_ordered, apyText),
        primaryAction = primaryAction
      )
    } else {
      CashSuccessModel.DebitUpgradeDidNotOrderCard(
        message = context.getString(R.string.cash_success_body_did_not_order_card, apyText),
        primaryAction = primaryAction
      )
    }
  }

  fun forSecurityRestrictionsLifted(primaryAction: () -> Unit): CashSuccessModel =
    CashSuccessModel.SecurityRestrictionLifted(
      message = context.getString(R.string.cash_debit_security_restriction_lifted_body),
      primaryAction = primaryAction
    )
}
