/*
 * Holds tax-savings tooltip sections and a title that may be null.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.model.TaxSavingsTooltipSection

class TooltipBottomSheetState(val sections: List<TaxSavingsTooltipSection>, val title: String?)
