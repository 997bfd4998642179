/*
 * Sorts every AssetClassType into bond or non-bond with a when that has no else branch, so a new
 * enum constant breaks compilation until it joins one list.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AssetClassType
import com.tortarix.model.AssetClassType.*

public val AssetClassType.isBondClass: Boolean
  get() = when(this) {
	BONDS, EM_BONDS, INFL_BONDS, MUNI_BONDS, US_TBILLS, CORP_BONDS, GLOBAL_BONDS,
    SHORT_TERM_TREASURIES, MEDIUM_TERM_TREASURIES, LONG_TERM_TREASURIES, FLOATING_RATE_BONDS -> true
        // UNKNOWN and ENUM_DEFAULT_VALUE fall here, so unrecognised values never count as bonds.
        REAL_ESTATE, COMMODITIES, CASH, DIV_STOCKS, RISK_PARITY, GLOBAL_STOCKS, CRYPTO,
        UNKNOWN, US_STOCKS, INTL_DEVELOPED, INTL_EMERGING, ENUM_DEFAULT_VALUE -> false
}
