/*
 * Builds the account picker view for the Activity the bottom sheet supplies. The dialog type
 * follows investDirectlyAfterAdd: INVEST when it is set, SAVE otherwise. The new-portfolio option
 * is enabled only when allSupportedAsStock is set. The new-account and existing-account actions
 * are wired to SelectAccountPrimaryAction and ExistingAccountCallback, which share the same assets
 * and flags.
 */
package com.tortarix.assetdetail

import android.app.Activity
import android.view.View

import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.AssetInfo

internal class SelectAccountSheetFactory(
    private val investDirectlyAfterAdd: Boolean,
    private val assetInfoList: List<AssetInfo>,
    private val allSupportedAsStock: Boolean,
    private val compatibleAccounts: List<AbstractCompatibleAccountDetails>,
    private val step: StockCollectionDetailStep,
    private val isSingleAdd: Boolean,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    // assetInfoList.first() throws on an empty list, so callers must pass at least one asset;
    // addInvestments already rejects zero.
    return SelectAccountBottomSheet(activity).apply {
      setUpView(
        dialogType =
          if (investDirectlyAfterAdd) {
            SelectAccountBottomSheet.DialogType.INVEST
          } else {
            SelectAccountBottomSheet.DialogType.SAVE
          },
        assetInfo = assetInfoList.first(),
        isAddNewStockPortfolioEnabled = allSupportedAsStock,
        compatibleAccounts = compatibleAccounts,
        newAccountAction =
          SelectAccountPrimaryAction(
            sheet = this,
            investDirectlyAfterAdd = investDirectlyAfterAdd,
            step = step,
            assetInfoList = assetInfoList,
            isSingleAdd = isSingleAdd,
          ),
        existingAccountAction =
          ExistingAccountCallback(
            step = step,
            assetInfoList = assetInfoList,
            investDirectlyAfterAdd = investDirectlyAfterAdd,
            isSingleAdd = isSingleAdd,
          ),
      )
    }
  }
}
