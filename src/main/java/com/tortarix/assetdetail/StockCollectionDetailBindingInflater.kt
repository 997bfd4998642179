/*
 * Adapts AssetDetailStockCollectionDetailBinding.inflate into a singleton function value that
 * builds the binding from a LayoutInflater.
 */
package com.tortarix.assetdetail

import android.view.LayoutInflater
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding

private object StockCollectionDetailBindingInflater :
  (LayoutInflater) -> AssetDetailStockCollectionDetailBinding {
  override fun invoke(inflater: LayoutInflater): AssetDetailStockCollectionDetailBinding =
    AssetDetailStockCollectionDetailBinding.inflate(inflater)
}
