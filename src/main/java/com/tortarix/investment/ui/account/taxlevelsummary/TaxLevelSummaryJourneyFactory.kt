/*
 * Declares the assisted factory that callers use to build a TaxLevelSummaryJourney, supplying the
 * three runtime arguments while the injector supplies the other constructor dependencies.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryJourneyResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TaxLevelSummaryJourneyFactory {
    fun create(
        accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
        entryState: TaxLevelSummaryEntryState,
        onResult: (TaxLevelSummaryJourneyResult) -> Unit,
    ): TaxLevelSummaryJourney
}
