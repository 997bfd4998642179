/*
 * Maps portfolio models to UI inputs. An eligible flavor becomes a card view model, a background
 * color becomes a style theme, and a flavor becomes a thumbnail drawable.
 */
package com.tortarix.ui.investment.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.tortarix.colorsystem.R
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PortfolioBackgroundColor
import com.tortarix.ui.investment.InvestmentPortfolioCardView
import com.tortarix.ui.toolkit.R as ToolkitR

fun EligiblePortfolioFlavor.toInvestmentPortfolioCardModel(
  useInViewPager: Boolean,
  onClick: (() -> Unit)?
): InvestmentPortfolioCardView.ViewModel {
  // The arguments are positional, so their order must match the ViewModel constructor: title,
  // description, image, bullets, pager flag, click handler.
  return InvestmentPortfolioCardView.ViewModel(
    this.title,
    this.description,
    this.imageUrl,
    this.infoBullets,
    useInViewPager,
    onClick
  )
}

@StyleRes
fun PortfolioBackgroundColor.getTheme(): Int = when (this) {
  PortfolioBackgroundColor.SPACE -> R.style.SunsetPebbleEggplantWhiteEggplant
  PortfolioBackgroundColor.EGGPLANT -> R.style.SunsetPebbleEggplantWhiteEggplant
  PortfolioBackgroundColor.FOREST -> R.style.SunsetPebbleForestWhiteForest
  PortfolioBackgroundColor.ENUM_DEFAULT_VALUE -> R.style.SunsetPebbleEggplantWhiteEggplant
}

@DrawableRes
fun EligiblePortfolioFlavor.getPortfolioThumbnail(): Int = when (managedPortfolioFlavor) {
  ManagedPortfolioFlavor.CORE -> ToolkitR.drawable.ui_toolkit_classic_thumbnail_multicolor
  ManagedPortfolioFlavor.SRI -> ToolkitR.drawable.ui_toolkit_sri_thumbnail_multicolor
  // Both direct-indexing variants share one thumbnail.
  ManagedPortfolioFlavor.CORE_DI, ManagedPortfolioFlavor.CORE_DI_RP -> ToolkitR.drawable.ui_toolkit_di_thumbnail_multicolor
  ManagedPortfolioFlavor.CUSTOM -> ToolkitR.drawable.ui_toolkit_account_icon_taxable_multicolor
  ManagedPortfolioFlavor.BOND -> ToolkitR.drawable.ui_toolkit_account_icon_bond_multicolor
  // Unknown flavors reuse the CUSTOM taxable icon, so they still render an image.
  ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> ToolkitR.drawable.ui_toolkit_account_icon_taxable_multicolor
  ManagedPortfolioFlavor.CONCENTRATED_DI -> error("This code was added for the hackathon and is not supported yet")
}
