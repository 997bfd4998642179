/*
 * Supplies the cash account merchandising step, which takes an optional callout and reports its
 * result, plus a debit upgrade bottom sheet.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractCallOut

interface CashMerchandisingPortal {
    fun getCashAccountMerchandisingStep(
        cashAccountCallOut: AbstractCallOut.CashAccountCallOut?,
        onResult: (CashMerchandisingResult) -> Unit,
    ): NavigableCompat

    fun getDebitUpgradeBottomSheetSection(automaticallyApplyCallouts: Boolean): NavigableCompat
}
