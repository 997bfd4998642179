/*
 * Converts an IconIdentifier into either the raw IconIdentifierResource or a list-item
 * MainAccessory, resolving it through IconIdentifierVisitor in both cases.
 */
package com.tortarix.transfer

import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.OverlappingAssets
import com.tortarix.model.IconIdentifier
import com.tortarix.ui.toolkit.image.MulticolorDrawable

fun IconIdentifier.getIcon(): MainAccessory {
  // A single resource becomes a multicolor image, while a stock-portfolio result becomes
  // overlapping assets keyed by its icon id.
  return when (val iconIdentifierResource = visit(IconIdentifierVisitor)) {
    is IconIdentifierResource.SingleAsset ->
      MulticolorImage(drawable = MulticolorDrawable(iconIdentifierResource.resource))
    is IconIdentifierResource.MultipleAssetsFromStockPortfolio ->
      OverlappingAssets(
          iconId = iconIdentifierResource.stockPortfolioIconIdentifier)
  }
}

fun IconIdentifier.getIconResource(): IconIdentifierResource {
  return visit(IconIdentifierVisitor)
}
