/*
 * Builds the select-account bottom sheet for an activity and wires its two choices back to
 * AssetDetailStep. The invest flag picks the INVEST or SAVE dialog type. For a new account, it
 * also decides whether finishing creation navigates to one transfer with the new portfolio id or
 * does nothing, and showCreationSuccessBottomSheet is passed as its opposite. Choosing an existing
 * account hands that account, the assets and the flag straight to the step.
 */
package com.tortarix.assetdetail

import android.app.Activity
import android.view.View
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters

internal class SelectPortfolioBottomSheetCreator(
  private val investDirectlyAfterAdd: Boolean,
  private val assetInfoList: List<AssetInfo>,
  private val allSupportedAsStock: Boolean,
  private val compatibleAccounts: List<AbstractCompatibleAccountDetails>,
  private val step: AssetDetailStep
) : (Activity) -> View {

  override fun invoke(activity: Activity): View {
    val selectAccountBottomSheet = SelectAccountBottomSheet(activity)
    // Only the first asset is displayed and, when investing, supplies the instrument id for the
    // transfer, so assetInfoList must not be empty or first() throws. The new-account label is the
    // first adapter item's primary content.
    selectAccountBottomSheet.setUpView(
      dialogType =
        if (investDirectlyAfterAdd) SelectAccountBottomSheet.DialogType.INVEST
        else SelectAccountBottomSheet.DialogType.SAVE,
      assetInfo = assetInfoList.first(),
      isAddNewStockPortfolioEnabled = allSupportedAsStock,
      compatibleAccounts = compatibleAccounts,
      newAccountAction = {
        val pageAdapter = selectAccountBottomSheet.binding.newAccountListView.adapter
        val newAccountItem = pageAdapter.items.first() as? ToolkitListItemViewModel.ListItem
        // Falls back to an empty name when the first item carries no primary content
        val newAccountName = (newAccountItem?.primaryContent ?: "").toString()
        val createAccountCompleted =
          if (investDirectlyAfterAdd) {
            { stockPortfolioId: String ->
              step.navigateToOneTransfer(
                stockPortfolioId,
                assetInfoList.first().instrumentId,
                StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(stockPortfolioId)
              )
            }
          } else {
            { _: String -> }
          }
        step.addInvestmentsToNewAccount(
          clickText = newAccountName,
          assetInfoList = assetInfoList,
          showCreationSuccessBottomSheet = !investDirectlyAfterAdd,
          onStockPortfolioCreatedAction = createAccountCompleted
        )
      },
      existingAccountAction = { account: AbstractCompatibleAccountDetails ->
        step.addAssetToSelectedAccount(account, assetInfoList, investDirectlyAfterAdd)
      }
    )
    // The sheet itself is returned as the View; no step method runs until the user picks an
    // option.
    return selectAccountBottomSheet
  }
}
