/*
 * Declares one callback per asset action, and the visit extension invokes exactly one of them.
 */
package com.tortarix.model.transfer

import com.tortarix.model.AccountTransferAssetAction

interface AccountTransferAssetActionVisitor {

  fun visitMigrate(action: AccountTransferAssetAction)
  fun visitIncorporate(action: AccountTransferAssetAction)
  fun visitLiquidate(action: AccountTransferAssetAction)
  fun visitDefault(action: AccountTransferAssetAction)
}
