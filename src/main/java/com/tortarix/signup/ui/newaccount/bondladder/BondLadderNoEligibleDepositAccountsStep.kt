/*
 * Shows the screen for when no eligible deposit account exists. Each time it is shown, it logs a
 * page view, then builds a UI state whose two callbacks report a result to the caller, and renders
 * it.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderNoEligibleDepositAccounts
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class BondLadderNoEligibleDepositAccountsStep @AssistedInject constructor(
  private val analytics: BondLadderNoEligibleDepositAccountsAnalytics,
  @Assisted val onResult: (BondLadderNoEligibleDepositAccountsResult) -> Unit,
) : ComposeStep() {
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.sendPageView()
    // Opening a cash account is tracked before the result is reported, while going back reports
    // Exit with no tracking event.
    val state = BondLadderNoEligibleDepositAccountsUiState(
      onOpenCashAccountButtonClick = {
        analytics.trackOpenCashAccountClick()
        onResult(BondLadderNoEligibleDepositAccountsResult.OpenCashAccount)
      },
      navigateBack = {
        onResult(BondLadderNoEligibleDepositAccountsResult.Exit)
      },
    )
    setContent { BondLadderNoEligibleDepositAccounts(state) }
  }
}
