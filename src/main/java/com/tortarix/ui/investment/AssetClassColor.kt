/*
 * Maps asset class names to color resources, with UNKNOWN as the fallback color.
 */
package com.tortarix.ui.investment

import androidx.annotation.ColorRes
import com.tortarix.core.R

enum class AssetClassColor(@ColorRes val color: Int) {
  UNKNOWN(R.color.unknown_asset_class_color),
  US_STOCKS(R.color.us_stocks_asset_class_color),
  INTL_DEVELOPED(R.color.intl_developed_asset_class_color),
  INTL_EMERGING(R.color.intl_emerging_asset_class_color),
  BONDS(R.color.bonds_asset_class_color),
  REAL_ESTATE(R.color.real_estate_asset_class_color),
  COMMODITIES(R.color.commodities_asset_class_color),
  CASH(R.color.cash_asset_class_color),
  EM_BONDS(R.color.em_bonds_asset_class_color),
  INFL_BONDS(R.color.infl_bonds_asset_class_color),
  MUNI_BONDS(R.color.muni_bonds_asset_class_color),
  DIV_STOCKS(R.color.div_stocks_asset_class_color),
  CORP_BONDS(R.color.corp_bonds_asset_class_color),
  US_TBILLS(R.color.us_tbills_asset_class_color),
  RISK_PARITY(R.color.risk_parity_asset_class_color),
  GLOBAL_STOCKS(R.color.global_stocks_asset_class_color),
  CRYPTO(R.color.crypto_asset_class_color),
  GLOBAL_BONDS(R.color.global_bonds_asset_class_color),
  SHORT_TERM_TREASURIES(R.color.short_treasuries_asset_class_color),
  MEDIUM_TERM_TREASURIES(R.color.mid_treasuries_asset_class_color),
  LONG_TERM_TREASURIES(R.color.long_treasuries_asset_class_color),
  FLOATING_RATE_BONDS(R.color.floating_bonds_asset_class_color);

  companion object {
    /**
     * Matches the constant name exactly and case-sensitively, and anything else falls back to
     * UNKNOWN. For example, from("BONDS") gives BONDS, while from("bonds") or
     * from("SHORT_TREASURIES") gives UNKNOWN, because the constant is named SHORT_TERM_TREASURIES.
     */
    fun from(type: String): AssetClassColor {
      // values() builds a fresh array on each call, so each lookup is a linear scan over all 22
      // constants.
      return values().find { it.name == type } ?: UNKNOWN
    }
  }
}
