/*
 * Wraps the generated binding's bind call as a function object that turns an inflated view into
 * its info-section binding.
 */
package com.tortarix.assetdetail

import android.view.View
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionInfoSectionBinding

internal object BindInfoSectionBinding : (View) -> AssetDetailStockCollectionInfoSectionBinding {
  override fun invoke(view: View): AssetDetailStockCollectionInfoSectionBinding {
    return AssetDetailStockCollectionInfoSectionBinding.bind(view)
  }
}
