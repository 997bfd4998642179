/*
 * Handles the new-account row of the account sheet. It reads that row's label as click text, then
 * asks the step to create a portfolio from the assets. When investDirectlyAfterAdd is set it
 * passes CreatedPortfolioCallback, otherwise NoOpPortfolioCallback.
 */
package com.tortarix.assetdetail

import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.investment.AssetInfo

internal class SelectAccountPrimaryAction(
    private val sheet: SelectAccountBottomSheet,
    private val investDirectlyAfterAdd: Boolean,
    private val step: StockCollectionDetailStep,
    private val assetInfoList: List<AssetInfo>,
    private val isSingleAdd: Boolean,
) : () -> Unit {
  override fun invoke() {
    val adapter = sheet.binding.newAccountListView.adapter
    // The first adapter item is read as the new-account row. An empty adapter makes first() throw;
    // a non-ListItem or a missing label gives empty click text.
    val listItem = adapter.items.first() as? ToolkitListItemViewModel.ListItem
    val newAccountName: CharSequence = listItem?.primaryContent ?: ""

    val saveAction =
      if (investDirectlyAfterAdd) {
        CreatedPortfolioCallback(step, assetInfoList)
      } else {
        NoOpPortfolioCallback(step)
      }

    step.addInvestmentsToNewAccount(
      clickText = newAccountName.toString(),
      assetInfoList = assetInfoList,
      showCreationSuccessBottomSheet = !investDirectlyAfterAdd,
      isSingleAdd = isSingleAdd,
      onStockPortfolioCreatedAction = saveAction,
    )
  }
}
