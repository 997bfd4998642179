/*
 * Routes an asset action to the matching visitor method, so callers handle each action through a
 * visitor interface.
 */
package com.tortarix.model.transfer

import com.tortarix.model.AccountTransferAssetAction
import com.tortarix.model.AccountTransferAssetAction.ENUM_DEFAULT_VALUE
import com.tortarix.model.AccountTransferAssetAction.INCORPORATE
import com.tortarix.model.AccountTransferAssetAction.LIQUIDATE
import com.tortarix.model.AccountTransferAssetAction.MIGRATE

fun AccountTransferAssetAction.visit(visitor: AccountTransferAssetActionVisitor) {
  // Calls exactly one visitor method per enum value and passes the value itself along.
  // ENUM_DEFAULT_VALUE goes to visitDefault.
  when (this) {
    MIGRATE -> visitor.visitMigrate(this)
    INCORPORATE -> visitor.visitIncorporate(this)
    LIQUIDATE -> visitor.visitLiquidate(this)
    ENUM_DEFAULT_VALUE -> visitor.visitDefault(this)
  }
}
