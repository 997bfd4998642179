/*
 * Builds an asset's label from its symbol alone.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.investment.Asset

internal object AssetSymbolLabel : (Asset) -> CharSequence {
  override fun invoke(asset: Asset): CharSequence = "${asset.symbol}"
}
