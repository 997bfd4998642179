/*
 * Called with the account picked in the account sheet. If the step still has a view, it forwards
 * that account, the captured assets and both flags to saveInvestmentsToExistingAccount.
 */
package com.tortarix.assetdetail

import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.AssetInfo

internal class ExistingAccountCallback(
    private val step: StockCollectionDetailStep,
    private val assetInfoList: List<AssetInfo>,
    private val investDirectlyAfterAdd: Boolean,
    private val isSingleAdd: Boolean,
) : (AbstractCompatibleAccountDetails) -> Unit {
  override fun invoke(account: AbstractCompatibleAccountDetails) {
    if (step.view == null) return
    step.saveInvestmentsToExistingAccount(
      account,
      assetInfoList,
      investDirectlyAfterAdd,
      isSingleAdd,
    )
  }
}
