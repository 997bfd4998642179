package com.tortarix.ui.investment.extensions

import com.tortarix.model.investment.Asset

/**
 * Allows classes to communicate that a search result has been clicked, such that the calling parent
 * can send analytics and handle the result.
 */
interface SearchResultListener {

  /**
   * @param index the index of the clicked item.
   * @param asset the [Asset] that was clicked.
   */
  fun onAssetClicked(index: Int, asset: Asset) {}

  /**
   * @param index the index of the clicked item.
   * @param stockCollectionId the id of the [StockCollection] that was clicked.
   * @param collectionName the name of the [StockCollection] that was clicked.
   * @param associatedAssetName the name of the asset that was searched from which brought to
   *   click.
   * @param associatedAssetSymbol the symbol of the asset that was searched from which brought to
   *   click.
   * @param analyticsSource the source of the list.
   */
  fun onStockCollectionClicked(
    index: Int,
    stockCollectionId: Long,
    collectionName: String,
    associatedAssetName: String,
    associatedAssetSymbol: String,
    analyticsSource: String,
  ) {}
}
