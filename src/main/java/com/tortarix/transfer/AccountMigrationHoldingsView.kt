/*
 * Shows how far an account migration has progressed: a progress bar and money labels for migrated
 * versus remaining value, one cost-basis card per matching transfer status, and one tappable row
 * per migrated position. setData runs these three steps in order on every call. moneyFormatter is
 * injected in init and is used by the progress step. Tapping a row passes that position to step so
 * it can open the detail screen.
 */
package com.tortarix.transfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.TransferredAssets
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.databinding.TransferAccountMigrationHoldingsBinding
import javax.inject.Inject

@Mockable
class AccountMigrationHoldingsView(
  context: Context,
  val step: AccountMigrationHoldingsStep
) : FrameLayout(context) {
  val binding: TransferAccountMigrationHoldingsBinding = TransferAccountMigrationHoldingsBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Builds each holdings row in showAssets, and can be replaced so that rows can be swapped for
   * other views.
   */
  @VisibleForTesting
  var createAccountMigrationHoldingsAssetRowView: (Context) -> AccountMigrationHoldingsAssetRowView = {
    AccountMigrationHoldingsAssetRowView(it)
  }

  @Inject lateinit var moneyFormatter: MoneyFormatter

  init {
    // If injector() returns null, nothing is injected and moneyFormatter stays unset.
    TransferComponentProvider.injector()?.run { inject(this@AccountMigrationHoldingsView) }
  }

  fun setData(transferredAssets: TransferredAssets, statuses: List<AccountTransferStatus>) {
    showProgressLayout(transferredAssets)
    maybeShowCostBasisLayouts(statuses)
    showAssets(transferredAssets)
  }

  private fun showProgressLayout(transferredAssets: TransferredAssets) {
    // The bar's maximum is migrated plus remaining value, and toInt drops any fraction: migrated
    // 250.75 and remaining 749.25 give max 1000 and progress 250.
    val totalValue = transferredAssets.migrationPortfolio.migratedValue.add(transferredAssets.migrationPortfolio.remainingValue)
    binding.progressContainer.progressBar.max = totalValue.toInt()
    binding.progressContainer.progressBar.progress = transferredAssets.migrationPortfolio.migratedValue.toInt()
    binding.progressContainer.progressConvertedMoney.text = moneyFormatter.money(transferredAssets.migrationPortfolio.migratedValue)
    binding.progressContainer.progressRemainingMoney.text = moneyFormatter.money(transferredAssets.migrationPortfolio.remainingValue)
    binding.progressContainer.root.visibility = VISIBLE
  }

  private fun maybeShowCostBasisLayouts(statuses: List<AccountTransferStatus>) {
    // Ordered by urgency: past deadline, then past expectation, then still waiting
    val waitingPastDeadlinePositions = statuses.filter { it.costBasisStatus?.waitingPastDeadline != null }.toMutableList()
    waitingPastDeadlinePositions += statuses.filter { it.costBasisStatus?.waitingPastExpectation != null }
    waitingPastDeadlinePositions += statuses.filter { it.costBasisStatus?.waiting != null }

    // The container is cleared first so that a repeated setData call replaces the cards instead of
    // adding more.
    binding.costBasisContainer.removeAllViews()
    waitingPastDeadlinePositions.forEach {
      binding.costBasisContainer.addView(AccountMigrationHoldingsCostBasisView(context).apply {
        setTransferStatus(it)
      })
    }
  }

  private fun showAssets(transferredAssets: TransferredAssets) {
    // Cleared for the same reason, so rows always match the current positions list.
    binding.holdingsRowContainer.removeAllViews()
    transferredAssets.migrationPortfolio.positions.forEach { position ->
      binding.holdingsRowContainer.addView(createAccountMigrationHoldingsAssetRowView(context).apply {
        // The click callback captures this row's own position.
        setPosition(position) {
          step.goToPositionDetailScreen(position)
        }
      })
    }
  }
}
