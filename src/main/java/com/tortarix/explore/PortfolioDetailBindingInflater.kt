/*
 * Inflates the portfolio detail binding under a theme picked from the portfolio's background
 * color.
 */
package com.tortarix.explore

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.colorsystem.R
import com.tortarix.explore.databinding.ExplorePortfolioDetailBinding
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.PortfolioBackgroundColor

private class PortfolioDetailBindingInflater(
  private val portfolio: EligiblePortfolioFlavor
) : (LayoutInflater) -> ExplorePortfolioDetailBinding {
  override fun invoke(inflater: LayoutInflater): ExplorePortfolioDetailBinding {
    // FOREST gets its own style, while SPACE, EGGPLANT and the default value share the eggplant
    // style. Because this when is an exhaustive expression, a new color will not compile until it
    // is handled here.
    val style =
      when (portfolio.portfolioBackgroundColor) {
        PortfolioBackgroundColor.SPACE -> R.style.SunsetPebbleEggplantWhiteEggplant
        PortfolioBackgroundColor.EGGPLANT -> R.style.SunsetPebbleEggplantWhiteEggplant
        PortfolioBackgroundColor.FOREST -> R.style.SunsetPebbleForestWhiteForest
        PortfolioBackgroundColor.ENUM_DEFAULT_VALUE -> R.style.SunsetPebbleEggplantWhiteEggplant
      }

    // Inflating through a themed wrapper applies the style to every view in the layout and leaves
    // the inflater's own context unchanged.
    return ContextThemeWrapper(inflater.context, style)
      .layoutInflater
      .run(ExplorePortfolioDetailBinding::inflate)
  }
}
