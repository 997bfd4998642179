/*
 * Describes how an icon is drawn: either one drawable resource id, or the stock portfolio
 * identifier itself, passed on unresolved.
 */
package com.tortarix.transfer

import com.tortarix.model.IconIdentifier

sealed class IconIdentifierResource {

  data class SingleAsset(val resource: Int) : IconIdentifierResource()

  data class MultipleAssetsFromStockPortfolio(val stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier) : IconIdentifierResource()
}
